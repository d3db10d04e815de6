/*
 * Gson model of one shop menu item. Price and tax price are BigDecimal, which keeps money amounts
 * exact. The item can carry a category id, a parent id, a position for ordering and an optional
 * photo.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * categoryName has no SerializedName, so Gson matches it by its field name. Because it is a var,
 * the category name can be filled in later.
 */
@Deprecated("")
data class ShopItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("chef_name")
    val chefName: String?,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("tax_price")
    val taxPrice: BigDecimal,
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("lunch_menu_item_category_id")
    val categoryId: Long?,
    @SerializedName("parent_id")
    val parentId: Long?,
    @SerializedName("position")
    val position: Int,
    @SerializedName("photo")
    val photo: Photo?,
    var categoryName: String?
)
