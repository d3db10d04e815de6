/*
 * Holds the machine argument for the details screen and converts it to and from a Bundle under the
 * key "machine", choosing Parcelable or Serializable storage by checking the Machine class at
 * runtime.
 */
package io.upnext.wms.ui.prototyping.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.upnext.wms.data.model.machine.Machine
import java.io.Serializable

data class MachineDetailsFragmentArgs(
    val machine: Machine
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Machine implementing both is stored as a Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MachineDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the Machine with the app's
            // classes.
            bundle.classLoader = MachineDetailsFragmentArgs::class.java.classLoader
            val __machine : Machine?
            if (bundle.containsKey("machine")) {
                if (Parcelable::class.java.isAssignableFrom(Machine::class.java) ||
                        Serializable::class.java.isAssignableFrom(Machine::class.java)) {
                    // Same type check as toBundle; get returns either storage form, which is then
                    // cast back to Machine.
                    __machine = bundle.get("machine") as Machine?
                } else {
                    throw UnsupportedOperationException(Machine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing one, because machine is
                // non-null.
                if (__machine == null) {
                    throw IllegalArgumentException("Argument \"machine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"machine\" is missing and does not have an android:defaultValue")
            }
            return MachineDetailsFragmentArgs(__machine)
        }
    }
}
