/*
 * Supplies the argument-free navigation action from the edit profile screen to the fields-of-work
 * screen.
 */
package io.upnext.wms.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.upnext.wms.R

class EditProfileFragmentDirections private constructor() {
    companion object {
        fun navigateToFieldsOfWork(): NavDirections = ActionOnlyNavDirections(
            R.id.navigateToFieldsOfWork
        )
    }
}
