/*
 * Shows an event's position as a non-interactive map with one custom marker. init creates and
 * resumes the MapView and requests the map asynchronously. populateView stores the item, and
 * onMapReady places the marker, so whichever of the two happens last draws it. A recycled holder
 * clears the old marker before drawing the new one.
 */
package io.upnext.wms.ui.feed

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsLocationItem

class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnMapReadyCallback {
    var map: GoogleMap? = null
    var item: NewsFeedDetailsLocationItem? = null

    init {
        // The null check lets the holder work with a layout that has no mapView; in that case no
        // map arrives and populateView only stores the item.
        if (itemView.findViewById<MapView>(R.id.mapView) != null) {
            itemView.findViewById<MapView>(R.id.mapView).onCreate(null)
            itemView.findViewById<MapView>(R.id.mapView).onResume()
            itemView.findViewById<MapView>(R.id.mapView).getMapAsync(this)
        }
    }

    /**
     * The item is stored here; the marker is placed in onMapReady, straight away if the map is
     * already ready.
     */
    fun populateView(item: NewsFeedDetailsLocationItem) {
        this.item = item
        map?.let {
            it.clear()
            onMapReady(it)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(itemView.context)

        map = googleMap

        item?.let {
            // Missing coordinates fall back to 0.0, so an item without latitude or longitude is
            // placed at 0,0.
            val position = LatLng(it.latitude?.toDouble() ?: 0.0,
                    it.longitude?.toDouble() ?: 0.0)

            val cameraUpdate = CameraUpdateFactory.newLatLng(position)

            val icon = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_event_map_marker)
            val bitmap = icon?.toBitmap(icon.intrinsicWidth, icon.intrinsicHeight)

            googleMap.moveCamera(cameraUpdate)

            // With gestures off, the user cannot pan or zoom the map.
            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.addMarker(MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(0.5f, 0.5f)
                    .position(position)
                    .draggable(false)
                    .visible(true))
        }
    }
}
