/*
 * Produces a navigation action to the machine list destination, putting the workshop id and name
 * in its Bundle under "workshopId" and "workshopName".
 */
package io.upnext.wms.ui.prototyping

import android.os.Bundle
import androidx.navigation.NavDirections
import io.upnext.wms.R

class PrototypingFragmentDirections private constructor() {
    private data class MachineList(val workshopId: Long, val workshopName: String) : NavDirections {
        override fun getActionId() = R.id.machineList

        override fun getArguments() = Bundle().apply {
            putLong("workshopId", this@MachineList.workshopId)
            putString("workshopName", this@MachineList.workshopName)
        }
    }

    companion object {
        /**
         * Sole entry point, because both the holder's constructor and the data class are private.
         */
        fun machineList(workshopId: Long, workshopName: String): NavDirections =
            MachineList(workshopId, workshopName)
    }
}
