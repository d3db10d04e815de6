/*
 * Wraps the profile-to-edit-profile navigation action id in argument-free NavDirections, reachable
 * only through the companion factory.
 */
package io.upnext.wms.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import io.upnext.wms.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToEditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)
    }
}
