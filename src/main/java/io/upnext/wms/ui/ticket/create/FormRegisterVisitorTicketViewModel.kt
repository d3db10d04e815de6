/*
 * Holds the state of a form that registers a visitor ticket. It keeps field wrappers for the
 * title, description, guest name, email, visit date and contact, plus a mutable guest list
 * mirrored into LiveData. Adding or removing a guest changes the list and republishes it, which
 * recomputes canAddGuests. createTicket reads every field with !!, so each must hold a value when
 * it is called.
 */
package io.upnext.wms.ui.ticket.create

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.ticket.model.AccompanyingGuest
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.util.FormDataDate
import io.upnext.wms.util.FormDataEmail
import io.upnext.wms.util.FormDataNonEmpty
import javax.inject.Inject

class FormRegisterVisitorTicketViewModel @Inject constructor(
    analytics: Analytics,
    ticketRepository: TicketRepository
) : FormBaseTicketViewModel(analytics, ticketRepository) {

    /**
     * Must be assigned before requestAddGuest runs while adding is allowed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestAddGuestHandler: () -> Unit

    val title = FormDataNonEmpty()
    val titleError = title.hasError

    val description = FormDataNonEmpty()

    val guestName = FormDataNonEmpty()
    val guestNameError = guestName.hasError

    val guestEmail = FormDataEmail()
    val guestEmailError = guestEmail.hasError

    val visitDate = FormDataDate()
    val visitDateError = visitDate.hasError

    val contact = FormDataNonEmpty()

    /**
     * The same list instance is published in accompanyingGuests, so every change must be followed
     * by reassigning the value to notify observers.
     */
    val guests = mutableListOf<AccompanyingGuest>()
    val accompanyingGuests = MutableLiveData<List<AccompanyingGuest>>()

    val canAddGuests = MediatorLiveData<Boolean>()
    private val maxGuestsCount = 10

    init {
        accompanyingGuests.value = guests

        canAddGuests.value = false
        canAddGuests.addSource(accompanyingGuests) {
            // A null list counts as full. With a limit of 10, nine guests give true and ten give
            // false.
            canAddGuests.value = accompanyingGuests.value?.let { it.size < maxGuestsCount } ?: false
        }
    }

    fun requestAddGuest() {
        // A null or false value is ignored, so the handler runs only while below the guest limit.
        if (canAddGuests.value == true) {
            requestAddGuestHandler()
        }
    }

    fun addGuest(guest: AccompanyingGuest) {
        guests.add(guest)
        accompanyingGuests.value = guests
    }

    fun removeGuest(guest: AccompanyingGuest) {
        guests.remove(guest)
        accompanyingGuests.value = guests
    }

    override fun clearForm() {
        title.clear()
        description.clear()
        guestName.clear()
        guestEmail.clear()
        visitDate.clear()
        contact.clear()
        guests.clear()

        accompanyingGuests.value = guests
    }

    /**
     * Building the list first runs every validate call, so all invalid fields show errors instead
     * of stopping at the first failure.
     */
    override fun validate(): Boolean {
        return listOf(
            title.validate(),
            guestName.validate(),
            guestEmail.validate(),
            visitDate.validate()
        ).all { it }
    }

    override fun createTicket(): Completable {
        val type = ticketType.type!!
        // The visit date is sent as epoch milliseconds rendered as a decimal string.
        val date = visitDate.value!!.timeInMillis.toString()

        return ticketRepository.registerVisitor(
            type, title.value!!, description.value!!,
            guestName.value!!, date, contact.value!!,
            guestEmail.value!!, guests
        )
    }
}
