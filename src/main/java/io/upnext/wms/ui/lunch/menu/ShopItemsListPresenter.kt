/*
 * Loads the shop details when the view attaches, turns its items and categories into one sorted
 * list of rows, and keeps a running order as quantities change. getShopItems sets
 * shopDetailsResults, and orderChanged, checkOutOrder, getFilterCategories, setFilter and
 * clearFilter all read it, so they must not run before a load succeeds. The categories stored on
 * that result are replaced by only those that have at least one item. Filtering rebuilds the rows
 * from the stored result and empties the pending order, so every quantity starts again at zero.
 */
package io.upnext.wms.ui.lunch.menu

import android.content.Context
import io.upnext.wms.R
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.data.model.lunch.CreateLunchOrder
import io.upnext.wms.data.model.lunch.LunchOrderItem
import io.upnext.wms.data.model.lunch.Mobile
import io.upnext.wms.data.model.lunch.ShopDetailsResults
import io.upnext.wms.data.model.lunch.ShopItem
import io.upnext.wms.data.model.lunch.ShopItemCategory
import io.upnext.wms.data.model.lunch.ShopSettings
import io.upnext.wms.data.repository.shop.ShopDetailsRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.ui.lunch.menu.adapter.ShopCategoryItemViewModel
import io.upnext.wms.ui.lunch.menu.adapter.ShopItemDetailsViewModel
import io.upnext.wms.ui.lunch.menu.adapter.ShopItemViewModel
import java.util.ArrayList
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

