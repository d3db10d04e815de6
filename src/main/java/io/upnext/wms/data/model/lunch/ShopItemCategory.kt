/*
 * Gson model of a shop item category with an id and a name.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class ShopItemCategory (
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String
) {

    /**
     * Printing the object shows only its name.
     */
    override fun toString() = name
}
