/*
 * Declares three parameterless Retrofit GET calls, for lunch menu items, their categories and
 * lunch settings, each emitted as an Observable. The interface is marked deprecated.
 */
package io.upnext.wms.data.repository.shop

import io.reactivex.Observable
import io.upnext.wms.data.model.lunch.ShopCategoriesResponse
import io.upnext.wms.data.model.lunch.ShopItemsResponse
import io.upnext.wms.data.model.lunch.ShopSettingsResponse
import retrofit2.http.GET

@Deprecated("") interface ShopDetailsApi {
    @GET("lunch_menu_items")
    fun downloadShopListItems(): Observable<ShopItemsResponse>

    @GET("lunch_menu_item_categories")
    fun downloadShopListItemsCategories(): Observable<ShopCategoriesResponse>

    @GET("lunch_settings")
    fun downloadShopListItemsSettings(): Observable<ShopSettingsResponse>
}
