/*
 * Builds the navigation action from the machine list to the details destination, putting the
 * chosen Machine in the arguments under the key "machine".
 */
package io.upnext.wms.ui.prototyping.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.upnext.wms.R
import io.upnext.wms.data.model.machine.Machine
import java.io.Serializable

/**
 * Cannot be instantiated; details() in the companion is the only way to get a Details action.
 */
class MachineListFragmentDirections private constructor() {
  private data class Details(
    val machine: Machine
  ) : NavDirections {
    override fun getActionId(): Int = R.id.details

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Checked at runtime: Parcelable is preferred over Serializable, and a Machine that is
      // neither makes getArguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Machine::class.java)) {
        result.putParcelable("machine", this.machine as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Machine::class.java)) {
        result.putSerializable("machine", this.machine as Serializable)
      } else {
        throw UnsupportedOperationException(Machine::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun details(machine: Machine): NavDirections = Details(machine)
  }
}
