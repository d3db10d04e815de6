package io.upnext.wms.extension

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import io.upnext.wms.R
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.ui.common.widget.MultiLocationSelectorView

/**
 * Adds the current location's name at the end of the toolbar when multi-location is enabled; a
 * tap on it calls [onClick]. Calling it again reuses the selector already added.
 */
fun Toolbar.inflateLocationSelector(locationsConfig: LocationsConfig, onClick: () -> Unit) {
    // Without multi-location the toolbar gets no selector, and setLocationSelectorName then leaves
    // it unchanged.
    if (!locationsConfig.isMultiLocationEnabled) return

    // Looked up by id, so repeated calls keep a single selector and only replace its click
    // listener.
    val selector = findViewById<MultiLocationSelectorView>(R.id.multi_location_selector)
        ?: MultiLocationSelectorView(context).also {
            // Both functions find the selector by this id, so it must be set before the view is
            // used.
            it.id = R.id.multi_location_selector
            addView(
                it,
                Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.END or Gravity.CENTER_VERTICAL
                )
            )
        }
    selector.setOnClickListener { onClick() }
    setLocationSelectorName(locationsConfig)
}

/**
 * Renamed on the JVM because the extension compiles to the same signature.
 */
@JvmName("inflateLocationSelectorOf")
fun inflateLocationSelector(toolbar: Toolbar, locationsConfig: LocationsConfig, onClick: () -> Unit) =
    toolbar.inflateLocationSelector(locationsConfig, onClick)

/**
 * Shows the current location on the selector added by [inflateLocationSelector]; without one,
 * or with an unknown location id, nothing changes.
 */
fun Toolbar.setLocationSelectorName(locationsConfig: LocationsConfig) {
    val selector = findViewById<MultiLocationSelectorView>(R.id.multi_location_selector) ?: return
    locationsConfig.getLocationById(locationsConfig.getCurrentLocationId())?.let(selector::setLocationName)
}

/**
 * Same signature clash as inflateLocationSelectorOf.
 */
@JvmName("setLocationSelectorNameOf")
fun setLocationSelectorName(toolbar: Toolbar, locationsConfig: LocationsConfig) =
    toolbar.setLocationSelectorName(locationsConfig)
