/*
 * Drives a market's product screen: it loads categories with their products, flattens them into
 * list rows, and keeps an in-memory cart whose total updates an order button. getProductList waits
 * for both the category fetch and a card-availability check, then shows the rows and the card
 * notice together. checkCardsAvailability refreshes only the card state. Cart changes match
 * entries by configurationId and then refresh the order button, and prepareOrder turns the whole
 * cart into a new-order item. currencyCode is copied into each row and order when they are built,
 * so it should be set before loading.
 */
package io.upnext.wms.ui.market.products

import io.reactivex.functions.BiFunction
import io.upnext.wms.data.model.card.CreditCardsAvailableResponse
import io.upnext.wms.data.model.market.Product
import io.upnext.wms.data.model.market.ProductCategory
import io.upnext.wms.data.repository.card.CreditCardRepository
import io.upnext.wms.data.repository.market.MarketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.ui.market.createorder.MarketNewOrderItem
import io.upnext.wms.ui.market.createorder.MarketNewOrderProductItem
import io.upnext.wms.ui.market.list.MarketItem
import io.upnext.wms.ui.market.productdetails.ProductDetailsConfiguration
import io.upnext.wms.util.PhotoUrlMatcher
import javax.inject.Inject

class MarketProductsListPresenter @Inject constructor(
        private val photoMatcher: PhotoUrlMatcher,
        private val marketRepository: MarketRepository,
        private val creditCardRepository: CreditCardRepository
) : BasePresenter<MarketProductsListUI>() {
    /**
     * Cart entries in insertion order; add appends without checking for an existing
     * configurationId, so the same configuration can appear twice and be counted twice.
     */
    private val productsCart = ArrayList<ProductDetailsConfiguration>()

    /**
     * Changing this later does not update rows or prices already built by getProductList.
     */
    private var currencyCode = "USD"

    fun getCurrencyCode(): String {
        return currencyCode
    }

    fun setCurrencyCode(currencyCode: String) {
        this.currencyCode = currencyCode
    }

    fun checkCardsAvailability() {
        creditCardRepository.checkIfCardsAvailable()
                .applySchedulers()
                .subscribe(
                        { response ->
                            response?.available?.let { available ->
                                if (available) {
                                    view.hideNoCreditCardsBox()
                                } else {
                                    view.showNoCreditCardsBox()
                                }
                                view.updateProductList(available)
                            }
                        },
                        { error -> view.showFetchError(error) }
                ).let { bindToLifecycle(it) }
    }

    fun getProductList(marketId: Int) {
        marketRepository.getProductCategories(marketId)
                .map { mapProductCategoriesToItems(it) }
                .zipWith(
                        creditCardRepository.checkIfCardsAvailable(),
                        BiFunction { items: List<Item>, cards: CreditCardsAvailableResponse ->
                            Pair(items, cards)
                        }
                )
                .applySchedulers()
                .subscribe(
                        { result ->
                            val items = result.first
                            val cardsAvailable = result.second.available

                            // The card box below is updated even when there are no products.
                            if (items.isNotEmpty()) {
                                view.hideNoDataView()
                                view.showProductList(items, cardsAvailable)
                            } else {
                                view.showNoDataView()
                            }

                            if (cardsAvailable) {
                                view.hideNoCreditCardsBox()
                            } else {
                                view.showNoCreditCardsBox()
                            }
                        },
                        { error -> view.showFetchError(error) }
                ).let { bindToLifecycle(it) }
    }

    fun addProductToCart(item: ProductDetailsConfiguration) {
        // Every cart change ends with resetOrderButtonIfNeeded, so the button always reflects the
        // current cart.
        productsCart.add(item)

        resetOrderButtonIfNeeded()
    }

    fun removeProductFromCart(item: ProductDetailsConfiguration) {
        // Only the first entry with a matching configurationId is removed; if there is none, the
        // cart is unchanged but the button is still refreshed.
        val itemToRemove = productsCart.firstOrNull { it.configurationId == item.configurationId }
        itemToRemove?.let { productsCart.remove(it) }

        resetOrderButtonIfNeeded()
    }

    fun upgradeProductInCart(item: ProductDetailsConfiguration) {
        // Replaces by removing the first match and appending the new item, so an edited entry
        // moves to the end of the cart; with no match this behaves like add.
        productsCart.firstOrNull { it.configurationId == item.configurationId }
                ?.let { itemToRemove ->
                    productsCart.remove(itemToRemove)
                }

        productsCart.add(item)

        resetOrderButtonIfNeeded()
    }

    private fun resetOrderButtonIfNeeded() {
        if (productsCart.isNotEmpty()) {
            val prettyTotal = calculateTotalPrice()
            // Counts cart entries, not units: a single entry with quantity 3 gives 1.
            val totalQuantity = productsCart.size

            view.showOrderButton(prettyTotal, totalQuantity)
        } else {
            view.hideOrderButton()
        }
    }

    /**
     * Sums (totalToppingsPrice + productGrossPrice) * quantity, but only for items available at
     * this moment; unavailable items add nothing. For example, toppings 1.5, gross 8.0 and
     * quantity 2 give 19.0. The result is an unformatted Double.
     */
    private fun calculateTotalPrice(): Double {
        var total = 0.0
        productsCart.forEach { item ->
            val isAvailable = item.productItem.isItemAvailbleAtThisMoment()
            if (isAvailable) {
                total += (item.totalToppingsPrice + item.productItem.productGrossPrice) * item.quantity
            }
        }

        return total
    }

    /**
     * The products list takes every cart entry, including items that are unavailable now, while
     * totalOrderPrice uses calculateTotalPrice and so counts only the available ones.
     */
    fun prepareOrder(marketItem: MarketItem) {
        val products = ArrayList<MarketNewOrderProductItem>()
        productsCart.forEach { product ->
            products.add(
                    MarketNewOrderProductItem(
                            productId = product.productId,
                            productName = product.productItem.productName,
                            productPhotoUrl = product.productItem.productPhotoUrl,
                            productNetPrice = product.productItem.productNetPrice,
                            productGrossPrice = product.productItem.productGrossPrice,
                            taxRate = product.productItem.taxRate,
                            itemsQuantity = product.quantity,
                            currencyCode = currencyCode,
                            productCategoryName = product.productItem.productCategoryName,
                            productConfiguration = product
                    )
            )
        }

        // isRestaurant is true only when marketCategory is exactly "restaurant".
        // totalOrderQuantity is the number of entries, the same count the order button shows.
        val order = MarketNewOrderItem(
                shopId = marketItem.marketId,
                orderMarketName = marketItem.marketName,
                orderMarketAddress = marketItem.marketAddress,
                waitingTime = marketItem.waitingTime,
                isRestaurant = "restaurant" == marketItem.marketCategory,
                totalOrderPrice = calculateTotalPrice(),
                totalOrderQuantity = productsCart.size,
                currencyCode = currencyCode,
                productsList = products
        )

        view.showCreateOrderView(order)
    }

    /**
     * Builds one flat row list: for each category that has products, a header row, then an hours
     * row if both opening and closing are set, then its products sorted by position. Categories
     * are sorted by position, and ties are broken by isOpen.
     */
    private fun mapProductCategoriesToItems(categories: List<ProductCategory>): List<Item> {
        val items = ArrayList<Item>()
        val sortedCategoriesAndProducts = categories
                .sortedWith(compareBy(ProductCategory::position).thenBy(ProductCategory::isOpen))

        // Position counts only categories that have products
        var i = 0
        sortedCategoriesAndProducts.forEach { category ->
            val productsLength = category.products.size
            // Categories without products add no rows and do not use up a tab position: with A
            // (empty), B and C in that order, B gets tabPosition 0 and C gets 1.
            if (productsLength > 0) {
                items.add(
                        CategoryItem(
                                itemId = "category${category.id}",
                                categoryId = category.id,
                                category = category.name.toUpperCase(),
                                tabPosition = i
                        )
                )

                val isOpen = category.isOpen
                val opening = category.opening
                val closing = category.closing
                // The hours row reuses the header's itemId, so the two rows share an id.
                if (opening != null && closing != null) {
                    val hoursToDisplay = marketRepository.getAvailableHours(opening, closing)
                    items.add(
                            AvailableItem(
                                    itemId = "category${category.id}",
                                    infoDescription = hoursToDisplay!!
                            )
                    )
                }

                // A product row's isAvailable is true only when the category's isOpen is exactly
                // true; null counts as closed. Price text is formatted with the currencyCode
                // current at build time.
                category.products.sortedBy(Product::position)
                        .forEach { product ->
                            val item = ProductItem(
                                    itemId = "product${product.id}",
                                    isAvailable = isOpen == true,
                                    opening = opening,
                                    closing = closing,
                                    productId = product.id,
                                    productName = product.name,
                                    productDescription = product.description,
                                    productPhotoUrl = photoMatcher.getPhotoUrlByScreenSize(product.photo?.photo),
                                    productNetPrice = product.netPrice,
                                    productGrossPrice = product.grossPrice,

                                    productGrossPriceWithCurrencySymbol = product.grossPrice.toPriceWithCurrencySymbol(currencyCode),

                                    taxRate = product.taxRate,

                                    productCategoryName = category.name,
                                    currencyCode = currencyCode,
                                    position = product.position,

                                    productTags = product.tags,
                                    tagsByCategory = product.tagsByCategory,

                                    toppingGroups = product.toppingGroups
                            )

                            item.isItemAvailbleAtThisMoment()

                            items.add(item)
                        }
                // Advanced only inside the non-empty branch, which keeps tabPosition aligned with
                // the header rows.
                i++
            }
        }
        return items
    }
}
