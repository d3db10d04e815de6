/*
 * Subscribes to the item, category and settings calls and combines them into one
 * ShopDetailsResults once all three have emitted. Each item with a category id gets its category
 * name looked up by that id. Items still without a name are then dropped. An error from any of the
 * calls ends the zipped stream.
 */
package io.upnext.wms.data.repository.shop

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.upnext.wms.data.model.lunch.ShopCategoriesResponse
import io.upnext.wms.data.model.lunch.ShopDetailsResults
import io.upnext.wms.data.model.lunch.ShopItemCategory
import io.upnext.wms.data.model.lunch.ShopItemsResponse
import io.upnext.wms.data.model.lunch.ShopSettingsResponse
import javax.inject.Inject

@Deprecated("") class ShopDetailsRepository @Inject constructor(private val api: ShopDetailsApi) {
    fun getShopDetailsResult(): Observable<ShopDetailsResults> {
        val callGetShopItems = api.downloadShopListItems()
        val callGetShopCategories = api.downloadShopListItemsCategories()
        val callGetShopSettings = api.downloadShopListItemsSettings()

        return Observables.zip(
            callGetShopItems, callGetShopCategories, callGetShopSettings
        ) { items, shopCategories, settings -> mapToShopDetailsResults(items, shopCategories, settings) }
    }

    private fun mapToShopDetailsResults(
        items: ShopItemsResponse,
        shopCategories: ShopCategoriesResponse,
        settings: ShopSettingsResponse
    ): ShopDetailsResults {
        val shopItemsAvailable = items.shopItems.filter { it.categoryId != null }.toMutableList()

        for (shopItem in shopItemsAvailable) {
            // The `!!` cannot fail here because the filter above kept only items with a non-null
            // categoryId.
            shopItem.categoryName = getCategoryNameById(shopCategories.categories, shopItem.categoryId!!)
        }


        // Filters the original list rather than shopItemsAvailable, relying on the loop having set
        // names on those same item objects. Items with a null category id, or an id that matches
        // no category, keep a null name and are removed.
        val shopItems = items.shopItems.toMutableList().apply {
            removeAll { it.categoryName == null }
        }

        return ShopDetailsResults(shopItems, shopCategories.categories, settings.shopSettings)
    }

    private fun getCategoryNameById(categories: List<ShopItemCategory>, id: Long): String? {
        return categories.find { it.id == id }?.name
    }
}
