/*
 * Runs lunch ordering from the cafe screen against the test backend. A row helper waits frame by
 * frame for a product row. The add and checkout buttons lead to ConfirmLunchOrderFragment, and the
 * backend's lunch_orders are read back to check what was sent. Users made by newUser have no
 * company, cards or orders, so a test that needs a card copies one to its user. The orders tab
 * test reads the data of user 1 instead.
 */
package io.upnext.wms.ui.lunch

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LunchJobsTest {

    @Test
    fun ordersTodaysLunchPaidWithTheFirstCard() {
        val email = newUser()
        // Copies the backend's first card to the new user, with an id built from the user id, and
        // returns that user id.
        val id = TestBackend.server.withData { root ->
            val user = root.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == email }
            val card = root.getAsJsonArray("cards")[0].asJsonObject.deepCopy()
            card.addProperty("id", "card_lunch_${user.get("id").asLong}")
            card.addProperty("user_id", user.get("id").asLong)
            root.getAsJsonArray("cards").add(card)
            user.get("id").asLong
        }
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val cafe = main.navigateTo(R.id.cafeFragment, bundleOf("showBackButton" to true))
        val menu = cafe.requireView().findViewById<RecyclerView>(R.id.shop_items_list)

        row(menu, "Green curry").findViewById<View>(R.id.addButton).performClick()
        cafe.requireView().findViewById<View>(R.id.shop_items_checkout).performClick()
        AppDriver.idle()

        val confirm = (main.currentFragment() as ConfirmLunchOrderFragment).requireView()
        // The order is confirmed only once a card is shown, here one whose info contains 4242.
        waitFor { confirm.findViewById<TextView>(R.id.confirm_lunch_order_card_info).text.contains("4242") }
        confirm.findViewById<View>(R.id.confirm_lunch_order).performClick()

        waitFor { orders(id).size == 1 }
        val order = orders(id).last()
        assertEquals("card_lunch_$id", order.get("card_id").asString)
        // The only item added, Green curry, goes out with id 1.
        assertEquals(1L, order.getAsJsonArray("items")[0].asJsonObject.get("id").asLong)
        // After sending, the app returns to the cafe screen.
        waitFor { main.currentFragment() is CafeFragment }
    }

    @Test
    fun ordersTabListsOwnLunchOrders() {
        val main = AppDriver.startMain()
        // Copies the first lunch order with the next free id, status ready and an order time one
        // hour ahead. The copy keeps its source's user_id, so the count check below holds only
        // while that user is user 1.
        TestBackend.server.withData { root ->
            val order = root.getAsJsonArray("lunch_orders")[0].asJsonObject.deepCopy()
            order.addProperty("id", root.getAsJsonArray("lunch_orders").maxOf { it.asJsonObject.get("id").asLong } + 1)
            order.addProperty("status", "ready")
            order.addProperty("order_time", java.time.OffsetDateTime.now().plusHours(1).toString())
            root.getAsJsonArray("lunch_orders").add(order)
        }
        val cafe = main.navigateTo(R.id.cafeFragment, bundleOf("showBackButton" to true, "showOrdersTab" to true))
        val list = cafe.requireView().findViewById<RecyclerView>(R.id.lunch_orders_container)

        // frame() runs inside the wait, so each poll gives the list a chance to lay out again.
        waitFor { frame(); list.childCount > 0 }
        // orders() defaults to user 1, and the tab's item count must match that user's orders in
        // the backend data.
        assertEquals(orders().size, list.adapter!!.itemCount)
        // newest first: the "ready" order just added
        assertEquals(main.getString(R.string.lunch_order_info_success), list.getChildAt(0).findViewById<TextView>(R.id.lunch_order_status_info).text.toString())
    }

    @Test
    fun withoutCardsTheOrderCannotBeSent() {
        // newUser has no company and no cards, so nothing is available to pay for the order.
        val main = AppDriver.startMain(AppDriver.signIn(newUser()))
        val cafe = main.navigateTo(R.id.cafeFragment, bundleOf("showBackButton" to true))
        row(cafe.requireView().findViewById(R.id.shop_items_list), "Green curry").findViewById<View>(R.id.addButton).performClick()
        cafe.requireView().findViewById<View>(R.id.shop_items_checkout).performClick()
        AppDriver.idle()

        val confirm = (main.currentFragment() as ConfirmLunchOrderFragment).requireView()
        waitFor { confirm.findViewById<View>(R.id.confirm_lunch_order_activity_no_cards_available_message).visibility == View.VISIBLE }
        assertFalse(confirm.findViewById<View>(R.id.confirm_lunch_order).isEnabled)
    }

    /** A user of its own without cards or orders, in no company. */
    private fun newUser(): String = TestBackend.newUser("lunch") { remove("company_id") }.first

    /**
     * Polls, letting a frame pass each time, until a laid-out row's productName equals name. Rows
     * that are not laid out are never seen.
     */
    private fun row(list: RecyclerView, name: String): View {
        var found: View? = null
        waitFor {
            frame()
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.productName)?.text == name }
            found != null
        }
        return found!!
    }

    /** Lets a drawing frame pass (lists lay out on the choreographer's next frame). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Returns the orders of userId in the backend data, user 1 by default.
     */
    private fun orders(userId: Long = 1L) = TestBackend.server.withData { root ->
        root.getAsJsonArray("lunch_orders").map { it.asJsonObject }.filter { it.get("user_id").asLong == userId }
    }
}
