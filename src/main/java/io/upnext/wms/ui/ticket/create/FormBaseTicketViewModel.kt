/*
 * Serves as the shared base for ticket form view models. Subclasses supply validate, createTicket
 * and clearForm, and submitTicket drives submissionState through them. Submission starts only when
 * validate returns true. It then sets Submitting and runs createTicket's Completable with
 * applySchedulers, ending in Submitted on completion or Error on failure. ticketType and
 * ticketTypeSelection are lateinit and must be assigned before they are read.
 */
package io.upnext.wms.ui.ticket.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.SupportTicketType
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.extension.applySchedulers

abstract class FormBaseTicketViewModel(
  var analytics: Analytics,
  var ticketRepository: TicketRepository
) : ViewModel() {
  /**
   * FormPrototypingShopTicketViewModel.createTicket reads this, so submitting before it is
   * assigned throws UninitializedPropertyAccessException.
   */
  lateinit var ticketType: SupportTicketType
  lateinit var ticketTypeSelection: MutableLiveData<Int>
  /**
   * This is evaluated once, when the view model is constructed.
   */
  val ticketTypes: List<String> = ticketRepository.getTicketTypesNames()
  val submissionState = MutableLiveData<TicketSubmissionState>()

  abstract fun clearForm()

  fun submitTicket() {
    if (validate()) {
      // State is set before subscribing so observers see Submitting immediately, and doOnSubscribe
      // sets it again when the subscription actually starts.
      submissionState.value = TicketSubmissionState.Submitting
      createTicket()
        .applySchedulers()
        .doOnSubscribe { submissionState.value = TicketSubmissionState.Submitting }
        .subscribe({ submissionState.value = TicketSubmissionState.Submitted },
          { submissionState.value = TicketSubmissionState.Error })
    }
  }

  internal abstract fun validate(): Boolean
  internal abstract fun createTicket(): Completable

  sealed class TicketSubmissionState {
    object Idle : TicketSubmissionState()
    object Submitting : TicketSubmissionState()
    object Submitted : TicketSubmissionState()
    object Error : TicketSubmissionState()
  }

}
