/*
 * Drives HomeViewModel directly. The test waits for the first load and clears networkStatus. It
 * then selects a category id that no post uses and checks that the feed shrinks to its header with
 * isNoData set.
 */
package io.upnext.wms.ui.home

import io.upnext.wms.AppDriver
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /** A category with no posts leaves only the header (no category chips) and flags the empty state. */
    @Test
    fun categoryWithoutPostsShowsOnlyTheHeaderAndNoData() {
        val main = AppDriver.startMain()
        val vm = main.viewModelFactory.create(HomeViewModel::class.java)
        waitFor { vm.networkStatus.value == HomeViewModel.NetworkStatus.SUCCESS }
        assertTrue(vm.newsFeed.value!!.any { it.type == 0 })
        // Cleared so the next wait sees the SUCCESS of the new request, not the one left over from
        // the first load.
        vm.networkStatus.value = null

        vm.setSelectedIds(listOf(4242))
        waitFor { vm.networkStatus.value == HomeViewModel.NetworkStatus.SUCCESS }
        AppDriver.idle()
        assertEquals(listOf("header"), vm.newsFeed.value!!.map { it.itemId })
        assertEquals(true, vm.isNoData.get())
    }
}
