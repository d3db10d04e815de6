/*
 * Holds the state of the create-order screen and drives its MarketCreateOrderUI view. That state
 * is a running price and quantity, a transaction UUID and the list of ProductItem rows the user
 * picked. prepareProductList must run first: it seeds the totals, fills selectedProducts, sends
 * the rows to the view and starts the card fetch. removeProduct and upgradeProduct edit
 * selectedProducts by configurationId and then call recalculateProductList, which recomputes
 * totals from that list and pushes them to the view. submitOrder turns the available products into
 * a MarketOrderRequest, sends it, and reports success, analytics or errors back to the view.
 */
package io.upnext.wms.ui.market.createorder

import com.google.gson.Gson

import io.upnext.wms.analytics.AnalyticsOrderPurchases
import io.upnext.wms.data.model.ErrorResponse
import io.upnext.wms.data.model.market.MarketOrderRequest
import io.upnext.wms.data.model.market.NewOrder
import io.upnext.wms.data.model.market.NewOrderItem
import io.upnext.wms.data.model.market.NewOrderToppingGroupItem
import io.upnext.wms.data.model.market.Topping
import io.upnext.wms.data.repository.card.CreditCardRepository
import io.upnext.wms.data.repository.market.MarketRepository
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.ui.market.productdetails.ProductDetailsConfiguration
import io.upnext.wms.ui.market.productdetails.ProductDetailsConfigurationToppingGroup

import java.util.UUID

import javax.inject.Inject

import retrofit2.HttpException

