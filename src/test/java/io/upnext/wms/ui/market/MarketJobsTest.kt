/*
 * Drives the marketplace against the test backend. openShop opens a shop from the market list and
 * keeps its start intent in shopIntent. addToCart picks a product and a topping through
 * MarketProductDetailsFragment and goes on to the cart. The tests then read
 * MarketCreateOrderFragment, the orders pages or the backend's shop_orders. Lists are polled with
 * row and fragments with waitForFragment, and both let a 20 ms frame pass on each poll so
 * RecyclerViews lay out. Tests that need a clean order or card state make their own user; the rest
 * act as user 1.
 */
package io.upnext.wms.ui.market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment
import io.upnext.wms.ui.market.products.CategoryItem
import io.upnext.wms.ui.market.products.MarketProductListAdapter
import io.upnext.wms.ui.market.products.MarketProductsListActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import io.upnext.wms.views

@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {

    @Test
    fun browsesAShopAndPutsAProductWithAToppingInTheCart() {
        val main = AppDriver.startMain()
        val shop = openShop(main, "Corner Bakery")

        addToCart(shop, "Club sandwich", "Cheese")

        val cart = cart(shop)
        val item = row(cart.requireView().findViewById(R.id.createOrderList), R.id.productName, "Club sandwich")
        assertTrue(item.findViewById<TextView>(R.id.toppingsList).text.contains("Cheese"))
        // One sandwich with cheese gives a total of 13.90.
        assertTrue(cart.requireView().findViewById<TextView>(R.id.createOrderSubmitSubtitle).text.contains("13.90"))
    }

    /** A line's quantity changed in the cart: the total prices its toppings per unit. */
    @Test
    fun changingTheQuantityInTheCartUpdatesTheTotal() {
        val shop = openShop(AppDriver.startMain(), "Corner Bakery")
        addToCart(shop, "Club sandwich", "Cheese")
        val cart = cart(shop).requireView()
        // Clicking the cart line opens the product details again for that line.
        row(cart.findViewById(R.id.createOrderList), R.id.productName, "Club sandwich").performClick()
        AppDriver.idle()

        val details = waitForFragment<MarketProductDetailsFragment>(shop).requireView()
        // One press raises the quantity from 1 to 2, so 13.90 doubles to 27.80.
        details.findViewById<View>(R.id.addProductButton).performClick()
        details.findViewById<View>(R.id.addToCartButton).performClick()
        AppDriver.idle()
        assertTrue(cart.findViewById<TextView>(R.id.createOrderSubmitSubtitle).text.contains("27.80"))   // (sandwich + cheese) x 2
    }

    @Test
    fun cardCheckAnsweringBeforeANewListIsDrawnKeepsTheNewList() {
        val shop = openShop(AppDriver.startMain(), "Corner Bakery")
        val list = shop.findViewById<RecyclerView>(R.id.productsList)
        row(list, R.id.productName, "Club sandwich")
        AppDriver.idle()
        val adapter = list.adapter as MarketProductListAdapter
        // Takes the first item plus the items after it up to the next CategoryItem. For example,
        // [Cat A, p1, p2, Cat B, p3] gives [Cat A, p1, p2], of size 3.
        val firstCategory = adapter.items.take(1) + adapter.items.drop(1).takeWhile { it !is CategoryItem }

        // as the presenter calls them when the card check answers while a new list waits to be drawn
        shop.showProductList(firstCategory, true)
        // updateProductList comes right after showProductList, before any frame has let the new
        // list be drawn.
        shop.updateProductList(true)
        frame()

        // The adapter must still hold the shorter list after the frame.
        assertEquals(firstCategory.size, adapter.itemCount)
    }

    @Test
    fun placesTheOrderWithTheLastUsedCardAndLandsOnMyOrders() {
        val main = AppDriver.startMain()
        // Counts user 1's orders before sending, so the new order shows up as count + 1.
        val before = orders(1).size
        val shop = openShop(main, "Corner Bakery")
        addToCart(shop, "Club sandwich", "Cheese")
        val cart = cart(shop).requireView()
        waitFor { cart.findViewById<View>(R.id.createOrderSubmit).isEnabled }

        cart.findViewById<View>(R.id.createOrderSubmit).performClick()

        waitFor { orders(1).size == before + 1 }
        // The newest order is the one with the highest id.
        val order = orders(1).maxByOrNull { it.get("id").asLong }!!
        assertEquals(1L, order.get("shop_id").asLong)
        assertEquals("card_alex_visa", order.get("stripe_card_id").asString)
        // 13.9 is the same sandwich-and-cheese price the cart showed.
        assertEquals(13.9, order.get("gross_price").asDouble, 0.001)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gotItButton)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gotItButton).performClick()
        // Got it closes the shop with result code 77.
        assertTrue(shop.isFinishing)
        assertEquals(77, shadowOf(shop).resultCode)

        // The test hands the shop's result to main itself, using the intent saved by openShop.
        shadowOf(main).receiveResult(shopIntent!!, 77, null)
        AppDriver.idle()
        // Page 1 of the market view pager is where the orders fragment sits, as
        // tracksActiveOrdersTheirDetailsAndHistory also relies on.
        assertEquals(1, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun refusedOrderShowsTheBackendMessage() {
        val (email, id) = newUser()
        addCard(id, "card_gone_$id")
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val shop = openShop(main, "Corner Bakery")
        addToCart(shop, "Club sandwich", "Cheese")
        val cart = cart(shop).requireView()
        waitFor { cart.findViewById<View>(R.id.createOrderSubmit).isEnabled }
        // The card is removed only after submit is enabled, so the order goes out for a card the
        // backend no longer has.
        TestBackend.server.withData { root -> root.getAsJsonArray("cards").removeAll { it.asJsonObject.get("id").asString == "card_gone_$id" } }

        cart.findViewById<View>(R.id.createOrderSubmit).performClick()

        // Waits for any shown dialog with a non-empty message, then reads the last such dialog.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true } }
        val error = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null }
        assertEquals("Credit card not found", error.findViewById<TextView>(android.R.id.message).text.toString())
        // No order is stored for the user, and the shop stays open.
        assertTrue(orders(id).isEmpty())
        assertTrue(!shop.isFinishing)
    }

    @Test
    fun tracksActiveOrdersTheirDetailsAndHistory() {
        val (email, id) = newUser()
        // Order numbers built from the user id set these copies apart from those of other users.
        copyOrder(2, id, 9100 + id)   // in preparation
        copyOrder(1, id, 9200 + id)   // picked up
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val market = main.navigateTo(R.id.marketplaceFragment, bundleOf("showBackButton" to true))
        // Page 1 holds MarketOrdersFragment.
        market.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        AppDriver.idle()
        val ordersFragment = market.childFragmentManager.fragments.first { it is io.upnext.wms.ui.market.orders.MarketOrdersFragment }
        val list = ordersFragment.requireView().findViewById<RecyclerView>(R.id.ordersList)

        val active = row(list, R.id.orderMarketName, "Corner Bakery")
        assertTrue(active.findViewById<TextView>(R.id.orderNumber).text.contains("${9100 + id}"))
        active.performClick()
        val details = waitForFragment<io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment>(market.childFragmentManager).requireView()
        assertEquals("Corner Bakery", details.findViewById<TextView>(R.id.orderDetailsMarketName).text.toString())
        row(details.findViewById(R.id.orderDetailsList), R.id.productName, "Veggie wrap")

        ordersFragment.requireView().findViewById<View>(R.id.showHistoryButton).performClick()
        // The history button starts an activity, and the test builds it from the intent that main
        // recorded.
        val history = Robolectric.buildActivity(io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        val past = row(history.findViewById(R.id.ordersList), R.id.orderMarketName, "Corner Bakery")
        assertTrue(past.findViewById<TextView>(R.id.orderNumber).text.contains("${9200 + id}"))
    }

    /**
     * Set by openShop and read by placesTheOrderWithTheLastUsedCardAndLandsOnMyOrders, so openShop
     * must run first within a test. JUnit makes a new instance for each test, so the value never
     * carries over between tests.
     */
    private var shopIntent: android.content.Intent? = null

    private fun openShop(main: MainActivity, name: String): MarketProductsListActivity {
        val market = main.navigateTo(R.id.marketplaceFragment, bundleOf("showBackButton" to true))
        row(market.requireView().findViewById(R.id.marketList), R.id.marketName, name).findViewById<View>(R.id.marketRoot).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // Only the low 16 bits are compared, so any bits set above them do not affect the check.
        assertEquals(7777, started.requestCode and 0xffff)
        shopIntent = started.intent
        return Robolectric.buildActivity(MarketProductsListActivity::class.java, started.intent).setup().get()
    }

    /**
     * Returns deep copies, so later changes to the backend data do not alter the returned objects.
     */
    private fun orders(userId: Long) = TestBackend.server.withData { root ->
        root.getAsJsonArray("shop_orders").map { it.asJsonObject }.filter { it.get("user_id").asLong == userId }.map { it.deepCopy() }
    }

    /**
     * Copies order fromId for userId with the next free id and the given order number. Throws
     * NoSuchElementException when no order has fromId.
     */
    private fun copyOrder(fromId: Long, userId: Long, number: Long) = TestBackend.server.withData { root ->
        val all = root.getAsJsonArray("shop_orders")
        val copy = all.map { it.asJsonObject }.first { it.get("id").asLong == fromId }.deepCopy()
        copy.addProperty("id", all.maxOf { it.asJsonObject.get("id").asLong } + 1)
        copy.addProperty("user_id", userId)
        copy.addProperty("order_number", number)
        all.add(copy)
    }

    /**
     * Copies the first card in the backend data, giving it cardId and userId.
     */
    private fun addCard(userId: Long, cardId: String) = TestBackend.server.withData { root ->
        val card = root.getAsJsonArray("cards")[0].asJsonObject.deepCopy()
        card.addProperty("id", cardId)
        card.addProperty("user_id", userId)
        root.getAsJsonArray("cards").add(card)
    }

    /** A user of its own, in a company without cards, with no cards or orders. */
    private fun newUser(): Pair<String, Long> = TestBackend.newUser("market") { addProperty("company_id", 2) }

    /**
     * Ends in the cart: after adding, it presses the dialog's goToCart and idles the main looper.
     */
    private fun addToCart(shop: MarketProductsListActivity, product: String, topping: String) {
        row(shop.findViewById(R.id.productsList), R.id.productName, product).findViewById<View>(R.id.addProductButton).performClick()
        val details = waitForFragment<MarketProductDetailsFragment>(shop).requireView()
        val container = details.findViewById<ViewGroup>(R.id.toppingsGroupContainer)
        // The topping is found by its TextView's text, and the click goes to its clickable row
        // through parentRow.
        views(container).filterIsInstance<TextView>().first { it.text == topping }.let { parentRow(it, container) }.performClick()
        details.findViewById<View>(R.id.addToCartButton).performClick()
        AppDriver.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.goToCart).performClick()
        AppDriver.idle()
    }

    private fun cart(shop: MarketProductsListActivity) = waitForFragment<MarketCreateOrderFragment>(shop)

    private inline fun <reified T> waitForFragment(activity: FragmentActivity): T = waitForFragment(activity.supportFragmentManager)

    private inline fun <reified T> waitForFragment(manager: androidx.fragment.app.FragmentManager): T {
        // Each poll lets a frame pass; a fragment counts only once its view exists.
        waitFor { frame(); manager.fragments.any { it is T && it.view != null } }
        // Returns the first fragment of type T, so T must be a fragment type for the cast to hold.
        return manager.fragments.first { it is T } as T
    }

    /** The clickable row (a child of [container]'s topping group) holding [view]. */
    private fun parentRow(view: View, container: ViewGroup): View {
        var v = view
        // Stops at the first clickable view, or at the child of container when none on the way up
        // is clickable.
        while (!v.isClickable && v.parent !== container) v = v.parent as View
        return v
    }

    /**
     * Polls frame by frame until a laid-out row has a textId view whose text, as a String, equals
     * text.
     */
    private fun row(list: RecyclerView, textId: Int, text: String): View {
        var found: View? = null
        waitFor {
            frame()
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }
            found != null
        }
        return found!!
    }

    /** Lets a drawing frame pass (lists lay out on the choreographer's next frame). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
