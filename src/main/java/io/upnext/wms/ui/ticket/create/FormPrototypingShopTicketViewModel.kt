/*
 * Backs the prototyping-shop ticket form with title, description and special-requests fields plus
 * an index into the repository's prototyping types. validate requires the title and special
 * requests. createTicket passes the base ticket type, the field values and the chosen type's name
 * to the repository. clearForm resets the three text fields but leaves the type selection
 * unchanged.
 */
package io.upnext.wms.ui.ticket.create

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.util.FormDataNonEmpty
import javax.inject.Inject

class FormPrototypingShopTicketViewModel @Inject constructor(
  analytics: Analytics,
  ticketRepository: TicketRepository
) : FormBaseTicketViewModel(analytics, ticketRepository) {

  val title = FormDataNonEmpty()
  val titleError = title.hasError
  val description = FormDataNonEmpty()
  val specialRequests = FormDataNonEmpty()
  val specialRequestsError = specialRequests.hasError

  val types: List<String> = ticketRepository.getPrototypingTicketTypes()
  /**
   * This holds a position in types, not the type name itself.
   */
  val type = MutableLiveData<Int>()

  override fun clearForm() {
    title.clear()
    description.clear()
    specialRequests.clear()
  }

  // Both fields are validated so that each shows its error state
  override fun validate() =
    title.validate() and
    specialRequests.validate()

  /**
   * With type.value 2, the third name in types is the one sent to the repository.
   */
  override fun createTicket(): Completable {
    return ticketRepository.createTicket(
      ticketType.type!!,
      title.value!!,
      description.value!!,
      types[type.value!!],
      specialRequests.value!!
    )
  }
}
