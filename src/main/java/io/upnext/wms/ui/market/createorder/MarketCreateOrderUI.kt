/*
 * Lists the calls MarketCreateOrderPresenter makes on its view: submit-button state, dialogs,
 * errors and list-row updates.
 */
package io.upnext.wms.ui.market.createorder

import io.upnext.wms.analytics.AnalyticsOrderPurchases

internal interface MarketCreateOrderUI {

    fun sendPurchasesAnalytics(data: AnalyticsOrderPurchases)

    /**
     * The presenter disables this while cards load or an order is sent, and enables it again on
     * every result.
     */
    fun setSubmitButtonActive(active: Boolean)

    fun showOrderSubmittedSuccessDialog()

    fun showOrderSubmittedLoadingDialog()

    fun showServerErrorDialog(message: String)

    fun showCardsFetchError(error: Throwable)

    fun showFetchError(error: Throwable)

    fun showProducts(items: List<Item>)

    fun updateSummaryItem(totalPriceDouble: Double)

    fun removeProductItem(productItem: ProductItem)

    fun upgradeProductItem(productItem: ProductItem)

    fun updateUnAvailableItem()

    /**
     * Receives either the stored totals or the ones freshly recomputed by recalculateProductList.
     */
    fun updateSubmitButtonSubtitle(
        totalOrderPrice: Double,
        totalOrderQuantity: Int
    )

    fun closeOrderDialog()

    fun updatePaymentsItem(cards: List<CreditCard>)
}
