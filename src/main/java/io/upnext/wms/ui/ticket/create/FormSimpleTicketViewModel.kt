/*
 * Holds the state of a form that creates a ticket from a title and description. Both fields are
 * validated, and the repository call unwraps them.
 */
package io.upnext.wms.ui.ticket.create

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.util.FormDataNonEmpty
import javax.inject.Inject

class FormSimpleTicketViewModel @Inject constructor(
    analytics: Analytics,
    ticketRepository: TicketRepository
) : FormBaseTicketViewModel(analytics, ticketRepository) {

    val title = FormDataNonEmpty()
    val titleError = title.hasError

    val description = FormDataNonEmpty()
    val descriptionError = description.hasError

    /**
     * The list runs both validate calls before checking, so both fields can show errors at once.
     */
    override fun validate(): Boolean {
        return listOf(
            title.validate(),
            description.validate()
        ).all { it }
    }

    override fun clearForm() {
        title.clear()
        description.clear()
    }

    override fun createTicket(): Completable {
        val type = ticketType.type!!
        // Both values and the ticket type are unwrapped with !!, so they must be set before this
        // runs.
        return ticketRepository.createTicket(type, title.value!!, description.value!!)
    }
}
