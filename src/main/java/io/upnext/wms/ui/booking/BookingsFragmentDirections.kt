/*
 * Builds the navigation actions that carry a BookingDetails to the booking screens for creating,
 * editing or previewing a booking. Each private direction class pairs an action id with a Bundle
 * built from its own fields. The companion factories are the only way to obtain one, and they
 * return it typed as NavDirections. All three classes write the details under the same
 * "bookingDetails" key, and Create and Edit both add a "create" flag, so the receiving screen
 * reads the same keys whichever action led there.
 */
package io.upnext.wms.ui.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.BookingDetails
import java.io.Serializable

class BookingsFragmentDirections private constructor() {
  private data class Create(
    val bookingDetails: BookingDetails,
    val create: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.create

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the BookingDetails class, not at the instance, so Parcelable wins
      // whenever the class implements both interfaces. If it implements neither, the exception is
      // thrown when the arguments are built during navigation, not when the direction is created.
      if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java)) {
        result.putParcelable("bookingDetails", this.bookingDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetails::class.java)) {
        result.putSerializable("bookingDetails", this.bookingDetails as Serializable)
      } else {
        throw UnsupportedOperationException(BookingDetails::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag defaults to true for this action, but a caller may pass false through
      // create(details, false).
      result.putBoolean("create", this.create)
      return result
    }
  }

  private data class Edit(
    val bookingDetails: BookingDetails,
    val create: Boolean = false
  ) : NavDirections {
    /**
     * Edit differs from Create only in its action id and the false default of the flag, so
     * edit(details, true) yields an edit action flagged as create.
     */
    override fun getActionId(): Int = R.id.edit

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java)) {
        result.putParcelable("bookingDetails", this.bookingDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetails::class.java)) {
        result.putSerializable("bookingDetails", this.bookingDetails as Serializable)
      } else {
        throw UnsupportedOperationException(BookingDetails::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("create", this.create)
      return result
    }
  }

  private data class Preview(
    val bookingDetails: BookingDetails
  ) : NavDirections {
    override fun getActionId(): Int = R.id.preview

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java)) {
        result.putParcelable("bookingDetails", this.bookingDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetails::class.java)) {
        result.putSerializable("bookingDetails", this.bookingDetails as Serializable)
      } else {
        throw UnsupportedOperationException(BookingDetails::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Preview puts no "create" flag in its bundle.
      return result
    }
  }

  companion object {
    public fun create(bookingDetails: BookingDetails, create: Boolean = true): NavDirections =
            Create(bookingDetails, create)

    public fun edit(bookingDetails: BookingDetails, create: Boolean = false): NavDirections =
            Edit(bookingDetails, create)

    public fun preview(bookingDetails: BookingDetails): NavDirections = Preview(bookingDetails)
  }
}
