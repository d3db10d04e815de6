/*
 * Produces the navigation action to a user profile, carrying only the user id as a Long under
 * "userId"; the companion factory is the sole way to create it.
 */
package io.upnext.wms.ui.prototyping.details

import android.os.Bundle
import androidx.navigation.NavDirections
import io.upnext.wms.R

class MachineDetailsFragmentDirections private constructor() {
    private data class UserProfile(val userId: Long) : NavDirections {
        override fun getActionId() = R.id.userProfile

        override fun getArguments() = Bundle().apply {
            putLong("userId", this@UserProfile.userId)
        }
    }

    companion object {
        fun userProfile(userId: Long): NavDirections = UserProfile(userId)
    }
}