@Deprecated("")
class ShopItemsListPresenter @Inject constructor(
    private val repository: ShopDetailsRepository,
    private val dateTimeConfig: DateTimeConfig,
    private val context: Context
) :
    BasePresenter<ShopItemsListUI>() {

    /**
     * Set only in the success callback of getShopItems; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopDetailsResults: ShopDetailsResults

    /**
     * Holds at most one entry per item id, because orderChanged updates an existing entry's count
     * rather than adding another; it is handed as-is to CreateLunchOrder at checkout.
     */
    private val selectedShopItems = ArrayList<LunchOrderItem>()

    override fun attach(view: ShopItemsListUI) {
        super.attach(view)
        getShopItems()
    }

    fun getShopItems() {
        view.showLoader()
        this.bindToLifecycle(
            repository.getShopDetailsResult()
                .applySchedulers()
                .subscribe(
                    {
                        shopDetailsResults = it
                        // Overwritten before the rows are built, so the rows and the later filter
                        // dialog only see categories that have items.
                        shopDetailsResults.categories = buildCategoriesList(it.items, it.categories)
                        val shopItems = buildShopItemsList(it.shopSettings, it.items, it.categories)
                        view.showData(shopItems)
                        view.hideLoader()
                        // When ordering is off, orderChanged ignores every change, so checkout
                        // stays disabled.
                        if (!it.shopSettings.isOrderingEnabled) {
                            view.disableCheckOutButton()
                            view.showShopClose()
                        }
                        if ((shopDetailsResults.categories?.size ?: 0) > 0) {
                            view.showFilterButton()
                        }
                    },
                    {
                        view.hideLoader()
                    }
                )
        )
    }

    private fun buildCategoriesList(
        shopItems: List<ShopItem>?,
        categoriesFromApi: List<ShopItemCategory>?
    ): List<ShopItemCategory> {
        val filterList = ArrayList<ShopItemCategory>()

        // The nested loop adds a category once per matching item, so a category with three items
        // is added three times; distinct collapses these repeats and keeps the API order.
        categoriesFromApi?.forEach { category ->
            shopItems?.forEach { shopItem ->
                if (category.id == shopItem.categoryId) {
                    filterList.add(category)
                }
            }
        }

        return filterList.distinct()
    }

    private fun buildShopItemsList(
        settings: ShopSettings,
        shopItems: List<ShopItem>?,
        categoryItems: List<ShopItemCategory>?
    ): List<ShopItemViewModel> {
        val menuItems = ArrayList<ShopItemViewModel>()
        val itemViewModels = mapToShopItemViewModel(settings, shopItems)
        menuItems.addAll(itemViewModels)

        // One header row per category in the given list, which in every call here is the already
        // filtered list.
        categoryItems?.forEach {
            val categoryItem = ShopCategoryItemViewModel(0, it.id, it.name)
            menuItems.add(categoryItem)
        }

        // groups items under their category, ordered by view type within a category
        return menuItems.sortedWith(compareBy({ it.categoryId }, { it.type }))
    }

    private fun mapToShopItemViewModel(
        settings: ShopSettings,
        items: List<ShopItem>?
    ): List<ShopItemDetailsViewModel> {
        // Currency.getInstance throws if settings.currency is not a valid ISO 4217 code.
        val currency = Currency.getInstance(settings.currency)
        val locale = dateTimeConfig.getLocaleForDateTime()
        // Items without a category are dropped and never shown as rows; a null item list gives no
        // rows.
        return items?.filter { it.categoryId != null }?.map {
            // Quantity starts at zero on every rebuild, which matches the order being cleared
            // after a filter change.
            ShopItemDetailsViewModel(
                id = it.id,
                categoryId = it.categoryId,
                chefName = it.chefName,
                description = it.description,
                name = it.name,
                price = it.price,
                taxPrice = it.taxPrice,
                active = it.active,
                currencySymbol = currency.getSymbol(Locale(locale.language, locale.country)),
                parentId = it.parentId,
                categoryName = it.categoryName,
                position = it.position,
                quantity = 0,
                photoUrl = getMatchedPhotoUrlByScreenSize(context, it.photo?.mobile)
            )
        } ?: emptyList()
    }

    fun orderChanged(item: ShopItemDetailsViewModel) {
        if (shopDetailsResults.shopSettings.isOrderingEnabled) {
            // A zero quantity removes the item's entry. Any other quantity updates the existing
            // entry or adds a new one, so raising an item from 1 to 2 rewrites its count to 2
            // rather than adding a second entry.
            if (item.quantity != 0) {
                val itemIndex = selectedShopItems.firstOrNull { it.id == item.id }

                if (itemIndex != null) {
                    itemIndex.count = item.quantity
                } else {
                    selectedShopItems.add(
                        LunchOrderItem(
                            item.id,
                            item.quantity,
                            item.name,
                            item.price,
                            item.taxPrice
                        )
                    )
                }
            } else {
                selectedShopItems.removeAll { it.id == item.id }
            }

            // Checkout is enabled only while the order holds at least one item.
            if (selectedShopItems.size > 0) {
                view.enableCheckOutButton()
            } else {
                view.disableCheckOutButton()
            }
        }
    }

    fun checkOutOrder() {
        view.startConfirmationScreen(
            CreateLunchOrder(selectedShopItems, shopDetailsResults.shopSettings.taxRate)
        )
    }

    fun getFilterCategories() {
        view.showFilterDialog(shopDetailsResults.categories ?: emptyList())
    }

    fun setFilter(categoryName: String) {
        // Cleared because the rebuilt rows all show quantity 0, which keeps the displayed counts
        // and the order in step.
        selectedShopItems.clear()
        val shopItems =
            buildShopItemsList(
                shopDetailsResults.shopSettings,
                shopDetailsResults.items,
                shopDetailsResults.categories
            )
        // Exact, case-sensitive match on categoryName.
        view.showData(shopItems.filter { it.categoryName.equals(categoryName, false) })

        view.disableCheckOutButton()
    }

    fun clearFilter() {
        selectedShopItems.clear()
        val shopItems =
            buildShopItemsList(
                shopDetailsResults.shopSettings,
                shopDetailsResults.items,
                shopDetailsResults.categories
            )

        view.showData(shopItems)
        view.disableCheckOutButton()
    }

    /**
     * Picks the image size from the bucket_name string resource. xxxhdpi and xxhdpi get large,
     * hdpi and xhdpi get medium, and any other value gets small; a null mobile gives null.
     */
    private fun getMatchedPhotoUrlByScreenSize(context: Context, mobile: Mobile?): String? {
        when {
            mobile == null -> return null
            context.getString(R.string.bucket_name) == "xxxhdpi" -> return mobile.large
            context.getString(R.string.bucket_name) == "xxhdpi" -> return mobile.large
            context.getString(R.string.bucket_name) == "hdpi" -> return mobile.medium
            context.getString(R.string.bucket_name) == "xhdpi" -> return mobile.medium
            else -> return mobile.small
        }
    }
}
