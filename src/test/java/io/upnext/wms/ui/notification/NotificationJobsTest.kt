/*
 * End-to-end tests of the notification screens against the test backend. A message is added to the
 * backend's messages array before the app starts, so the first download includes it. The user then
 * reaches the list through the Menu tab, and the backend's displayed and deleted flags are checked
 * after taps, swipes and "remove all". Swipes call the ItemTouchHelper callback, which is read by
 * reflection, instead of simulating a drag.
 */
package io.upnext.wms.ui.notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import io.upnext.wms.rowOf
import io.upnext.wms.texts
import io.upnext.wms.views

/**
 * A 3000dp-tall screen lays out every row as an attached child. rowWith only searches attached
 * children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class NotificationJobsTest {

    /** An unread message puts a dot on the menu tab; Menu → Notifications lists it; tapping marks it read and opens its ticket (Support → its details). */
    @Test
    fun unreadNotificationShowsBadgeListsAndOpensItsTicket() {
        // The data JSON routes the tap to ticket 1. That is why the test expects a
        // TicketDetailsFragment whose ticketId argument is 1.
        val id = addMessage(1, "Ticket 1 has news", """{"context":"support","action":"new_comment","ticket_id":1,"location_id":1}""")
        val main = AppDriver.startMain()
        // The dot view exists only once the app has counted the unread message.
        waitFor { main.findViewById<View>(R.id.menu_dot) != null }
        val list = openNotifications(main)
        waitFor { "Ticket 1 has news" in texts(list) }
        // a user reads the list a moment before tapping (the list's delayed scroll to the top runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        rowWith(list, "Ticket 1 has news").performClick()
        // Clicking marks the message read on the server. The test polls the backend flag before it
        // looks at the navigation result.
        waitFor { message(id)["displayed"].asBoolean }
        AppDriver.idle()
        val tickets = main.currentFragment()
        assertEquals(TicketDetailsFragment::class.java, tickets.javaClass)
        assertEquals(1L, tickets.requireArguments().getLong("ticketId"))
    }

    /** A swipe deletes one notification, "remove all" deletes the rest (as Ben, whose messages no other test reads). */
    @Test
    fun swipeDeletesOneThenRemoveAllDeletesTheRest() {
        // User 3's messages are separate from user 1's, so the deletions here do not affect other
        // tests.
        val first = addMessage(3, "Ben's first note", """{"context":"messaging","action":"new_message","location_id":1}""")
        val second = addMessage(3, "Ben's second note", """{"context":"messaging","action":"new_message","location_id":1}""")
        val main = AppDriver.startMain(AppDriver.signIn("ben@example.com"))
        val list = openNotifications(main)
        waitFor { texts(list).containsAll(listOf("Ben's first note", "Ben's second note")) }

        val holder = list.findContainingViewHolder(rowWith(list, "Ben's first note"))!!
        // Calling onSwiped directly with LEFT skips gesture simulation. The view model's delete
        // then runs as if the row had been swiped away.
        swipeCallback(list).onSwiped(holder, ItemTouchHelper.LEFT)
        waitFor { "Ben's first note" !in texts(list) }
        assertTrue(message(first)["deleted"].asBoolean)
        assertTrue("Ben's second note" in texts(list))

        val toolbar = main.currentFragment().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // performIdentifierAction runs the toolbar menu handler as if the item had been tapped.
        // The handler opens a confirmation dialog, and its remove button is clicked next.
        toolbar.menu.performIdentifierAction(R.id.action_remove_all, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeButton).performClick()
        // The empty-state view becomes visible only after the last message is gone, which also
        // confirms the second delete went through.
        waitFor { main.currentFragment().requireView().findViewById<View>(R.id.emptyNotificationsView).visibility == View.VISIBLE }
        assertTrue(message(second)["deleted"].asBoolean)
    }

    /** Menu tab of the bottom bar, then its "Notifications" row. */
    private fun openNotifications(main: MainActivity): RecyclerView {
        main.findViewById<View>(R.id.menuFragment).performClick()
        AppDriver.idle()
        val menu = main.currentFragment().requireView()
        val label = main.getString(R.string.notifications_label)
        // The menu rows load asynchronously, so the test waits until a TextView shows the
        // notifications label. rowOf then climbs from that label to the clickable row.
        waitFor { views(menu).any { it is TextView && it.text == label } }
        rowOf(views(menu).first { it is TextView && it.text == label }).performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is NotificationListFragment)
        return main.currentFragment().requireView().findViewById(R.id.notificationList)
    }

    private fun swipeCallback(list: RecyclerView): ItemTouchHelper.Callback {
        // ItemTouchHelper attaches itself as an item decoration, so it is found among the
        // decorations. single() fails if there is none or more than one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback sits in ItemTouchHelper's private mCallback field, so it is read by
        // reflection.
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    private fun addMessage(userId: Long, title: String, data: String): Long = TestBackend.server.withData { root ->
        val messages = root.getAsJsonArray("messages")
        // The new id is one above the highest existing id: with a highest id of 12 the message
        // gets 13. maxOf throws if the array is empty.
        val id = messages.maxOf { it.asJsonObject["id"].asLong } + 1
        // The title is put into the JSON text unescaped, so titles used here must not contain
        // double quotes.
        messages.add(JsonParser.parseString(
            """{"id":$id,"user_id":$userId,"title":"$title","text":"Text of $title","displayed":false,"deleted":false,
               "created_at":"${backend.Dates.format(System.currentTimeMillis())}","data":$data}"""))
        id
    }

    /**
     * deepCopy returns a snapshot taken inside withData, separate from the backend's live object.
     */
    private fun message(id: Long) = TestBackend.server.withData { root ->
        root.getAsJsonArray("messages").map { it.asJsonObject }.first { it["id"].asLong == id }.deepCopy()
    }

    /**
     * first() throws if no attached row contains the text.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
}
