/*
 * Tests the FAQ in two ways: once through the app, and once through FaqPresenter alone. The app
 * test goes from the menu to the FAQ, searches it and opens a support ticket. For the presenter
 * tests, presenter() wires a FaqRepository to an FaqApi that always returns a given Single, and
 * Screen records what the presenter shows, so failure and search rules are checked without views.
 * The list helpers measure and lay out the RecyclerView by hand at 1080×20000 px, so its rows
 * exist as children before they are read.
 */
package io.upnext.wms.ui.faq

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Single
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.faq.FaqContentItem
import io.upnext.wms.data.model.faq.FaqContentResponse
import io.upnext.wms.data.repository.faq.FaqApi
import io.upnext.wms.data.repository.faq.FaqRepository
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.menu.MenuFragmentDirections
import io.upnext.wms.ui.ticket.create.CreateTicketFragment
import io.upnext.wms.waitFor
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaqJobsTest {


    /** Menu -> FAQ, as the menu row does. */
    private fun MainActivity.openFaq(): FaqFragment {
        // The menu tab is selected first so that the menu destination is current, and the
        // navigateToFaq action defined from it can be taken.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menuFragment
        AppDriver.idle()
        findNavController(R.id.navHostFragment).navigate(MenuFragmentDirections.navigateToFaq(true))
        AppDriver.idle()
        return currentFragment() as FaqFragment
    }

    private fun RecyclerView.rows(): List<View> {
        // The list gets an exact size and a layout pass so that every FAQ row becomes a child.
        // Without them, childCount can be zero.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Rows without faqItemTitle, such as the contact row, are skipped.
     */
    private fun RecyclerView.titles() = rows().mapNotNull { it.findViewById<TextView>(R.id.faqItemTitle)?.text?.toString() }

    @Test
    fun readsAndSearchesTheFaqThenAsksSupport() {
        val main = AppDriver.startMain()
        val faq = main.openFaq().requireView()
        val list = faq.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.titles().size == 3 }
        assertEquals(listOf("How do I book a meeting room?", "Can I bring visitors?", "When is the café open?"), list.titles())

        // The query is upper case but still matches "visitors", so search ignores case. The
        // matching item must also show its description.
        faq.findViewById<EditText>(R.id.searchBarInput).setText("VISITORS")
        AppDriver.idle()
        waitFor { list.titles() == listOf("Can I bring visitors?") }
        val hit = list.rows().first { it.findViewById<TextView>(R.id.faqItemTitle) != null }
        assertEquals(View.VISIBLE, hit.findViewById<View>(R.id.description).visibility)
        assertTrue(hit.findViewById<TextView>(R.id.description).text.contains("Register them in Support"))

        // single() requires exactly one contact row, and it must still be there in filtered
        // results.
        list.rows().single { it.findViewById<View>(R.id.contact_us) != null }.findViewById<View>(R.id.contact_us).performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is CreateTicketFragment)
    }

    // Rules of the FAQ presenter, on a FAQ source that answers as given

    private class Screen : FaqView {
        /**
         * Screen counts as loading, with no items, until the presenter calls showFaq.
         */
        var items: List<FaqItem> = emptyList()
        var loading = true
        var error: Throwable? = null
        override fun showFaq(items: List<FaqItem>, isLoading: Boolean) { this.items = items; loading = isLoading }
        override fun showFetchError(throwable: Throwable) { error = throwable }
    }

    private fun presenter(answer: Single<FaqContentResponse>) = FaqPresenter(FaqRepository(object : FaqApi {
        // The location ids are ignored; every call returns answer.
        override fun downloadFaqContent(locationIds: List<Int>) = answer
    }, LocationsConfig(RuntimeEnvironment.getApplication())))

    @Test
    fun aFailedLoadLeavesOnlyTheWayToSupport() {
        val screen = Screen()
        // A failed load must both report the error and show a list holding only AddTicket, with
        // loading off.
        presenter(Single.error(IOException("offline"))).attach(screen)
        waitFor { screen.error != null }
        assertEquals(listOf(FaqItem.AddTicket), screen.items)
        assertEquals(false, screen.loading)
    }

    @Test
    fun searchMatchesContentAndClearingCollapsesEverything() {
        val screen = Screen()
        val presenter = presenter(Single.just(FaqContentResponse(listOf(
            FaqContentItem(1, "Parking", "Bikes go to the courtyard", 1), FaqContentItem(2, "Wifi", "Ask reception", 1)
        ))))
        presenter.attach(screen)
        waitFor { !screen.loading }

        // "COURTYARD" appears only in the Parking description, not in any title, so search covers
        // content. The match is opened, and AddTicket stays last.
        presenter.setQueryText("COURTYARD")
        val hit = screen.items.filterIsInstance<FaqItem.Item>().single()
        assertEquals("Parking", hit.item.title)
        assertTrue(hit.item.isOpened)
        assertEquals(FaqItem.AddTicket, screen.items.last())

        presenter.setQueryText("")
        // Clearing the query brings back both items plus AddTicket, three entries in all, and none
        // of them opened.
        assertEquals(3, screen.items.size)
        assertTrue(screen.items.filterIsInstance<FaqItem.Item>().none { it.item.isOpened })
    }
}
