/*
 * Builds the navigation action from the ticket creation screen to the guest dialog. The companion
 * factory is the only way to get an instance, and it returns it as NavDirections. getArguments
 * writes "fullName" and "email" under the keys that
 * CreateAccompanyingGuestsFragmentArgs.fromBundle expects, and getActionId supplies the action's
 * resource id.
 */
package io.upnext.wms.ui.ticket.create

import android.os.Bundle
import androidx.navigation.NavDirections
import io.upnext.wms.R

class CreateTicketFragmentDirections private constructor() {
    /**
     * The private class keeps callers on the companion factory.
     */
    private data class ActionCreateTicketFragmentToCreateAccompanyingGuestsFragment(
        val fullName: String,
        val email: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createTicketFragment_to_createAccompanyingGuestsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("fullName", this.fullName)
            result.putString("email", this.email)
            return result
        }
    }

    companion object {
        fun actionCreateTicketFragmentToCreateAccompanyingGuestsFragment(fullName: String, email: String):
                NavDirections = ActionCreateTicketFragmentToCreateAccompanyingGuestsFragment(fullName, email)
    }
}
