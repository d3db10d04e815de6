/*
 * Holds event times, RSVP limits, attendee counts and status as the RSVP element of a news detail
 * list.
 */
package io.upnext.wms.data.model.feed

import java.util.Date

/**
 * Only currentUserAttends is a var, so this one flag can change after construction while the other
 * values stay fixed.
 */
data class NewsFeedDetailsRsvpItem(val startsAt: Date?,
                                   val endsAt: Date?,
                                   val rsvpEndDate: Date?,
                                   val rsvpMaxAttendees: Int?,
                                   val rsvpAttendees: Int?,
                                   val rsvpStatus: String?,
                                   val rsvpEnabled: Boolean,
                                   var currentUserAttends: Boolean)
    : NewsFeedDetailsItem(NewsFeedElementType.RSVP)
