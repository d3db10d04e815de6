/*
 * Feeds a timeline range picker with the parts of one day that cannot be booked for a conference
 * room. Past days are blocked entirely. Otherwise, the room's working hours for that weekday
 * decide the blocked spans before opening and after closing, and these are added to the given
 * events. The current-time indicator is shown only when the date is today.
 */
package io.upnext.wms.ui.booking.util

import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.ui.common.timelinerangepicker.TimelineRangePickerView
import io.upnext.wms.util.DateUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TimelineRangePickerHolder(val item: TimelineRangePickerView) {

    fun bind(conferenceRoom: ConferenceRoom, date: Date, events: List<TimeRange>) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // The comparison is against midnight today, so any time earlier today still counts as
        // today.
        if (calendar.time.before(DateUtil.getStartOfDay(Date()))) {
            val busyTimes = ArrayList<TimeRange>()
            busyTimes.add(
                TimeRange(
                    HourWithMinutes(0, 0),
                    HourWithMinutes(24, 0)
                )
            )
            item.setBusyTimeRanges(busyTimes)
            item.setTimeIndicatorVisibility(false)
            // Returning here skips the working-hour lookup and the later indicator update, since
            // the indicator is already hidden.
            return
        }

        val dayOfWeek = DateUtil.getDayOfWeek(calendar)
        // A null day is matched as an empty string, and the first entry for the weekday wins.
        val workingHour = conferenceRoom.workingHours?.find {
            DateUtil.dayOfWeekFromString(
                it.day ?: ""
            ) == dayOfWeek
        }
        // If there are no working hours for this weekday, or none at all, the whole day is
        // blocked.
        if (workingHour == null) {
            val busyTimes = ArrayList<TimeRange>()
            busyTimes.add(
                TimeRange(
                    HourWithMinutes(0, 0),
                    HourWithMinutes(24, 0)
                )
            )
            item.setBusyTimeRanges(busyTimes)
        } else {
            // A missing opening time falls back to 7:00, and a missing closing time falls back to
            // 19:00.
            val morning = if (workingHour.opening.isNullOrEmpty())
                HourWithMinutes(7, 0)
            else
                HourWithMinutes(workingHour.opening)
            val evening = if (workingHour.closing.isNullOrEmpty())
                HourWithMinutes(19, 0)
            else
                HourWithMinutes(workingHour.closing, false, true)

            val busyTimes = ArrayList<TimeRange>()
            busyTimes.addAll(events)

            // The early span is added only when opening is after midnight, e.g. opening at 8:30
            // blocks 0:00 to 8:30.
            if (morning.hour != 0 || morning.minutes != 0) {
                busyTimes.add(
                    TimeRange(
                        HourWithMinutes(0, 0),
                        morning
                    )
                )
            }

            // A closing time of 23:59 counts as open until the end of the day. Any other closing
            // time blocks from closing to 24:00.
            if (evening.hour != 23 || evening.minutes != 59) {
                busyTimes.add(
                    TimeRange(
                        evening,
                        HourWithMinutes(24, 0)
                    )
                )
            }

            item.setBusyTimeRanges(busyTimes)
        }

        val isToday = DateUtil.isSameDay(date, Date())
        item.setTimeIndicatorVisibility(isToday)
    }
}
