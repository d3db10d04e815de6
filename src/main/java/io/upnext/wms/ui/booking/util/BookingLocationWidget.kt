/*
 * The views are looked up once, when the widget is created. bind can then be called again with
 * another room, so it resets every part it touches: the optional lines, the collapsed description,
 * the chevron icon and the click listener.
 */
package io.upnext.wms.ui.booking.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.ConferenceRoom

/**
 * Shows a conference room (photo, name, seats, equipment) in the view inflated from
 * view_booking_location. With the chevron, a tap on the widget shows or hides the room's
 * description.
 */
class BookingLocationWidget(private val view: View) {

    private val photo: SimpleDraweeView = view.findViewById(R.id.booking_location_photo)
    private val name: TextView = view.findViewById(R.id.booking_location_name)
    private val seats: TextView = view.findViewById(R.id.booking_location_seats)
    private val equipment: TextView = view.findViewById(R.id.booking_location_equipment)
    private val chevron: ImageView = view.findViewById(R.id.booking_location_chevron)
    private val description: TextView = view.findViewById(R.id.booking_location_description)

    fun bind(conferenceRoom: ConferenceRoom, withChevron: Boolean) {
        // The photo is loaded from the room's photoUrl.
        photo.setImageURI(conferenceRoom.photoUrl)
        name.text = conferenceRoom.name.orEmpty()

        val seatCount = conferenceRoom.seats
        // Unknown seats (null) hide the line. Zero is still shown, in the plural form for zero.
        seats.visibility = if (seatCount != null) View.VISIBLE else View.GONE
        if (seatCount != null) {
            seats.text = view.resources.getQuantityString(R.plurals.booking_location_seats, seatCount, seatCount)
        }

        // No equipment gives an empty string, which hides the line. Items named "A" and "B" give
        // "A, B".
        val equipmentNames = conferenceRoom.equipment.joinToString(", ") { it.name }
        equipment.visibility = if (equipmentNames.isEmpty()) View.GONE else View.VISIBLE
        equipment.text = equipmentNames

        description.text = conferenceRoom.description.orEmpty()
        // Every bind starts collapsed, even if the previous room was expanded.
        description.visibility = View.GONE
        // A blank or missing description gives nothing to expand, so no chevron is shown even when
        // withChevron is true.
        val expandable = withChevron && !conferenceRoom.description.isNullOrBlank()
        chevron.visibility = if (expandable) View.VISIBLE else View.GONE
        chevron.setImageResource(R.drawable.ic_chevron_down)
        if (expandable) {
            view.setOnClickListener {
                // The description's visibility is the only expand state, so each tap flips it.
                val expand = description.visibility != View.VISIBLE
                description.visibility = if (expand) View.VISIBLE else View.GONE
                chevron.setImageResource(if (expand) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
            }
        } else {
            // Removes a listener left by an earlier expandable bind. setOnClickListener makes the
            // view clickable even with null, hence the next line.
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }
}
