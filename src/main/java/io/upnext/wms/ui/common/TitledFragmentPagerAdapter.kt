package io.upnext.wms.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages are the given fragments in order; a TabLayout set up with the pager shows their titles.
 */
class TitledFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    vararg fragmentsAndTitles: FragmentAndTitle
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * A copy of the vararg, so the number and order of pages are fixed for this adapter.
     */
    private val pages = fragmentsAndTitles.toList()

    /**
     * Returns the same instance each time; FragmentPagerAdapter calls this only when it holds no
     * fragment for the position.
     */
    override fun getItem(position: Int): Fragment = pages[position].fragment

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = pages[position].title

    data class FragmentAndTitle(val fragment: Fragment, val title: String)
}
