/*
 * Moves the booking details screen's arguments into and out of a Bundle. toBundle writes the
 * booking under "bookingDetails" and the flag under "create", and fromBundle reads the same two
 * keys back, so the key strings in both methods must stay in sync. A runtime isAssignableFrom
 * check decides whether the booking goes in as Parcelable or Serializable. fromBundle requires the
 * booking key and a non-null value; a missing "create" falls back to true, matching the
 * constructor default.
 */
package io.upnext.wms.ui.booking.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.upnext.wms.data.booking.model.BookingDetails
import java.io.Serializable

data class BookingDetailsFragmentArgs(
    val bookingDetails: BookingDetails,
    val create: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java)) {
            result.putParcelable("bookingDetails", this.bookingDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingDetails::class.java)) {
            result.putSerializable("bookingDetails", this.bookingDetails as Serializable)
        } else {
            // Throwing here stops a bundle being built without the booking, which fromBundle would
            // reject as missing.
            throw UnsupportedOperationException(
                BookingDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("create", this.create)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the app's own
            // BookingDetails class.
            bundle.classLoader = BookingDetailsFragmentArgs::class.java.classLoader
            val __bookingDetails: BookingDetails?
            if (bundle.containsKey("bookingDetails")) {
                if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookingDetails::class.java)
                ) {
                    // bundle.get returns whichever form toBundle stored, so one nullable cast
                    // covers both the Parcelable and Serializable cases.
                    __bookingDetails = bundle.get("bookingDetails") as BookingDetails?
                    if (__bookingDetails == null) {
                        throw IllegalArgumentException(
                            "Argument \"bookingDetails\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        BookingDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"bookingDetails\" is missing and does" +
                            " not have an android:defaultValue"
                )
            }
            return BookingDetailsFragmentArgs(
                __bookingDetails,
                if (bundle.containsKey("create")) bundle.getBoolean("create") else true
            )
        }
    }
}
