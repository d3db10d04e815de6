/*
 * Feeds a list of Location values into a RecyclerView. ListAdapter diffs each submitted list
 * against the previous one using the callback below. Every row is inflated from the single
 * location item layout. The same click listener goes to each holder, so a tap reports the tapped
 * Location.
 */
package io.upnext.wms.ui.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.upnext.wms.R
import io.upnext.wms.data.model.config.Location

class MultiLocationsAdapter(val listener: (Location) -> Unit) :
    ListAdapter<Location, MultiLocationsViewHolder>(MultiLocationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLocationsViewHolder {
        return MultiLocationsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vh_multi_location_item, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: MultiLocationsViewHolder, position: Int) {
        val location = getItem(position)
        holder.bind(location)
    }

    /**
     * Rows match by id, so a location whose fields change is rebound in place rather than removed
     * and reinserted. Contents compare with ==, so any difference that equals sees, such as a
     * flipped selection, triggers a rebind.
     */
    private class MultiLocationDiffCallback : DiffUtil.ItemCallback<Location>() {
        override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean {
            return oldItem == newItem
        }
    }

}
