/*
 * Renders one Location row with its name, whereabouts and large photo. The select marker and
 * tinted background show only while the location is selected, and a tap hands the bound Location
 * to the listener.
 */
package io.upnext.wms.ui.location

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.data.model.config.Location
import kotlinx.android.synthetic.main.vh_multi_location_item.view.*

class MultiLocationsViewHolder(
    itemView: View,
    val listener: (Location) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Location) {
        itemView.locationName.text = item.name
        itemView.locationCityName.text = item.whereabouts
        itemView.locationAvatar.setImageURI(item.photo?.photo?.large)
        if (item.isSelected) {
            itemView.selectButton.visibility = View.VISIBLE
            itemView.setBackgroundColor(Color.parseColor("#eff4f8"))
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so selected and unselected rows
            // keep the same layout.
            itemView.selectButton.visibility = View.INVISIBLE
            itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // The listener is set again on each bind, so a recycled row reports its current item and
        // not the one it held before.
        itemView.setOnClickListener { listener(item) }
    }

}
