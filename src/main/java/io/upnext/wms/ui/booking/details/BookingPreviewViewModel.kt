/*
 * Prepares display data for previewing one booking. init copies the event's title, formatted date
 * and time, current location, attendees, notes and price text into public fields, then decides
 * whether the booking can still be edited. The room either comes with the booking or is fetched by
 * loadConferenceRoomDetails, which reports through state as Loading and then Content or Error.
 * bookingPriceFormatter is lateinit and must be assigned before init, because the price setup
 * calls it.
 */
package io.upnext.wms.ui.booking.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.BookingDetails
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.Event
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.booking.util.BookingPriceFormatter
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.util.DateFormatter
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookingPreviewViewModel @Inject constructor(
        var context: Context,
        var bookingService: BookingService,
        var dateFormatter: DateFormatter,
        var bookingConfig: BookingConfig,
        val locationsConfig: LocationsConfig,
        val dateTimeConfig: DateTimeConfig
) : BaseViewModel() {

  /**
   * Stays false until a room is known. It is then set by determineBookingEditable, either directly
   * in init or after a successful room fetch.
   */
  var bookingEditable: Boolean = false
  lateinit var conferenceRoom: ConferenceRoom
  lateinit var event: Event
  /**
   * Only loadConferenceRoomDetails changes this. When the booking already carries a room, it is
   * never set.
   */
  val state = MutableLiveData<State>()

  var meetingName: String = ""
  var meetingDate: String = ""
  var meetingTime: String = ""
  var meetingLocation: String = ""
  var attendees: MutableList<InviteContact> = ArrayList()
  var attendeesCount: Int = 0
  var notes: String = ""
  var price: String = ""

  var startDate: Date = Date()
  var endDate: Date = Date()
  lateinit var bookingPriceFormatter: BookingPriceFormatter

  fun init(booking: BookingDetails) {
    event = booking.event
    // Both dates are force-unwrapped, so an event without a start or end time makes init throw.
    startDate = event.startsAt!!
    endDate = event.endsAt!!

    meetingName = event.title.orEmpty()
    meetingDate = dateFormatter.formatDate(context, startDate)
    meetingTime = dateFormatter.formatTime(startDate, endDate)
    // Shows the configured current location's name and whereabouts on two lines, not a location
    // taken from the room.
    meetingLocation = "${locationsConfig.getCurrentLocation().name}\n${locationsConfig.getCurrentLocation().whereabouts.orEmpty()}"
    attendees = event.attendees.orEmpty().toMutableList()
    attendeesCount = attendees.size
    notes = event.description.orEmpty()
    // Points mode chooses between points shown as money and plain points. Any other payment mode
    // formats the money price.
    if (bookingConfig.paymentMode == io.upnext.wms.data.model.config.BookingConfig.PaymentMode.POINTS) {
      if (bookingConfig.isConvertPointsToMoney) {
        setUpBookingPriceForPointsConvertedToMoney()
      } else {
        setUpBookingPriceForPoints()
      }
    } else {
      setUpBookingPriceForMoney()
    }
    val conferenceRoomIfPresent = booking.conferenceRoom
    if (conferenceRoomIfPresent != null) {
      conferenceRoom = conferenceRoomIfPresent
      bookingEditable = determineBookingEditable()
    } else {
      loadConferenceRoomDetails()
    }

  }

  private fun setUpBookingPriceForPointsConvertedToMoney() {
    // A missing points price yields an empty string rather than a formatted zero. The points value
    // goes in as the amount, with 0.0 as the second price.
    price = if (event.pointsPrice != null) {
      bookingPriceFormatter.getPriceFormatted(
              event.pointsPrice!!,
              0.0,
              dateTimeConfig.currency
      )
    } else {
      ""
    }
  }

  private fun setUpBookingPriceForPoints() {
    price = if (event.pointsPrice != null) {
      bookingPriceFormatter.getPointsPriceFormatted(
              event.pointsPrice!!
      )
    } else {
      ""
    }
  }

  private fun setUpBookingPriceForMoney() {
    // Unlike the points paths, missing prices default to 0.0, so money mode always produces
    // formatted text.
    price = bookingPriceFormatter.getPriceFormatted(
            event.price ?: 0.0,
            event.freeHourPrice ?: 0.0,
            dateTimeConfig.currency
    )
  }


  fun loadConferenceRoomDetails() {
    state.value = State.Loading
    // The subscription is stored in bindDisposable, replacing the earlier reference if this is
    // called again, for example as a retry after Error.
    bindDisposable = (bookingService.getConferenceRoom(event.conferenceRoomId)
            .applySchedulers()
            .subscribe({
              conferenceRoom = it
              // Editability is computed before Content is set, so an observer reacting to Content
              // already sees the final value.
              bookingEditable = determineBookingEditable()
              state.value = State.Content
            }, {
              state.value = State.Error
            })
    )
  }

  // Editable only if the room is not admin-only and the start is far enough away.
  fun determineBookingEditable(): Boolean {
    if (event.startsAt == null) {
      return false
    }

    if (conferenceRoom == null) {
      return false
    }
    // A null flag counts as not admin-only.
    if (conferenceRoom.onlyAdminBookable != null && conferenceRoom.onlyAdminBookable!!) {
      return false
    }

    // Example: with notEditableInMinutesBeforeStart = 30, a meeting starting in 45 minutes is
    // editable and one starting in 20 is not. The comparison is inclusive, so a start exactly 30
    // minutes away still counts.
    return event.startsAt!!.time >= Date().time + bookingConfig.notEditableInMinutesBeforeStart * 60 * 1000
  }

  enum class State {
    Loading,
    Content,
    Error
  }
}
