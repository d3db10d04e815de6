/*
 * Turns marketplace shopping actions and screen entries into Firebase Analytics events: viewing a
 * product list, adding or removing one item, starting checkout, choosing a card brand and
 * completing a purchase. Each commerce method copies product fields into per-item Bundles keyed by
 * Firebase's standard parameter names. It wraps them in an outer Bundle and sends it with one
 * logEvent call on the injected FirebaseAnalytics instance. No state is kept between calls, so the
 * methods can be called in any order.
 */
package io.upnext.wms.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.upnext.wms.ui.market.createorder.MarketNewOrderProductItem
import io.upnext.wms.ui.market.products.ProductItem

/**
 * Holds only the FirebaseAnalytics handle it is given, and every method writes through it.
 */
class AnalyticsForFirebase(private val firebaseAnalytics: FirebaseAnalytics) : Analytics {

    /**
     * Builds one bundle per purchased product and, in the same pass, adds up the order value that
     * the outer event reports.
     */
    override fun ecommerceLogMarketplacePurchases(data: AnalyticsOrderPurchases) {

        var total = 0.00

        val ecommerceProductBundles = ArrayList<Bundle>().apply {

            data.products.forEach { item ->
                add(Bundle().apply {
                    // Lowercasing makes "Drinks" and "drinks" report as the same category.
                    val category = item.productCategory.toLowerCase()
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productId.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.productName)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
                    putDouble(FirebaseAnalytics.Param.PRICE, item.productGrossPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, data.currencyCode)
                    putLong(FirebaseAnalytics.Param.QUANTITY, item.itemsQuantity.toLong())
                })
                // The value is gross price times quantity summed over all lines, e.g. 10.0 × 3
                // plus 2.5 × 2 gives 35.0; an empty product list sends no items and a value of
                // 0.0.
                total += item.productGrossPrice * item.itemsQuantity
            }

        }

        val eCom = Bundle()
        eCom.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ecommerceProductBundles)
        // The transaction id comes from the order, so this purchase event can be matched to that
        // order.
        eCom.putString(FirebaseAnalytics.Param.TRANSACTION_ID, data.order.transactionUuid)
        eCom.putString(FirebaseAnalytics.Param.AFFILIATION, data.shopName)
        eCom.putDouble(FirebaseAnalytics.Param.VALUE, total)
        eCom.putString(FirebaseAnalytics.Param.CURRENCY, data.currencyCode)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, eCom)
    }


    /**
     * The checkout step is fixed at 1, so the card brand is always reported as an option of the
     * first step.
     */
    override fun ecommerceLogMarketplaceCheckoutCardBrand(brand: String) {
        val checkout = Bundle()
        checkout.putLong(FirebaseAnalytics.Param.CHECKOUT_STEP, 1)
        checkout.putString(FirebaseAnalytics.Param.CHECKOUT_OPTION, brand)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SET_CHECKOUT_OPTION, checkout)
    }

    /**
     * Unlike the purchase event, the outer bundle carries no total, transaction id or currency;
     * currency is sent only on each item.
     */
    override fun ecommerceLogMarketplaceCheckout(items: List<MarketNewOrderProductItem>) {
        val ecommerceProductBundles = ArrayList<Bundle>().apply {
            items.forEach { item ->
                add(Bundle().apply {
                    val category = item.productCategoryName.toLowerCase()
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productId.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.productName)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
                    putDouble(FirebaseAnalytics.Param.PRICE, item.productGrossPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, item.currencyCode)
                    putLong(FirebaseAnalytics.Param.QUANTITY, item.itemsQuantity.toLong())
                })
            }
        }
        val eCom = Bundle()
        eCom.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ecommerceProductBundles)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, eCom)
    }

    /**
     * Each add reports a single unit, and the one item bundle is put directly under ITEMS rather
     * than inside a list.
     */
    override fun ecommerceLogMarketplaceAddToCart(item: ProductItem) {
        val cartBundleProductData = Bundle()
        val category = item.productCategoryName.toLowerCase()
        cartBundleProductData.putString(FirebaseAnalytics.Param.ITEM_ID, item.productId.toString())
        cartBundleProductData.putString(FirebaseAnalytics.Param.ITEM_NAME, item.productName)
        cartBundleProductData.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        cartBundleProductData.putDouble(FirebaseAnalytics.Param.PRICE, item.productGrossPrice)
        cartBundleProductData.putString(FirebaseAnalytics.Param.CURRENCY, item.currencyCode)
        cartBundleProductData.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        val cartBundle = Bundle()
        cartBundle.putBundle(FirebaseAnalytics.Param.ITEMS, cartBundleProductData)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, cartBundle)
    }

    /**
     * Builds the same payload as add-to-cart, with quantity 1, and differs only in the event name.
     */
    override fun ecommerceLogMarketplaceRemoveFromCart(item: ProductItem) {
        val cartBundleProductData = Bundle()
        val category = item.productCategoryName.toLowerCase()
        cartBundleProductData.putString(FirebaseAnalytics.Param.ITEM_ID, item.productId.toString())
        cartBundleProductData.putString(FirebaseAnalytics.Param.ITEM_NAME, item.productName)
        cartBundleProductData.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        cartBundleProductData.putDouble(FirebaseAnalytics.Param.PRICE, item.productGrossPrice)
        cartBundleProductData.putString(FirebaseAnalytics.Param.CURRENCY, item.currencyCode)
        cartBundleProductData.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        val cartBundle = Bundle()
        cartBundle.putBundle(FirebaseAnalytics.Param.ITEMS, cartBundleProductData)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, cartBundle)
    }

    override fun ecommerceLogMarketplaceSelectedProducts(items: List<ProductItem>) {
        val ecommerceProductBundles = ArrayList<Bundle>().apply {
            items.forEach { item ->
                add(Bundle().apply {
                    val category = item.productCategoryName.toLowerCase()
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productId.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.productName)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
                    putDouble(FirebaseAnalytics.Param.PRICE, item.productGrossPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, item.currencyCode)
                    // Here INDEX carries the product's list position in the place where the other
                    // events carry a quantity.
                    putLong(FirebaseAnalytics.Param.INDEX, item.position.toLong())
                })
            }
        }
        val eCom = Bundle()
        eCom.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ecommerceProductBundles)
        // The list name is a constant, so all selections are grouped under one list.
        eCom.putString(FirebaseAnalytics.Param.ITEM_LIST, "Selected Product List")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, eCom)
    }

    /**
     * The event name is "Screen" joined to the screen name, e.g. "Cart" gives "ScreenCart", and
     * the entity id is its only parameter.
     */
    override fun logScreenEntryEvent(screenName: String, entityId: String) {
        val bundle = Bundle().apply {
            putString("entityId", entityId)
        }
        firebaseAnalytics.logEvent("Screen" + screenName, bundle)
    }

    override fun logScreenEntryEvent(screenName: String) {
        // Uses the same event naming as the overload above, but sends no parameters.
        firebaseAnalytics.logEvent("Screen" + screenName, null)
    }
}
