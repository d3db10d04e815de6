/*
 * Fills the event header with the address, the start month and day, and a time-range line built
 * from the start date and an optional end date. A range that ends on another calendar day repeats
 * month and day for the end. A same-day range adds only the end time, and with no end date the
 * line shows only the start.
 */
package io.upnext.wms.ui.feed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsMainEventHeaderItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MainEventHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val locale = Locale.getDefault()
    private val dayNumber = SimpleDateFormat("dd", locale)
    private val monthName = SimpleDateFormat("MMM", locale)
    /**
     * Short style for the default locale, giving for example 14:30 or 2:30 PM depending on the
     * locale.
     */
    private val hourName = DateFormat.getTimeInstance(DateFormat.SHORT)

    fun populateView(item: NewsFeedDetailsMainEventHeaderItem) {
        itemView.findViewById<TextView>(R.id.eventAddress).text = item.address

        // With no start date the month, day and time-range views are not set and keep whatever
        // text they had.
        if (item.eventStartDate != null) {
            val startMonth = monthName.format(item.eventStartDate)
            val startDay = dayNumber.format(item.eventStartDate)
            val startHour = hourName.format(item.eventStartDate)
            val endHour = item.eventEndDate?.let { hourName.format(it) }

            itemView.findViewById<TextView>(R.id.eventMonth).text = startMonth
            itemView.findViewById<TextView>(R.id.eventDay).text = startDay

            // The end falls on another day when its year, month or day of month differs from the
            // start.
            if (item.eventEndDate != null && (item.eventStartDate.year != item.eventEndDate.year ||
                    item.eventStartDate.month != item.eventEndDate.month ||
                    item.eventStartDate.date != item.eventEndDate.date)) {
                val endMonth = monthName.format(item.eventEndDate)
                val endDay = dayNumber.format(item.eventEndDate)

                itemView.findViewById<TextView>(R.id.eventTimeRange).text = "$startMonth $startDay, $startHour - $endMonth $endDay, $endHour"
            } else if (endHour != null) {
                itemView.findViewById<TextView>(R.id.eventTimeRange).text = "$startMonth $startDay, $startHour - $endHour"
            } else {
                itemView.findViewById<TextView>(R.id.eventTimeRange).text = "$startMonth $startDay, $startHour"
            }
        }
    }
}
