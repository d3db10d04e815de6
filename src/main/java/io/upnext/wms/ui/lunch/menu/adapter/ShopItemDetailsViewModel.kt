/*
 * Row model for one menu product, tagged SHOP_ITEM; quantity is a var so the product view holder
 * can write the count the user picks back into this model.
 */
package io.upnext.wms.ui.lunch.menu.adapter

import java.math.BigDecimal

@Deprecated("")
data class ShopItemDetailsViewModel(val id: Long, val name: String, val description: String?, val chefName: String?, val price: BigDecimal, val currencySymbol: String?, val taxPrice: BigDecimal, val active: Boolean = false, override val categoryId: Long?, val parentId: Long?, override val categoryName: String?, override val position: Int, var quantity: Int, val photoUrl: String?) : ShopItemViewModel(SHOP_ITEM, position, categoryId, categoryName)
