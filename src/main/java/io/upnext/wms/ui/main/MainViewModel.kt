/*
 * Refreshes the news feed categories and then the support tickets after the multi-location
 * selection changes. Success or failure is reported through action live data.
 */
package io.upnext.wms.ui.main

import io.upnext.wms.data.model.message.Message
import io.upnext.wms.data.repository.feed.NewsFeedRepository
import io.upnext.wms.data.repository.support.SupportTicketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel

import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository,
    private val supportTicketRepository: SupportTicketRepository
) : BaseViewModel() {

    val multiLocationChange = ActionLiveData<Message>()
    val networkError = ActionLiveData<Throwable>()

    fun changeMultiLocation(message: Message) {

        // flatMap starts the ticket fetch only after categories emit, so a category failure skips
        // the tickets and goes straight to networkError. The message is passed back only after
        // both fetches succeed.
        val observable = newsFeedRepository.getCategoriesAndSave()
            .flatMap { supportTicketRepository.getSupportTicketsAndSave() }

        val disposable = observable
            .applySchedulers()
            .subscribe({ multiLocationChange.callActionWithData(message) },
                { errorMessage ->
                    networkError.callActionWithData(errorMessage)
                })

        // Ties the subscription to the view model so it is disposed along with it.
        bindToLifecycle(disposable)
    }
}
