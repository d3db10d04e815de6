/*
 * Builds the navigation action to the confirmLunchOrder destination. The companion factory wraps a
 * CreateLunchOrder in a private NavDirections object. When navigation asks for the arguments, that
 * object puts the order into a Bundle under the key "lunchOrder".
 */
package io.upnext.wms.ui.lunch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.upnext.wms.R
import io.upnext.wms.data.model.lunch.CreateLunchOrder
import java.io.Serializable

class CafeFragmentDirections private constructor() {
  private data class ConfirmLunchOrder(
      val lunchOrder: CreateLunchOrder
  ) : NavDirections {
    override fun getActionId(): Int = R.id.confirmLunchOrder

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored as
      // Parcelable. Each check tests the class itself, so the cast below always matches it. If
      // neither check passes, the exception is thrown only when getArguments runs, not when the
      // action is created.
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
  }

  companion object {
    fun confirmLunchOrder(lunchOrder: CreateLunchOrder): NavDirections =
        ConfirmLunchOrder(lunchOrder)
  }
}