internal class MarketCreateOrderPresenter @Inject constructor(
    private val marketRepository: MarketRepository,
    private val creditCardRepository: CreditCardRepository,
    private val userCache: CurrentUserCache,
    private val gson: Gson
) : BasePresenter<MarketCreateOrderUI>() {

    /**
     * Seeded by prepareProductList and changed afterwards only by removeProduct.
     * recalculateProductList works in local variables and never writes this field.
     */
    private var totalOrderPrice = 0.0
    private var totalOrderQuantity: Int = 0
    /**
     * Created once per presenter instance, so every submitOrder call from the same presenter sends
     * the same transaction UUID.
     */
    private var transactionUuid: String = UUID.randomUUID().toString()
    /**
     * Holds the same ProductItem instances that buildItemsList hands to the view. This means the
     * in-place edits in upgradeProduct change the objects the view's rows hold.
     */
    private val selectedProducts: ArrayList<ProductItem> = arrayListOf()

    /**
     * Totals come from the incoming order as given, not from summing its products. The summary row
     * built below therefore shows the order's own totalOrderPrice.
     */
    fun prepareProductList(newOrder: MarketNewOrderItem) {
        totalOrderPrice = newOrder.totalOrderPrice
        totalOrderQuantity = newOrder.totalOrderQuantity

        val items: List<Item> = buildItemsList(newOrder)
        view.showProducts(items)
        view.updateSubmitButtonSubtitle(totalOrderPrice, totalOrderQuantity)

        // The rows, including PaymentsItem, are handed to the view before the card request starts.
        getCreditCarts()
    }

    /**
     * Rebuilds the totals from selectedProducts alone. A product counts only if
     * isItemAvailbleAtThisMoment() and isAvailable both hold. The quantity counts products, not
     * units: two counted products with quantities 3 and 1 give a quantity of 2.
     */
    fun recalculateProductList() {
        var recalculatedPrice: Double = 0.0
        var recalculatedTotalProductsQuantity: Int = 0

        selectedProducts.forEach { product ->
            if (product.isItemAvailbleAtThisMoment()) {
                // Example: gross 10, quantity 2, toppings 3 gives (10 + 3) * 2 = 26. Toppings are
                // priced per unit, as in the line prices.
                val singleProductPriceWithTopping: Double =
                    (product.productGrossPrice + product.productConfiguration.totalToppingsPrice) *
                            product.productConfiguration.quantity

                if (product.isAvailable) {
                    recalculatedPrice += singleProductPriceWithTopping
                    recalculatedTotalProductsQuantity++
                }
            }
            // Every product row is refreshed here, whether or not it was counted.
            view.upgradeProductItem(product)
        }

        view.updateUnAvailableItem()
        view.updateSummaryItem(recalculatedPrice)
        view.updateSubmitButtonSubtitle(recalculatedPrice, recalculatedTotalProductsQuantity)
    }

    /**
     * Rows are inserted at index 0, so later inserts go on top. For a restaurant with waiting time
     * 15 and one unavailable product the order becomes WaitingTimeItem, UnAvailableItem, the
     * products, SummaryItem, NotesItem, PaymentsItem.
     */
    private fun buildItemsList(newOrder: MarketNewOrderItem): List<Item> {
        val items = mutableListOf<Item>()

        // Cleared first so that a second call does not duplicate products in the shared list.
        selectedProducts.clear()

        var unAvailable = false
        newOrder.productsList.forEach { item ->
            val productItem = ProductItem(
                isAvailable = item.productConfiguration.productItem.isAvailable,
                productId = item.productId,
                productName = item.productName,
                productDescription = item.productDescription,
                productPhotoUrl = item.productPhotoUrl,

                productNetPrice = item.productNetPrice,
                productGrossPrice = item.productGrossPrice,
                productGrossPriceWithCurrencySymbol = (item.productGrossPrice).toPriceWithCurrencySymbol(newOrder.currencyCode!!),
                taxRate = item.taxRate,

                itemsQuantity = item.itemsQuantity,
                totalItemPrice = calculateTotalItemPrice(item, newOrder.currencyCode!!),
                toppingsText = buildToppingsText(
                    item.productConfiguration,
                    newOrder.currencyCode!!
                ),
                productCategory = item.productCategoryName,
                productConfiguration = item.productConfiguration
            )

            productItem.isItemAvailbleAtThisMoment()

            // The flag ensures at most one UnAvailableItem banner, however many products are
            // unavailable.
            if (!productItem.isAvailable && !unAvailable) {
                unAvailable = true
            }

            selectedProducts.add(productItem)
            items.add(productItem)
        }

        if (unAvailable) {
            items.add(0, UnAvailableItem())
        }

        val waitingTimeInMinutes = newOrder.waitingTime
        // A null, zero or negative waiting time adds no waiting-time row, and neither does a
        // non-restaurant order.
        val isWaitingTimeToSpecific = waitingTimeInMinutes != null && waitingTimeInMinutes > 0

        if (newOrder.isRestaurant && isWaitingTimeToSpecific) {
            items.add(0, WaitingTimeItem(waitingTimeInMinutes!!))
        }

        items.add(
            SummaryItem(
                totalPrice = totalOrderPrice,
                totalPriceWithCurrencySymbol = (totalOrderPrice).toPriceWithCurrencySymbol(newOrder.currencyCode!!)
            )
        )

        items.add(
            NotesItem()
        )

        items.add(
            PaymentsItem()
        )

        return items
    }

    /**
     * Writes one bullet line per topping across all groups, each followed by its gross price and a
     * newline. A configuration without toppings yields an empty string.
     */
    private fun buildToppingsText(
        toppingGroup: ProductDetailsConfiguration,
        currencyCode: String
    ): String {
        val stringBuilder = StringBuilder()
        for (toppingGroupItem: ProductDetailsConfigurationToppingGroup in toppingGroup.toppingGroups) {
            for (topping: Topping in toppingGroupItem.toppings) {
                stringBuilder
                    .append("•  ")
                    .append(topping.name)
                    .append(" (" + (topping.grossPrice).toPriceWithCurrencySymbol(currencyCode) + ")")
                    .append("\n")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Submit stays disabled while cards load, and both the success and the error callback enable
     * it again. bindToLifecycle ties the subscription to the presenter's lifecycle.
     */
    fun getCreditCarts() {
        view.setSubmitButtonActive(false)
        bindToLifecycle(
            creditCardRepository.getCards()
                .applySchedulers()
                .subscribe(
                    { cards ->
                        val apiCreditCards: List<CreditCard> = cards.map {
                            CreditCard(
                                id = it.id,
                                brand = it.brand,
                                lastFourDigits = it.lastFourDigits,
                                ownerType = it.ownerType,
                                usedAt = it.usedAt
                            )
                        }

                        // Sorted by usedAt, newest first, and only the first card is pre-selected.
                        // An empty result still reaches updatePaymentsItem, with nothing selected.
                        val creditCards = apiCreditCards.sortedByDescending { creditCard ->
                            creditCard.usedAt
                        }

                        if (creditCards.isNotEmpty()) {
                            creditCards[0].isSelected = true
                        }

                        view.updatePaymentsItem(creditCards)

                        view.setSubmitButtonActive(true)
                    },
                    {
                        view.showCardsFetchError(it)
                        view.setSubmitButtonActive(true)
                    }
                )
        )
    }

    /**
     * Submit is disabled and a loading dialog shown before the request is built. Every result path
     * below enables the button again.
     */
    fun submitOrder(shopId: Int, notes: String, cardId: String) {
        view.setSubmitButtonActive(false)
        view.showOrderSubmittedLoadingDialog()

        val availableItems = arrayListOf<ProductItem>()

        // Keys are positions in selectedProducts, not in the filtered list. With products 0 and 2
        // available and product 1 unavailable, the keys are "0" and "2".
        val newOrderItemsMap: HashMap<String, NewOrderItem> = hashMapOf<String, NewOrderItem>()
            .apply {
                selectedProducts.forEachIndexed { index, productItem ->

                    if (productItem.isAvailable) {
                        // Collected alongside the map so that analytics reports exactly the
                        // products that were sent.
                        availableItems.add(productItem)

                        this[index.toString()] = NewOrderItem(
                            productId = productItem.productId,
                            quantity = productItem.itemsQuantity,
                            toppingGroups = buildNewOrderToppingGroupItem(productItem.productConfiguration)
                        )
                    }
                }
            }
        // The payment type is fixed to credit card, and the chosen card id is passed as
        // stripeCardId.
        val request = MarketOrderRequest(
            order = NewOrder(
                notes = notes,
                customerId = userCache.user.id,
                transactionUuid = transactionUuid,
                shopId = shopId,
                paymentType = "credit_card",
                stripeCardId = cardId,
                items = newOrderItemsMap)
        )

        bindToLifecycle(
            marketRepository.sendOrder(request)
                .applySchedulers()
                .subscribe(
                    {
                        view.setSubmitButtonActive(true)
                        view.showOrderSubmittedSuccessDialog()
                        view.sendPurchasesAnalytics(AnalyticsOrderPurchases(request.order, availableItems))
                    },
                    { throwable ->
                        if (throwable is HttpException && throwable.code() >= 422) {
                            val responseBody = throwable.response()
                                ?.errorBody()
                                ?.string()

                            // A missing body or unparsable JSON makes runCatching return null,
                            // which falls through to showFetchError.
                            val error = runCatching {
                                gson.fromJson<ErrorResponse>(
                                    responseBody,
                                    ErrorResponse::class.java
                                )
                            }.getOrNull()
                            // A parsed ErrorResponse without a message also falls back to the
                            // generic error.
                            error?.message?.let {
                                view.showServerErrorDialog(it)
                            } ?: view.showFetchError(throwable)
                        } else {
                            view.showFetchError(throwable)
                        }

                        view.setSubmitButtonActive(true)
                    }
                )
        )
    }

    /**
     * Produces one entry per topping group, holding its group id and topping ids in their existing
     * order. A configuration without groups gives an empty list.
     */
    private fun buildNewOrderToppingGroupItem(items: ProductDetailsConfiguration): List<NewOrderToppingGroupItem> {
          val orderToppingGroupItemList = mutableListOf<NewOrderToppingGroupItem>()

        items.toppingGroups.forEach {
            orderToppingGroupItemList.add( NewOrderToppingGroupItem(
                groupId = it.groupId,
                toppingIds = it.toppings.map { toppingItem: Topping -> toppingItem.id }
            ))
        }

        return orderToppingGroupItemList
    }

    /**
     * Totals are lowered before the lookup, by (gross + toppings) × quantity and by one. Gross 8,
     * toppings 2 and quantity 3 lower the price by 30. The lookup matches the row by
     * configurationId.
     */
    fun removeProduct(conf: ProductDetailsConfiguration) {
        val totalConfigItemPriceWithAddons =
            (conf.productItem.productGrossPrice + conf.totalToppingsPrice) * conf.quantity
        totalOrderPrice -= totalConfigItemPriceWithAddons
        totalOrderQuantity -= 1

        view.updateSummaryItem(totalOrderPrice)
        view.updateSubmitButtonSubtitle(totalOrderPrice, totalOrderQuantity)

        val item = selectedProducts.find {
            it.productConfiguration.configurationId == conf.configurationId
        }

        // With no match, the list and rows stay as they are and no recalculation runs, but the
        // totals above are already lowered.
        if (item != null) {
            selectedProducts.remove(item)
            view.removeProductItem(item)
            recalculateProductList()
        }

        // The dialog closes once the field reaches zero, whether or not a matching row was found.
        if (totalOrderQuantity == 0)
            view.closeOrderDialog()
    }

    /**
     * Edits the matching row in place. With no configurationId match nothing changes and the view
     * is not touched.
     */
    fun upgradeProduct(conf: ProductDetailsConfiguration, currencyCode: String) {
        val item = selectedProducts.find {
            it.productConfiguration.configurationId == conf.configurationId
        }

        if (item != null) {
            item.toppingsText = buildToppingsText(conf, currencyCode)
            item.itemsQuantity = conf.quantity
            item.productConfiguration = conf
            // Gross 10, toppings 1.5 and quantity 2 give (10 + 1.5) × 2 = 23, formatted with the
            // given currency.
            item.totalItemPrice = ((item.productGrossPrice + conf.totalToppingsPrice) * conf.quantity).toPriceWithCurrencySymbol(currencyCode)

            view.upgradeProductItem(item)
            recalculateProductList()
        }
    }

    /**
     * Uses the same formula as upgradeProduct and recalculateProductList. The quantity comes from
     * the configuration, not from itemsQuantity.
     */
    private fun calculateTotalItemPrice(
        productItem: MarketNewOrderProductItem,
        currencyCode: String
    ): String {
        val singleItemPrice = productItem.productGrossPrice
        val orderQuantity = productItem.productConfiguration.quantity
        return ((singleItemPrice + productItem.productConfiguration.totalToppingsPrice) * orderQuantity).toPriceWithCurrencySymbol(currencyCode)
    }
}
