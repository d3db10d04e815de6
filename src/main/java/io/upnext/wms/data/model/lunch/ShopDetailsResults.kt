/*
 * Groups a shop's items, its categories and its settings. The categories field can be replaced
 * after construction.
 */
package io.upnext.wms.data.model.lunch

@Deprecated("")
data class ShopDetailsResults (
    val items: List<ShopItem>?,
    var categories: List<ShopItemCategory>?,
    val shopSettings: ShopSettings
)
