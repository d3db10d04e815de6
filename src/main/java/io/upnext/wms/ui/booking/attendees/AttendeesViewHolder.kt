/*
 * Keeps a list of InviteContact attendees in step with chips in a ChipGroup. Each added attendee
 * gets its own inflated chip, using the layout with a close icon when editable is set. Closing a
 * chip removes that attendee and reports the remaining list through listChanged. setAttendees and
 * clear reset the list and the chip group together and do not call listChanged.
 */
package io.upnext.wms.ui.booking.attendees

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.InviteContact

class AttendeesViewHolder(
    private val context: Context,
    private val chipGroup: ChipGroup,
    private val editable: Boolean,
    private val listChanged: (attendees: List<InviteContact>) -> Unit = {}
) {

  private val attendeesList = ArrayList<InviteContact>()

  // Returns the internal list itself, so it reflects later additions and removals.
  fun getAttendees(): List<InviteContact> = attendeesList

  fun setAttendees(attendees: List<InviteContact>) {
    clear()
    attendees.forEach {
      addAttendee(it)
    }
  }

  fun hasAttendee(attendee: InviteContact): Boolean {
    attendeesList.forEach {
      // A match needs both email and display name to be non-null and equal. A contact with a null
      // display name never matches, even when its email is the same.
      if (it.email != null && it.email == attendee.email && it.displayName != null && it.displayName == attendee.displayName) {
        return true
      }
    }
    return false
  }

  fun addAttendee(attendee: InviteContact) {
    // No duplicate check is made here; callers use hasAttendee first if they need one.
    attendeesList.add(attendee)
    val itemView = LayoutInflater
        .from(context)
        .inflate(if (editable) R.layout.vh_booking_attendees_item_editable else R.layout.vh_booking_attendees_item, null) as Chip
    itemView.text = getText(attendee)
    if (editable) {
      itemView.setOnCloseIconClickListener {
        handleRemoveItem(itemView, attendee)
      }
    }
    chipGroup.addView(itemView)
  }

  private fun getText(attendee: InviteContact): CharSequence =
      if (attendee.displayName.isNullOrEmpty() || attendee.displayName == " ") {
        attendee.email ?: ""
      } else {
        attendee.displayName ?: ""
      }

  fun clear() {
    attendeesList.clear()
    chipGroup.removeAllViews()
  }

  private fun handleRemoveItem(itemView: Chip, attendee: InviteContact) {
    // Removes only the entry behind this chip, so chips of other matching entries keep their
    // list entries.
    attendeesList.remove(attendee)
    chipGroup.removeView(itemView)
    // The callback receives the internal list, not a snapshot.
    listChanged(attendeesList)
  }

}
