/*
 * Shows an FAQ list in a RecyclerView, built from FaqItem rows that are either content entries or
 * a single "add ticket" row. getItemViewType picks a type from the item's class and whether its
 * content contains the map tag, then adds LOADING_OFFSET while isLoading is set.
 * onCreateViewHolder removes that offset and inflates the matching layout, wrapped in a shimmer
 * placeholder when loading. onBindViewHolder fills only the two content holders, and the map
 * holder takes its coordinates from the current location in locationsConfig. Each entry's expanded
 * state is kept in FaqContentItem.isOpened, so it survives holder reuse, and shimmer animations
 * follow attach and detach.
 */
package io.upnext.wms.ui.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.upnext.wms.R
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.faq.FaqContentItem
import io.upnext.wms.widget.ShimmerLayoutViewHolder
import io.upnext.wms.widget.ShimmerLayoutWrapper

/**
 * onAddTicket is handed to every AddItemViewHolder as its button's click action.
 */
class FaqAdapter(
    var onAddTicket: () -> Unit,
    var context: Context,
    var locationsConfig: LocationsConfig
) :
    ListAdapter<FaqItem, RecyclerView.ViewHolder>(FaqDiffCallback()) {

    /**
     * Read both when view types are computed and when holders are created; for example, a plain
     * entry has type 1 normally and 11 while loading, so shimmer and real holders never share a
     * recycle pool.
     */
    var isLoading: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)

        // Loading view types are shifted by LOADING_OFFSET
        return when (if (viewType >= LOADING_OFFSET) viewType - LOADING_OFFSET else viewType) {
            // Loading and real holders inflate the same layout, so the shimmer placeholder has the
            // shape of the row it stands in for.
            FAQ_ITEM -> {
                if (isLoading) {
                    ShimmerLayoutWrapper.viewHolder(
                        mInflater.inflate(
                            R.layout.vh_faq_item,
                            parent,
                            false
                        )
                    )
                } else {
                    FaqItemViewHolder(mInflater.inflate(R.layout.vh_faq_item, parent, false))
                }
            }
            FAQ_ITEM_DIRECTIONS_MAP -> {
                if (isLoading) {
                    ShimmerLayoutWrapper.viewHolder(
                        mInflater.inflate(
                            R.layout.vh_faq_directions_map_item,
                            parent,
                            false
                        )
                    )
                } else {
                    FaqItemDirectionsMapViewHolder(
                        mInflater.inflate(
                            R.layout.vh_faq_directions_map_item,
                            parent,
                            false
                        )
                    )
                }
            }
            else -> {
                // The else branch covers ADD_TICKET_ITEM and any other remaining type after the
                // offset is removed.
                if (isLoading) {
                    ShimmerLayoutWrapper.viewHolder(
                        mInflater.inflate(
                            R.layout.vh_faq_add_ticket_item,
                            parent,
                            false
                        )
                    )
                } else {
                    AddItemViewHolder(
                        mInflater.inflate(R.layout.vh_faq_add_ticket_item, parent, false),
                        onClick = onAddTicket)
                }
            }
        }
    }

    /**
     * Shimmer holders and AddItemViewHolder get no binding. The casts to FaqItem.Item hold because
     * the two content types are only ever produced for FaqItem.Item positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is FaqItemViewHolder) {
            holder.populateView((item as FaqItem.Item).item)
        } else if (holder is FaqItemDirectionsMapViewHolder) {

            // When the current location id resolves to nothing, this holder is bound without
            // coordinates, so populateView falls back to 0.0 for both.
            val location =
                locationsConfig.getLocationById(locationsConfig.currentLocationId)

            // A missing location, geolocation or maps block passes null coordinates, which
            // populateView turns into 0.0.
            if (location != null) {

                val lat = location.geolocation?.maps?.latitude
                val lon = location.geolocation?.maps?.longitude

                holder.populateView(
                    (item as FaqItem.Item).item,
                    latitude = lat,
                    longitude = lon,
                )
            } else {
                holder.populateView(
                    (item as FaqItem.Item).item,
                    latitude = null,
                    longitude = null,
                )
            }
        }
    }

    /**
     * Both checks return false, so DiffUtil treats every item in a new list as removed and
     * inserted again, and every row is rebuilt on each submitList.
     */
    private class FaqDiffCallback : DiffUtil.ItemCallback<FaqItem>() {
        override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
            return false
        }
    }

    /**
     * Example: an Item whose content includes "#directionsMap" while loading gives 3 + 10 = 13,
     * and the AddTicket row when not loading gives 2.
     */
    override fun getItemViewType(position: Int): Int {

        val it = getItem(position)

        // The when has no else branch, so it must cover every FaqItem subtype; a new subtype has
        // to be added here.
        val itemType = when (it) {
            is FaqItem.Item -> FAQ_ITEM
            is FaqItem.AddTicket -> ADD_TICKET_ITEM
        }

        val originalItem = if (itemType == FAQ_ITEM) {
            (it as? FaqItem.Item)?.item
        } else null

        // Plain case-sensitive substring match on the raw content; null content counts as no
        // match.
        val finalType =  if(originalItem?.content?.contains(MAP_TAG) == true) {
            FAQ_ITEM_DIRECTIONS_MAP
        } else {
            itemType
        }

        return if (isLoading) {
            finalType + LOADING_OFFSET
        } else {
            finalType
        }
    }

    class FaqItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * One Markwon renderer per holder, with link colour taken from a colour resource and
         * reused on every bind.
         */
        private val mMarkdown =
            Markwon.builder(itemView.context)
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder.linkColor(
                            ContextCompat.getColor(
                                itemView.context,
                                io.upnext.wms.R.color.color_default_link_color
                            )
                        )
                    }
                })
                .build()

        /**
         * Header arrow and body visibility are set from isOpened on every bind, because a reused
         * holder may still show another item's state; a rotation of 180 means expanded.
         */
        fun populateView(faqContentItem: FaqContentItem) {
            itemView.findViewById<TextView>(R.id.faqItemTitle).text = faqContentItem.title

            if (faqContentItem.isOpened) {
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 180f
                itemView.findViewById<TextView>(R.id.description).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 0f
                itemView.findViewById<TextView>(R.id.description).visibility = View.GONE
            }

            // The listener is replaced on each bind so it captures the item currently shown, not
            // one from an earlier use of this holder.
            itemView.findViewById<LinearLayout>(R.id.headerContainer)
                .setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        toggle(faqContentItem)
                    }
                })

            // Markdown is rendered even while collapsed, so expanding only has to change
            // visibility.
            mMarkdown.setMarkdown(itemView.findViewById(R.id.description), faqContentItem.content)
        }

        /**
         * Changes the shared item object directly, without notifying the adapter, so the new state
         * is restored from isOpened the next time this item is bound.
         */
        private fun toggle(faqContentItem: FaqContentItem) {
            if (faqContentItem.isOpened) {
                faqContentItem.isOpened = false
                itemView.findViewById<TextView>(R.id.description).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 0f
            } else {
                faqContentItem.isOpened = true
                itemView.findViewById<TextView>(R.id.description).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 180f
            }
        }

    }

    class FaqItemDirectionsMapViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), OnMapReadyCallback {

        /**
         * latitude and longitude are set by populateView and read when the map becomes ready.
         */
        var map: GoogleMap? = null
        var latitude: Double? = null
        var longitude: Double? = null

        /**
         * The MapView lifecycle is driven by hand with no saved state. getMapAsync calls
         * onMapReady later, which reads latitude and longitude with !!, so populateView must have
         * run before that callback.
         */
        init {
            if (itemView.findViewById<MapView>(R.id.mapView) != null) {
                itemView.findViewById<MapView>(R.id.mapView).onCreate(null)
                itemView.findViewById<MapView>(R.id.mapView).onResume()
                itemView.findViewById<MapView>(R.id.mapView).getMapAsync(this)
            }
        }

        fun populateView(faqContentItem: FaqContentItem, latitude: Double?, longitude: Double?) {

            // Null coordinates fall back to 0.0 so onMapReady always has a value once the holder
            // is bound.
            this.latitude = latitude ?: 0.0
            this.longitude = longitude ?: 0.0

            itemView.findViewById<TextView>(R.id.faqItemTitle).text = faqContentItem.title

            if (faqContentItem.isOpened) {
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 180f
                // This layout toggles a FrameLayout body holding the map and does not render the
                // entry's markdown; only the title comes from the item.
                itemView.findViewById<FrameLayout>(R.id.descriptionFl).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 0f
                itemView.findViewById<FrameLayout>(R.id.descriptionFl).visibility = View.GONE
            }

            itemView.findViewById<LinearLayout>(R.id.headerContainer)
                .setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        toggle(faqContentItem)
                    }
                })
        }

        private fun toggle(faqContentItem: FaqContentItem) {
            if (faqContentItem.isOpened) {
                faqContentItem.isOpened = false
                itemView.findViewById<FrameLayout>(R.id.descriptionFl).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 0f
            } else {
                faqContentItem.isOpened = true
                itemView.findViewById<FrameLayout>(R.id.descriptionFl).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.showButton).rotation = 180f
            }
        }

        /**
         * Centres the camera on the stored point without changing zoom and turns off every
         * gesture, leaving a fixed preview. The camera and marker are set only in this callback,
         * not in populateView.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(itemView.context)
            map = googleMap

            val location = LatLng(latitude!!, longitude!!)
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLng(location)

            val drawable =
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.ic_event_map_marker
                )
            // The vector drawable is drawn into a bitmap at its own intrinsic size, because marker
            // icons take bitmaps; a missing drawable leaves marker as null.
            val marker = drawable?.toBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            googleMap.moveCamera(cameraUpdate)
            googleMap.uiSettings.setAllGesturesEnabled(false)

            val icon = BitmapDescriptorFactory.fromBitmap(marker)

            // An anchor of 0.5, 0.5 centres the icon on the location instead of placing its bottom
            // edge there.
            val avatarMarker = MarkerOptions()
                .icon(icon)
                .anchor(0.5f, 0.5f)
                .position(location)
                .draggable(false)
                .visible(true)

            googleMap.addMarker(avatarMarker)
        }
    }

    /**
     * Carries no item data; the contact button is wired once at creation and never rebound.
     */
    class AddItemViewHolder(itemView: View, onClick: () -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<Button>(R.id.contact_us).setOnClickListener { v: View -> onClick.invoke() }
        }
    }

    /**
     * Shimmer animations run only while the placeholder is attached to the window, and the
     * matching detach override stops them.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ShimmerLayoutViewHolder) {
            holder.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ShimmerLayoutViewHolder) {
            holder.stopAnimation()
        }
    }

    /**
     * LOADING_OFFSET (10) is larger than the highest base type (3), so loading types 11 to 13
     * never overlap normal types 1 to 3.
     */
    companion object {
        private const val FAQ_ITEM = 1
        private const val ADD_TICKET_ITEM = 2
        private const val FAQ_ITEM_DIRECTIONS_MAP = 3
        private const val LOADING_OFFSET = 10
        private const val MAP_TAG = "#directionsMap"
    }
}
