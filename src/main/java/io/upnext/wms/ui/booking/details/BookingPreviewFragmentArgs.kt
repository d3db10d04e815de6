/*
 * Passes the single required booking details argument to the booking preview screen through a
 * Bundle under the key "bookingDetails". toBundle picks the storage form by checking which
 * interface the BookingDetails class implements. fromBundle applies the same class check when
 * reading, so both methods must keep the same key and the same test.
 */
package io.upnext.wms.ui.booking.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.upnext.wms.data.booking.model.BookingDetails
import java.io.Serializable

data class BookingPreviewFragmentArgs(val bookingDetails: BookingDetails) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
         // Parcelable is tested first, so a class implementing both interfaces is stored as
         // Parcelable. The test runs on the class, not on the value held.
         if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java)) {
            val parcelable = this.bookingDetails as Parcelable?
            __outBundle.putParcelable("bookingDetails", parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(BookingDetails::class.java)) {
            val serializable = this.bookingDetails as Serializable?
            __outBundle.putSerializable("bookingDetails", serializable)
        } else {
            throw UnsupportedOperationException(BookingDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): BookingPreviewFragmentArgs {
            // The class loader is set before any read so the bundle resolves BookingDetails
            // through this app's class loader when rebuilding it.
            __bundle.setClassLoader(BookingPreviewFragmentArgs::class.java.classLoader)
            val __result : BookingPreviewFragmentArgs
            if (__bundle.containsKey("bookingDetails")) {
                if (Parcelable::class.java.isAssignableFrom(BookingDetails::class.java) || Serializable::class.java.isAssignableFrom(BookingDetails::class.java)) {
                    // A plain get with a nullable cast accepts either form that toBundle may have
                    // written. A stored null is rejected below because the property is non-null.
                    val bookingDetails = __bundle.get("bookingDetails") as BookingDetails?
                    if (bookingDetails == null) {
                    throw IllegalArgumentException("Argument \"bookingDetails\" is marked as non-null but was passed a null value.")
                }
                __result = BookingPreviewFragmentArgs(bookingDetails)
                } else {
                    throw UnsupportedOperationException(BookingDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key fails at once because the argument has no default value to fall
                // back on.
                throw IllegalArgumentException("Required argument \"bookingDetails\" is missing and does not have an android:defaultValue")
            }
            return __result
        }
    }
}
