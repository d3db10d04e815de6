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
    private val productsCart = ArrayList<ProductDetailsConfiguration>()

    /**
     * Used when pricing mapped items and building orders; changing it afterwards does not reformat
     * items already mapped.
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
                                // Runs for both true and false, after the banner is toggled.
                                view.updateProductList(available)
                            }
                        },
                        { error -> view.showFetchError(error) }
                ).bindToLifecycle()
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

                            // An empty list shows the no-data view but still updates the card
                            // banner below.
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
                ).bindToLifecycle()
    }

    fun addProductToCart(item: ProductDetailsConfiguration) {
        productsCart.add(item)

        resetOrderButtonIfNeeded()
    }

    fun removeProductFromCart(item: ProductDetailsConfiguration) {
        // Matches by configurationId rather than equality, so a fresh copy of a cart entry still
        // finds the stored one; only the first match is removed.
        val itemToRemove = productsCart.firstOrNull { it.configurationId == item.configurationId }
        itemToRemove?.let { productsCart.remove(it) }

        resetOrderButtonIfNeeded()
    }

    fun upgradeProductInCart(item: ProductDetailsConfiguration) {
        // Replaces the entry with the same configurationId; if none exists, the item is simply
        // appended, so this also acts as an add.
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
            // Quantity shown is the number of cart entries, not the sum of each entry's quantity.
            val totalQuantity = productsCart.size

            view.showOrderButton(prettyTotal, totalQuantity)
        } else {
            view.hideOrderButton()
        }
    }

    private fun calculateTotalPrice(): Double {
        var total = 0.0
        // Only items available right now count toward the total, while prepareOrder still lists
        // every cart entry.
        productsCart.forEach { item ->
            val isAvailable = isItemAvailbleAtThisMoment(item.productItem)
            if (isAvailable) {
                // Example: toppings 1.50 plus gross price 8.00, quantity 2, adds 19.00.
                total += (item.totalToppingsPrice + item.productItem.productGrossPrice) * item.quantity
            }
        }

        return total
    }

    fun prepareOrder(marketItem: MarketItem) {
        val products = ArrayList<MarketNewOrderProductItem>()
        productsCart.forEach { product ->
            products.add(
                    MarketNewOrderProductItem(
                            orderProductId = product.productId,
                            name = product.productItem.productName,
                            photoUrl = product.productItem.productPhotoUrl,
                            netPrice = product.productItem.productNetPrice,
                            grossPrice = product.productItem.productGrossPrice,
                            taxRate = product.productItem.taxRate,
                            quantity = product.quantity,
                            currencyCode = currencyCode,
                            category = product.productItem.productCategoryName,
                            selectedToppings = product
                    )
            )
        }

        val order = MarketNewOrderItem(
                marketId = marketItem.marketId,
                marketName = marketItem.marketName,
                marketAddress = marketItem.marketAddress,
                waitingTime = marketItem.waitingTime,
                isRestaurant = "restaurant" == marketItem.marketCategory,
                totalPrice = calculateTotalPrice(),
                itemsQuantity = productsCart.size,
                currencyCode = currencyCode,
                products = products
        )

        view.showCreateOrderView(order)
    }

    private fun mapProductCategoriesToItems(categories: List<ProductCategory>): List<Item> {
        val items = ArrayList<Item>()
        val sortedCategoriesAndProducts = categories
                .sortedWith(compareBy(ProductCategory::position).thenBy(ProductCategory::isOpen))

        // Position counts only categories that have products
        var i = 0
        sortedCategoriesAndProducts.forEach { category ->
            val productsLength = category.products.size
            // Empty categories produce no header, hours row or products.
            if (productsLength > 0) {
                items.add(
                        CategoryItem(
                                id = "category${category.id}",
                                categoryId = category.id,
                                categoryName = category.name.toUpperCase(),
                                position = i
                        )
                )

                val isOpen = category.isOpen
                val opening = category.opening
                val closing = category.closing
                // The hours row is added only when both opening and closing are set.
                if (opening != null && closing != null) {
                    val hoursToDisplay = marketRepository.getAvailableHours(opening, closing)
                    items.add(
                            AvailableItem(
                                    id = "category${category.id}",
                                    hoursToDisplay = hoursToDisplay!!
                            )
                    )
                }

                // Products are ordered by their own position within the category.
                category.products.sortedBy(Product::position)
                        .forEach { product ->
                            val item = ProductItem(
                                    id = "product${product.id}",
                                    isCategoryOpen = isOpen == true,
                                    categoryOpening = opening,
                                    categoryClosing = closing,
                                    productId = product.id,
                                    productName = product.name,
                                    productDescription = product.description,
                                    productPhotoUrl = photoMatcher.getPhotoUrlByScreenSize(product.photo?.photo),
                                    productNetPrice = product.netPrice,
                                    productGrossPrice = product.grossPrice,

                                    prettyProductPrice = product.grossPrice.toPriceWithCurrencySymbol(currencyCode),

                                    taxRate = product.taxRate,

                                    productCategoryName = category.name,
                                    currencyCode = currencyCode,
                                    position = product.position,

                                    tags = product.tags,
                                    tagsDetails = product.tagsByCategory,

                                    toppingGroups = product.toppingGroups
                            )

                            // The result is discarded; availability is checked again when totals
                            // are calculated.
                            isItemAvailbleAtThisMoment(item)

                            items.add(item)
                        }
                i++
            }
        }
        return items
    }
}
