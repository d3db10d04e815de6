/*
 * Opens the multi-location picker from the location name in the home list and picks a row by its
 * shown text. It then checks the current location id from LocationsConfig and whether the
 * location-changed snackbar appears. The picker is looked up among the activity's fragments, so
 * its closing shows as picker() returning null.
 */
package io.upnext.wms.ui.location

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.AppDriver
import io.upnext.wms.R
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    /**
     * Looks only at the children laid out at that moment; rows that are not attached give no
     * match.
     */
    private fun RecyclerView.rowShowing(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }

    /**
     * True when this view or any of its descendants is a TextView whose text equals text exactly.
     */
    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    private fun MainActivity.picker(): MultiLocationPickerFragment? =
        supportFragmentManager.fragments.filterIsInstance<MultiLocationPickerFragment>().firstOrNull()

    private fun openPickerFromHome(): Pair<MainActivity, MultiLocationPickerFragment> {
        val main = AppDriver.startMain()
        val home = main.findViewById<RecyclerView>(R.id.homeItemsList)
        waitFor { home.findViewById<View>(R.id.locationName) != null }
        home.findViewById<View>(R.id.locationName).performClick()
        AppDriver.idle()
        val picker = main.picker()!!
        // Waits until at least one location row is laid out, so rowShowing can find it.
        waitFor { picker.view?.findViewById<RecyclerView>(R.id.locationsList)?.childCount ?: 0 > 0 }
        return main to picker
    }

    @Test
    fun pickingAnotherLocationMakesItCurrent() {
        val (main, picker) = openPickerFromHome()
        val locations = LocationsConfig(main)
        // Location 1, Basel Campus, is current at the start, as the second test confirms.
        assertEquals(1, locations.getCurrentLocationId())
        picker.requireView().findViewById<RecyclerView>(R.id.locationsList).rowShowing("Zurich Hub")!!.performClick()

        waitFor { main.picker() == null }
        assertEquals(2, locations.getCurrentLocationId())
        // Moving from location 1 to location 2 is what brings up the snackbar.
        waitFor { main.window.decorView.shows(main.getString(R.string.snackbar_location_changed)) }
    }

    @Test
    fun pickingTheCurrentLocationOnlyCloses() {
        val (main, picker) = openPickerFromHome()
        picker.requireView().findViewById<RecyclerView>(R.id.locationsList).rowShowing("Basel Campus")!!.performClick()

        waitFor { main.picker() == null }
        assertEquals(1, LocationsConfig(main).getCurrentLocationId())
        // Idles so that a snackbar posted after the picker closed would already be on screen when
        // its absence is checked.
        AppDriver.idle()
        assertEquals(false, main.window.decorView.shows(main.getString(R.string.snackbar_location_changed)))
    }
}
