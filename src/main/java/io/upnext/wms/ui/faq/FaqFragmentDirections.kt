/*
 * Gives the one navigation action from the FAQ screen to ticket creation, with no arguments,
 * through a class that cannot be instantiated.
 */
package io.upnext.wms.ui.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.upnext.wms.R

class FaqFragmentDirections private constructor() {
    companion object {
        fun actionFaqFragmentToCreateTicketFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_faqFragment_to_createTicketFragment)
    }
}
