/*
 * Lists the screen operations the presenter drives: showing rows and the filter dialog, toggling
 * checkout, the loader and the closed-shop state, and opening confirmation with the built order.
 */
package io.upnext.wms.ui.lunch.menu

import io.upnext.wms.data.model.lunch.CreateLunchOrder
import io.upnext.wms.data.model.lunch.ShopItemCategory
import io.upnext.wms.ui.lunch.menu.adapter.ShopItemViewModel

@Deprecated("")
interface ShopItemsListUI {

    fun showData(items: List<ShopItemViewModel>)

    fun showFilterButton()

    fun showFilterDialog(categories: List<ShopItemCategory>)

    fun startConfirmationScreen(createLunchOrder: CreateLunchOrder)

    fun enableCheckOutButton()

    fun disableCheckOutButton()

    fun showLoader()

    fun hideLoader()

    fun showShopClose()

}
