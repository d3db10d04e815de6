/*
 * Shows a list of InviteContact hints in a RecyclerView and reports the tapped contact through the
 * itemSelected callback. setHints replaces the whole list and clear empties it, and both trigger a
 * full refresh. Binding hands the contact at a position to a holder, which remembers it so that a
 * click can pass it back. A row without a display name shows only the email next to a mail icon,
 * and the avatar and second line are hidden.
 */
package io.upnext.wms.ui.booking.attendees

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.ui.common.setAvatarWithMask

class AttendeesHintsAdapter(
    private val itemSelected: (attendee: InviteContact) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * setHints copies the elements into this list, so later structural changes to the caller's list
   * do not show until setHints is called again.
   */
  private val attendees = ArrayList<InviteContact>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      AttendeeHintViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_booking_attendee_hint_item, parent, false), itemSelected)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as AttendeeHintViewHolder).populateData(attendees[position])
  }

  override fun getItemCount(): Int = attendees.size

  fun setHints(hintsData: List<InviteContact>) {
    attendees.clear()
    attendees.addAll(hintsData)
    notifyDataSetChanged()
  }

  fun clear() {
    // An empty adapter is left as it is, with no refresh.
    if (attendees.isNotEmpty()) {
      attendees.clear()
      notifyDataSetChanged()
    }
  }

  init {
    setHasStableIds(true)
  }

  /**
   * The id is the position, so for example the third row always has id 2, whatever contact
   * setHints last placed there.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  private class AttendeeHintViewHolder(itemView: View, private val onItemSelectionListener: (attendee: InviteContact) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val contactIcon: SimpleDraweeView = itemView.findViewById(R.id.icon)
    private val mailIcon: ImageView = itemView.findViewById(R.id.mailIcon)
    private val contactName: TextView = itemView.findViewById(R.id.invite_item_contact_name)
    private val contactEmail: TextView = itemView.findViewById(R.id.invite_item_contact_email)

    private var dataItem: InviteContact? = null

    init {
      itemView.setOnClickListener {
        // This passes the contact from the most recent populateData call, so a recycled row
        // reports the contact it currently shows.
        onItemSelectionListener(dataItem!!)
      }
    }

    fun populateData(contact: InviteContact) {
      dataItem = contact
      // If the display name is null or empty, the email takes the name slot and the email line and
      // avatar are hidden. Every visibility is set in both branches so a recycled row shows none
      // of its previous layout.
      if (contact.displayName.isNullOrEmpty()) {
        contactEmail.visibility = View.GONE
        contactIcon.visibility = View.GONE
        mailIcon.visibility = View.VISIBLE
        contactName.text = contact.email
      } else {
        contactEmail.visibility = View.VISIBLE
        contactIcon.visibility = View.VISIBLE
        mailIcon.visibility = View.GONE
        contactIcon.setAvatarWithMask(contact.iconUrl)
        contactName.text = contact.displayName
        contactEmail.text = contact.email
      }
    }
  }
}
