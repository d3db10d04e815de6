/*
 * Tests of the notification list's view model and repository, run as user 4 against the test
 * backend. Each message title carries a System.nanoTime() suffix, so runs sharing the backend
 * never match an older message. Tests either navigate to the list fragment and take its view
 * model, or build one with the activity's factory and read the repository directly. Expected
 * values come from the backend's JSON, as in unreadOf.
 */
package io.upnext.wms.ui.notification

import androidx.lifecycle.ViewModelProviders
import com.google.gson.JsonParser
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the notification list (as Chloe, whose messages the job tests don't read). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class NotificationRulesTest {

    /** Each message context shows its module's label; messaging shows the admin label, no context the admin one too. */
    @Test
    fun contextPicksTheRowsType() {
        val contexts = listOf("booking", "marketplace", "cafe", "messaging", null)
        // A null context becomes "none" in the title and an empty data object in addMessage.
        val titles = contexts.map { addMessage(4, "Type ${it ?: "none"} ${System.nanoTime()}", it).second }
        val main = AppDriver.startMain(AppDriver.signIn("chloe@example.com"))
        val list = main.navigateTo(R.id.notificationListFragment) as NotificationListFragment
        // The fragment's own factory and owner return the same view model instance the fragment
        // uses, so its notificationsList is the one shown on screen.
        val vm = ViewModelProviders.of(list, list.viewModelFactory).get(NotificationListViewModel::class.java)
        vm.markNotificationAsDisplayed(0) // any server change downloads the list again
        waitFor { vm.notificationsList.value.orEmpty().map { it.title }.containsAll(titles) }
        // typeName is a string resource id; each one is turned into text so it can be compared
        // with the expected labels.
        val labels = titles.map { t -> main.getString(vm.notificationsList.value!!.first { it.title == t }.typeName) }
        // The expected labels follow the order of contexts: booking, marketplace, cafe, then the
        // admin label for both messaging and no context.
        assertEquals(listOf(R.string.main_bottom_menu_booking_label, R.string.main_bottom_menu_marketplace_label,
            R.string.main_bottom_menu_cafe_label, R.string.admin_notification_label, R.string.admin_notification_label)
            .map { main.getString(it) }, labels)
        // titles[3] is the messaging message, which also gets the globe icon.
        assertEquals(R.drawable.ic_globe, vm.notificationsList.value!!.first { it.title == titles[3] }.icon)
    }

    /** The unread counter is the server's count of not displayed messages; marking one displayed lowers it by one. */
    @Test
    fun markingDisplayedLowersTheUnreadCount() {
        val (id, _) = addMessage(4, "Unread ${System.nanoTime()}", "support")
        val main = AppDriver.startMain(AppDriver.signIn("chloe@example.com"))
        val repository = main.notificationRepository
        // blockingFirst waits for the first emission of the download, so the counter is set before
        // it is compared.
        repository.downloadNotificationsAndSaveResponse().blockingFirst()
        val unread = unreadOf(4)
        assertEquals(unread, repository.unReadNotificationCounter)

        // create builds a fresh view model that no fragment holds. It still works through the same
        // repository as the activity.
        val vm = main.viewModelFactory.create(NotificationListViewModel::class.java)
        vm.markNotificationAsDisplayed(id)
        waitFor { repository.unReadNotificationCounter == unread - 1 }
        // The backend's own count must also drop, showing the change was sent and not just counted
        // locally.
        assertEquals(unread - 1, unreadOf(4))
    }

    /** A delete the server refuses (no such message) reports the error and shows the cached list again. */
    @Test
    fun refusedDeleteReportsErrorAndKeepsTheList() {
        val (_, title) = addMessage(4, "Kept ${System.nanoTime()}", "support")
        val main = AppDriver.startMain(AppDriver.signIn("chloe@example.com"))
        main.notificationRepository.downloadNotificationsAndSaveResponse().blockingFirst()
        val vm = main.viewModelFactory.create(NotificationListViewModel::class.java)
        var error: Throwable? = null
        // observeForever needs no lifecycle owner, so the error can be captured from a view model
        // that no fragment holds.
        vm.networkError.observeForever { error = it }
        AppDriver.idle()
        // Emptying the list first means the title can only come back through the reload that
        // follows the refused delete.
        vm.notificationsList.value = emptyList()
        vm.deleteNotificationById(987_654)
        waitFor { error != null }
        waitFor { vm.notificationsList.value.orEmpty().any { it.title == title } }
    }

    /**
     * A message with no deleted field counts as not deleted, because of the `?.` and the `!= true`
     * check.
     */
    private fun unreadOf(userId: Long): Int = TestBackend.server.withData { root ->
        root.getAsJsonArray("messages").map { it.asJsonObject }
            .count { it["user_id"].asLong == userId && !it["displayed"].asBoolean && it["deleted"]?.asBoolean != true }
    }

    /**
     * Returns the new id and the title; the title is inserted into the JSON unescaped, like in the
     * other tests' helper.
     */
    private fun addMessage(userId: Long, title: String, context: String?): Pair<Long, String> = TestBackend.server.withData { root ->
        val messages = root.getAsJsonArray("messages")
        val id = messages.maxOf { it.asJsonObject["id"].asLong } + 1
        // Every non-null context gets location_id 1; a null context produces an empty data object.
        val data = if (context == null) "{}" else """{"context":"$context","location_id":1}"""
        messages.add(JsonParser.parseString(
            """{"id":$id,"user_id":$userId,"title":"$title","text":"Text","displayed":false,"deleted":false,
               "created_at":"${backend.Dates.format(System.currentTimeMillis())}","data":$data}"""))
        id to title
    }
}
