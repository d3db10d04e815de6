/*
 * Checks smaller rules of the community screens: newest-first sorting, the filter's reset button,
 * the missing "Introduce me" on one's own profile, and retrying after a refused introduction. Most
 * tests open the People page through openPeople, which waits until its five members are listed,
 * and then reach the filter dialog or a profile through real clicks. The last test drives
 * UserProfileViewModel directly, created from the main activity's viewModelFactory, without any
 * screen.
 */
package io.upnext.wms.ui.community

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.ui.community.details.UserProfileFragment
import io.upnext.wms.ui.community.details.UserProfileViewModel
import io.upnext.wms.ui.community.filter.CommunityFilterFragment
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import io.upnext.wms.widget.Section
import io.upnext.wms.widget.SectionedListAdapter
import io.upnext.wms.widget.SimpleListItem
import io.upnext.wms.widget.SpinnerInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CommunityRulesTest {

    /** "Newest" sorts members by id, newest first, under one "Latest" section instead of letter sections. */
    @Test
    fun newestSortListsByIdUnderOneLatestSection() {
        val people = openPeople()
        val filter = openFilter(people)
        (filter.findViewById<View>(R.id.sort_by_spinner) as SpinnerInput).selection = 2
        // Spinner position 2 is the newest sort. The expected order shows Nina Neumann has the
        // highest id of the five and Alex Meyer the lowest.
        filter.findViewById<View>(R.id.apply_filters_button).performClick()
        waitFor { titles(people) == listOf("Nina Neumann", "Sam Keller", "Ben Okafor", "Anna Schmidt", "Alex Meyer") }
        // Exactly one Section may remain, named with the latest-sort label; letter sections are
        // not allowed.
        val sections = items(people).filterIsInstance<Section>()
        assertEquals(listOf(people.getString(R.string.community_list_sort_by_latest)), sections.map { it.name })
    }

    /** Reset is enabled only away from the defaults; it clears a chosen user type. */
    @Test
    fun resetFollowsTheDefaultState() {
        val filter = openFilter(openPeople())
        val reset = filter.findViewById<View>(R.id.reset_filter)
        // Reset starts disabled at the defaults. Choosing members enables it, and resetting both
        // deselects members and disables reset again.
        assertFalse(reset.isEnabled)
        filter.findViewById<View>(R.id.user_type_members).performClick()
        assertTrue(reset.isEnabled)
        reset.performClick()
        assertFalse(filter.findViewById<View>(R.id.user_type_members).isSelected)
        assertFalse(reset.isEnabled)
    }

    /** One's own profile doesn't offer "Introduce me". */
    @Test
    fun ownProfileHidesIntroduceMe() {
        val people = openPeople()
        // Searches the laid-out rows for Alex Meyer, the member whose own profile this test
        // expects.
        val me = (0 until recycler(people).childCount).map { recycler(people).getChildAt(it) }
            .first { "Alex Meyer" in texts(it) }
        rowOf(views(me).first { it is TextView && it.text == "Alex Meyer" }).performClick()
        AppDriver.idle()
        val profile = main.currentFragment() as UserProfileFragment
        // The test waits for the job line first, so the absence check below runs on a loaded
        // profile and not on an empty one.
        waitFor { "Product designer at Acme Robotics" in texts(profile.requireView()) }
        assertTrue(profile.getString(R.string.community_profile_introduce_me) !in texts(profile.requireView()))
    }

    /** An introduction the server refuses (no such member) lets the user ask again. */
    @Test
    fun refusedIntroductionEnablesTheButtonAgain() {
        main = AppDriver.startMain()
        val vm = main.viewModelFactory.create(UserProfileViewModel::class.java)
        // No member has this id, so the server refuses the introduction.
        vm.userId = 987_654
        vm.connectWithUser()
        // The request disables further requests at once. Once it finishes with the refusal,
        // canRequestIntroduceMe must be true again.
        assertEquals(false, vm.canRequestIntroduceMe.value)
        waitFor { vm.isRequestingIntroduceMe.value == false }
        assertEquals(true, vm.canRequestIntroduceMe.value)
    }

    /**
     * Set by openPeople, or directly by a test. currentFragment() is read from it.
     */
    private lateinit var main: MainActivity

    private fun openPeople(): Fragment {
        main = AppDriver.startMain()
        val community = main.navigateTo(R.id.communityFragment, bundleOf("showBackButton" to true))
        val pager = community.requireView().findViewById<ViewPager>(R.id.view_pager)
        waitFor { (pager.adapter?.count ?: 0) == 2 }
        val people = community.childFragmentManager.fragments.first { it.javaClass.simpleName == "UsersCommunityFragment" }
        // Five titles show that the location's members have loaded. Callers rely on this before
        // they read rows or open the filter.
        waitFor { titles(people).size == 5 }
        return people
    }

    private fun openFilter(people: Fragment): View {
        people.requireView().findViewById<View>(R.id.searchBarFilter).performClick()
        AppDriver.idle()
        // The looper runs 200 ms more after idle, so delayed work for the dialog finishes before
        // its view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return people.parentFragmentManager.fragments.filterIsInstance<CommunityFilterFragment>().single().requireView()
    }

    private fun recycler(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.community_recycler)

    private fun items(f: Fragment) = (recycler(f).adapter as SectionedListAdapter).currentList.orEmpty()

    /**
     * A Section contributes its item's title, a SimpleListItem its own title, and any other entry
     * is skipped.
     */
    private fun titles(f: Fragment): List<String> =
        items(f).mapNotNull { when (it) { is Section -> it.item.title; is SimpleListItem -> it.title; else -> null } }
}
