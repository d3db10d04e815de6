/*
 * Runs end-to-end tests of the community screens. Each test starts the main activity through
 * AppDriver, opens the Community destination, moves its two-page pager to People or Companies, and
 * reads rows back from the SectionedListAdapter behind community_recycler. Data comes from the
 * JSON root of TestBackend.server. The tests read users and tickets from it, and withRecords adds
 * extra users or companies for the duration of one test so that lists run past one page. Real
 * clicks and text input drive the screens, and AppDriver.idle, waitFor and looper idling let
 * navigation, delayed searches and loads finish before anything is checked.
 */
package io.upnext.wms.ui.community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.community.details.CompanyProfileFragment
import io.upnext.wms.ui.community.details.UserProfileFragment
import io.upnext.wms.ui.community.filter.CommunityFilterFragment
import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import io.upnext.wms.widget.Section
import io.upnext.wms.widget.SectionedListAdapter
import io.upnext.wms.widget.SimpleListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import io.upnext.wms.rowOf
import io.upnext.wms.texts
import io.upnext.wms.views

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CommunityJobsTest {

    /**
     * These are the current location's members in A–Z order by first name. Several tests wait for
     * exactly this list before they act.
     */
    private val locationOneMembers = listOf("Alex Meyer", "Anna Schmidt", "Ben Okafor", "Nina Neumann", "Sam Keller")

    /** The People tab lists the visible members of the current location, A to Z. */
    @Test
    fun peopleTabListsMembers() {
        val people = openTab(0)
        // Members arrive asynchronously, so the test waits for the list instead of asserting it
        // once.
        waitFor { names(people) == locationOneMembers }
    }

    /** The Companies tab lists the companies of the current location. */
    @Test
    fun companiesTabListsCompanies() {
        val companies = openTab(1)
        waitFor { texts(companies).containsAll(listOf("Acme Robotics", "Blue Fox Studio", "Workplace Operations")) }
        // Northwind Labs must be absent, which shows that companies outside the current location
        // are left out.
        assertTrue("Northwind Labs" !in texts(companies))
    }

    /** Typing a search narrows the list; the filter dialog's staff type and Z-A sort reload it. */
    @Test
    fun searchThenFilterStaffSortedZtoA() {
        val people = openTab(0)
        waitFor { names(people) == locationOneMembers }
        people.requireView().findViewById<EditText>(R.id.searchBarInput).setText("design")
        // The looper is advanced 400 ms so that work scheduled with a delay after typing gets to
        // run before the narrowed list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { names(people) == listOf("Alex Meyer", "Ben Okafor") }

        // The search is cleared and allowed to settle first, so the filter below works on the full
        // list and not on the "design" results.
        people.requireView().findViewById<EditText>(R.id.searchBarInput).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        people.requireView().findViewById<View>(R.id.searchBarFilter).performClick()
        AppDriver.idle()
        // The filter dialog is a fragment in the same manager as the People page. single() fails
        // the test if none or more than one is open.
        val filter = people.parentFragmentManager.fragments.filterIsInstance<CommunityFilterFragment>().single()
        val dialog = filter.requireView()
        dialog.findViewById<View>(R.id.user_type_staff).performClick()
        (dialog.findViewById<View>(R.id.sort_by_spinner) as io.upnext.wms.widget.SpinnerInput).selection = 1
        // Applying reloads the list with the staff type and sort position 1. The expected order,
        // Sam before Anna, shows that position 1 sorts Z–A by first name.
        dialog.findViewById<View>(R.id.apply_filters_button).performClick()
        waitFor { names(people) == listOf("Sam Keller", "Anna Schmidt") }
        // The badge shows 1 even though both the user type and the sort were changed.
        assertEquals("1", people.requireView().findViewById<TextView>(R.id.searchBarFilterCount).text.toString())
    }

    /** A member's profile shows their details; the email row opens a mail chooser, a social link the browser. */
    @Test
    fun memberProfileEmailAndSocialLink() {
        val profile = openProfile("Ben Okafor")
        val view = profile.requireView()
        waitFor { "Ben Okafor" in texts(view) }
        assertTrue("Brand designer at Blue Fox Studio" in texts(view))
        // The first SimpleIconListItem on the profile is taken as the email row.
        val email = views(view).first { it is io.upnext.wms.widget.SimpleIconListItem }
        // user(3, "email") reads the stored email of user id 3, the id this test expects for Ben
        // Okafor.
        waitFor { user(3, "email") in texts(email) }
        email.performClick()
        // The click starts a chooser. The actual send intent is the chooser's EXTRA_INTENT, and
        // its EXTRA_EMAIL array must hold only this address.
        val chooser = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(user(3, "email")), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // The test uses the first visible social button of the four, whichever network the profile
        // has.
        val socialLink = views(view).first { it.id in socialButtons && it.visibility == View.VISIBLE }
        socialLink.performClick()
        val browse = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        // Only the http prefix is checked, so the exact link target is not fixed by the test.
        assertTrue(browse.dataString!!.startsWith("http"))
    }

    /** "Introduce me" on another member's profile files an introduce_me ticket naming them. */
    @Test
    fun introduceMeFilesATicket() {
        // Tickets naming user 5 are counted before and after the click. Tickets that already exist
        // therefore don't affect the result, and exactly one new ticket is required.
        val before = introduceTickets(5)
        val profile = openProfile("Sam Keller")
        val introduce = profile.getString(R.string.community_profile_introduce_me)
        // isShown also requires every ancestor to be visible, so the wait covers a button that
        // exists but is hidden.
        waitFor { views(profile.requireView()).any { it is TextView && it.text == introduce && it.isShown } }
        views(profile.requireView()).first { it is TextView && it.text == introduce }.performClick()
        waitFor { introduceTickets(5) == before + 1 }
        val sent = profile.getString(R.string.community_profile_introduce_me_sent)
        waitFor { views(profile.requireView()).any { it is TextView && it.text == sent && it.isShown } }
    }

    /** A company's profile shows its employees and featured work; an employee opens their profile. */
    @Test
    fun companyProfileEmployeesAndFeaturedWork() {
        val companies = openTab(1)
        waitFor { "Acme Robotics" in texts(companies) }
        row(companies, "Acme Robotics").performClick()
        AppDriver.idle()
        val company = main.currentFragment() as CompanyProfileFragment
        waitFor { texts(company.requireView()).containsAll(listOf("Acme Robotics", "Warehouse picker arm", "Alex Meyer")) }
        assertTrue("Robot arms for small warehouses." in texts(company.requireView()))

        views(company.requireView()).first { it is TextView && it.text == "Alex Meyer" }.let { rowOf(it) }.performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is UserProfileFragment)
    }

    /** A company with more employees than its profile shows: "See all employees" lists them all. */
    @Test
    fun companyProfileSeeAllEmployees() = withRecords("users" to (1..4).map { member(it, "Acme", "Staff $it") { addProperty("company_id", 1) } }) {
        val companies = openTab(1)
        waitFor { "Acme Robotics" in texts(companies) }
        row(companies, "Acme Robotics").performClick()
        AppDriver.idle()
        val company = main.currentFragment() as CompanyProfileFragment
        val seeAll = company.getString(R.string.community_profile_more_employees)
        waitFor { views(company.requireView()).any { it is TextView && it.text == seeAll && it.isShown } }
        views(company.requireView()).first { it is TextView && it.text == seeAll }.performClick()
        AppDriver.idle()

        val employees = main.currentFragment() as CompanyUsersCommunityFragment
        // containsAll is used instead of equality, because Acme's existing employee Alex Meyer is
        // listed as well.
        waitFor { names(employees).containsAll(listOf("Acme Staff 1", "Acme Staff 2", "Acme Staff 3", "Acme Staff 4", "Alex Meyer")) }
    }

    /** Past the first load of 50 members, the list goes on with the members after them, each once. */
    @Test
    fun peopleTabGoesOnPastTheFirstFifty() = withRecords(
        "users" to (1..46).map { member(it, "Member", "%02d".format(it)) { remove("company_id"); addProperty("location_id", 1) } }
    ) {
        // Besides its own members, the location gets 46 more, each with location_id 1 and no
        // company_id, so the list goes past the first load of 50. The zero-padded names, Member 01
        // to Member 46, keep text order the same as number order.
        val people = openTab(0)
        waitFor { names(people).size >= 50 }
        val members = (recycler(people).adapter as SectionedListAdapter).currentList!!.size   // the server's count: rows not loaded yet are placeholders
        // The list is scrolled until it holds as many names as the server counts. It must then
        // hold exactly that many, with none repeated, so pages neither overlap nor leave gaps.
        val rows = rowsUpTo(people, members)
        assertEquals(members, rows.size)
        assertEquals(rows.distinct(), rows)
    }

    /** Past the first load of 50 companies, the list goes on with the companies after them. */
    @Test
    fun companiesTabGoesOnPastTheFirstFifty() = withRecords(
        "companies" to (1..48).map { n -> JsonObject().apply { addProperty("id", 9000 + n); addProperty("name", "Company %02d".format(n)); addProperty("location_id", 1) } }
    ) {
        // 48 companies are added at location 1.
        val companies = openTab(1)
        waitFor { names(companies).size >= 50 }
        val rows = rowsUpTo(companies, 51)   // the location's 3 companies and the 48 added
        assertEquals(51, rows.size)
        assertEquals(rows.distinct(), rows)
    }

    /**
     * openTab sets this field, and later steps read the current fragment from it, so openTab must
     * run before them.
     */
    private lateinit var main: MainActivity
    private val socialButtons = setOf(R.id.profileFbButton, R.id.profileInstagramButton, R.id.profileTwitterButton, R.id.profileLinkedInButton)

    /** Community from the menu (its navigateToCommunity(true)), then the pager's page. */
    private fun openTab(position: Int): Fragment {
        // Every call starts a new main activity, so each tab opens from a fresh app start.
        main = AppDriver.startMain()
        val community = main.navigateTo(R.id.communityFragment, bundleOf("showBackButton" to true))
        val pager = community.requireView().findViewById<ViewPager>(R.id.view_pager)
        // The pager's adapter fills asynchronously. The test waits for both pages before setting
        // currentItem, which would otherwise have no page to move to.
        waitFor { (pager.adapter?.count ?: 0) == 2 }
        pager.currentItem = position
        AppDriver.idle()
        // Pages are picked by class simple name: the users list for position 0, the companies list
        // for any other position.
        return community.childFragmentManager.fragments
            .first { it.javaClass.simpleName == if (position == 0) "UsersCommunityFragment" else "CompaniesCommunityFragment" }
    }

    private fun openProfile(name: String): Fragment {
        val people = openTab(0)
        waitFor { name in names(people) }
        row(people, name).performClick()
        AppDriver.idle()
        return main.currentFragment().also { assertTrue(it is UserProfileFragment) }
    }

    /**
     * Counts introduce_me tickets whose additional_fields name userId. Ids are compared as
     * strings, so a number and a text id both match.
     */
    private fun introduceTickets(userId: Long): Int = TestBackend.server.withData { root ->
        root.getAsJsonArray("tickets").map { it.asJsonObject }.count {
            it["type"]?.asString == "introduce_me" &&
                it.getAsJsonObject("additional_fields")["introduce_to_user_id"]?.asString == userId.toString()
        }
    }

    /**
     * Reads one field of the stored user with this id. first throws NoSuchElementException if no
     * user has that id.
     */
    private fun user(id: Long, field: String): String = TestBackend.server.withData { root ->
        root.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asLong == id }[field].asString
    }

    /** Runs [block] with [records] added to the stand-in's lists, and takes them out again after. */
    private fun withRecords(vararg records: Pair<String, List<JsonObject>>, block: () -> Unit) {
        // The same JsonObject instances that were added are removed by equality in finally, so the
        // data is restored even when block throws.
        TestBackend.server.withData { root -> records.forEach { (list, added) -> added.forEach { root.getAsJsonArray(list).add(it) } } }
        try {
            block()
        } finally {
            TestBackend.server.withData { root -> records.forEach { (list, added) -> added.forEach { root.getAsJsonArray(list).remove(it) } } }
        }
    }

    /** A member like the first user, with id 9000 + [n] and the name [first] [last]. */
    private fun member(n: Int, first: String, last: String, change: JsonObject.() -> Unit): JsonObject =
        TestBackend.server.withData { root -> root.getAsJsonArray("users")[0].asJsonObject.deepCopy() }.apply {
            // The member starts as a deep copy of the first stored user, so its other fields are
            // complete and the original stays unchanged. The id and email are then made unique per
            // n.
            addProperty("id", 9000 + n); addProperty("email", "member$n@example.com")
            addProperty("first_name", first); addProperty("last_name", last)
            // change runs last, so it can override or remove anything set above, as the paging
            // test does with company_id.
            change()
        }

    /** Scrolls to the end of the list as its pages come, until it holds [count] rows or more: its rows. */
    private fun rowsUpTo(f: Fragment, count: Int): List<String> {
        // In each round the list scrolls to its last position, so it asks for its next page, and
        // the looper runs for 20 ms. The names are then counted, and waitFor repeats the round
        // until there are enough.
        waitFor {
            recycler(f).scrollToPosition(recycler(f).adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            names(f).size >= count
        }
        return names(f)
    }

    private fun recycler(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.community_recycler)

    /**
     * Names come from the adapter's list, not from laid-out views, so rows that are off screen
     * count too. A Section contributes its item's title, and null placeholders or other entries
     * are skipped.
     */
    private fun names(f: Fragment): List<String> =
        (recycler(f).adapter as SectionedListAdapter).currentList.orEmpty().mapNotNull {
            when (it) { is Section -> it.item.title; is SimpleListItem -> it.title; else -> null }
        }

    /** The clickable row holding this text. */
    private fun row(f: Fragment, text: String): View =
        rowOf(views(recycler(f)).first { it is TextView && it.text == text })

    /**
     * Only texts inside the list are read, so texts elsewhere on the page cannot match.
     */
    private fun texts(f: Fragment) = texts(recycler(f))
}
