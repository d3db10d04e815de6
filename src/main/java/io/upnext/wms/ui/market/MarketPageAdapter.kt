/*
 * Feeds the marketplace ViewPager with its two pages. Position MARKETS builds a fresh
 * MarketListFragment and position MY_ORDERS builds a MarketOrdersFragment. Page titles are read
 * from the labels list at the same position.
 */
package io.upnext.wms.ui.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import io.upnext.wms.ui.market.list.MarketListFragment
import io.upnext.wms.ui.market.orders.MarketOrdersFragment

class MarketPageAdapter(fm: FragmentManager, private val labels: List<String>) : FragmentPagerAdapter(fm) {

    companion object {
        const val MARKETS = 0
        const val MY_ORDERS = 1
    }

    override fun getItem(position: Int): Fragment = when (position) {
        MARKETS -> MarketListFragment.newInstance()
        MY_ORDERS -> MarketOrdersFragment.newInstance()
        else -> {
            throw RuntimeException("Unknown fragment position $position")
        }
    }

    /**
     * The page count comes from labels, so labels must hold exactly one entry per position that
     * getItem handles. With three labels, position 2 would reach the else branch and throw.
     */
    override fun getCount(): Int = labels.size

    override fun getPageTitle(position: Int): CharSequence = labels[position]
}
