/*
 * Keeps the state for a ticket list screen. At construction it subscribes the tickets mediator to
 * either the repository's open tickets or its closed tickets, so each emission from that source
 * calls updateTickets.
 */
package io.upnext.wms.ui.ticket.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel

class TicketListViewModel(
    var ticketRepository: TicketRepository,
    var showOpenTicketsOnly: Boolean
) : ViewModel() {

    enum class State {
        Loading,
        Content,
        NoData,
        Error
    }

    val state = MediatorLiveData<AccessControlViewModel.State>()
    var tickets: MediatorLiveData<List<TicketListItem>> = MediatorLiveData()
    var searchFilter: MutableLiveData<String> = MutableLiveData()



    init {


        // The flag is read only here, so changing showOpenTicketsOnly after construction does not
        // switch which repository source is observed.
        if(showOpenTicketsOnly)
            tickets.addSource(ticketRepository.getOpenTickets()) { updateTickets() }
        else
            tickets.addSource(ticketRepository.getClosedTickets()) {updateTickets()}

    }

    /**
     * Builds three loading placeholders, which the adapter renders as shimmering rows.
     */
    private fun getLoadingList(): List<TicketListItem>{
        val result: MutableList<TicketListItem> = mutableListOf()
        result.add(TicketListItem.loading())
        result.add(TicketListItem.loading())
        result.add(TicketListItem.loading())
        return result
    }


    private fun updateTickets() {

    }


}
