/*
 * Holds the single required navigation argument, the lunch order, and moves it to and from a
 * Bundle under the key "lunchOrder". Whether it is stored as Parcelable or Serializable is decided
 * at runtime from the CreateLunchOrder class. fromBundle rejects a missing key, a null value or a
 * type that is neither, so a built instance always carries a non-null order.
 */
package io.upnext.wms.ui.lunch.confirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import io.upnext.wms.data.model.lunch.CreateLunchOrder

import java.io.Serializable

data class ConfirmLunchOrderFragmentArgs(
  val lunchOrder: CreateLunchOrder
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreateLunchOrder::class.java)) {
      result.putParcelable("lunchOrder", this.lunchOrder as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateLunchOrder::class.java)) {
      result.putSerializable("lunchOrder", this.lunchOrder as Serializable)
    } else {
      throw UnsupportedOperationException(CreateLunchOrder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmLunchOrderFragmentArgs {
      // The class loader is set so the bundle can unmarshal CreateLunchOrder from the app's
      // classes.
      bundle.setClassLoader(ConfirmLunchOrderFragmentArgs::class.java.classLoader)
      val __lunchOrder : CreateLunchOrder?
      if (bundle.containsKey("lunchOrder")) {
        if (Parcelable::class.java.isAssignableFrom(CreateLunchOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateLunchOrder::class.java)) {
          // get returns the value whichever way it was stored, so one cast covers both storage
          // forms.
          __lunchOrder = bundle.get("lunchOrder") as CreateLunchOrder?
        } else {
          throw UnsupportedOperationException(CreateLunchOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lunchOrder == null) {
          throw IllegalArgumentException("Argument \"lunchOrder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lunchOrder\" is missing and does not have an android:defaultValue")
      }
      return ConfirmLunchOrderFragmentArgs(__lunchOrder)
    }
  }
}
