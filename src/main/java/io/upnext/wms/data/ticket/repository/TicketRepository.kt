/*
 * Loads support tickets and their comments for the current location, exposes them as refreshable
 * live data, and sends ticket-creation, bulk-order, visitor-registration and comment requests to
 * the tickets API. The open and closed lists share one loader: a single fetch of all tickets is
 * split by `updateTicketsFromApi` into both holders. Ticket details and comments are kept per
 * ticket id in map holders, and each loader writes back into its own entry. Backend tickets and
 * comments are mapped to app models, and tags are resolved to configured ticket types with a
 * fallback type.
 */
package io.upnext.wms.data.ticket.repository

import io.reactivex.Single
import io.upnext.wms.R
import io.upnext.wms.api.ticket.AdditionalFieldsForBulkOrder
import io.upnext.wms.api.ticket.AdditionalFieldsRegisterVisitor
import io.upnext.wms.api.ticket.CreateBulkOrderTicketRequest
import io.upnext.wms.api.ticket.RegisterVisitorTicket
import io.upnext.wms.api.ticket.RegisterVisitorTicketRequest
import io.upnext.wms.api.ticket.TicketCommentFromApi
import io.upnext.wms.api.ticket.TicketFromApi
import io.upnext.wms.api.ticket.TicketsApi
import io.upnext.wms.config.KnownType
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.config.SupportTicketType
import io.upnext.wms.config.SupportTicketTypesConfig
import io.upnext.wms.data.RefreshLiveData
import io.upnext.wms.data.RepositoryData
import io.upnext.wms.data.RepositoryLiveData
import io.upnext.wms.data.RepositoryMapLiveData
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.ticket.model.AccompanyingGuest
import io.upnext.wms.data.ticket.model.Ticket
import io.upnext.wms.data.ticket.model.TicketComment
import io.upnext.wms.data.ticket.model.TicketStatus
import io.upnext.wms.data.toLiveData
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ResourcesProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketRepository @Inject constructor(
        private val ticketsApi: TicketsApi,
        private val bookingService: BookingService,
        private val ticketTypesConfig: SupportTicketTypesConfig,
        private val resourcesProvider: ResourcesProvider,
        private val locationsConfig: LocationsConfig
) {

    /**
     * Refreshing this list runs the shared fetch, which also overwrites `closedTickets`.
     */
    private val openTickets = RepositoryLiveData<List<Ticket>> {
        getTicketsFromApi()
    }

    /**
     * Uses the same loader as `openTickets`, so either refresh updates both lists together.
     */
    private val closedTickets = RepositoryLiveData<List<Ticket>> {
        getTicketsFromApi()
    }

    /**
     * Keyed by ticket id; the loader for an id writes its result back into that id's entry.
     */
    private val specifiedTicked: RepositoryMapLiveData<Long, Ticket> = RepositoryMapLiveData {
        getTicketFromApi(it)
    }

    /**
     * Per-ticket comment lists, keyed by ticket id.
     */
    private val ticketsComments: RepositoryMapLiveData<Long, List<TicketComment>> = RepositoryMapLiveData {
        getTicketCommentsFromApi(it)
    }

    private val conferenceRooms = RepositoryLiveData<List<ConferenceRoom>> { }


    fun getOpenTickets(): RefreshLiveData<RepositoryData<List<Ticket>>> = openTickets

    fun getClosedTickets(): RefreshLiveData<RepositoryData<List<Ticket>>> = closedTickets

    fun getConferenceRooms(): RepositoryLiveData<List<ConferenceRoom>> = conferenceRooms

    fun getSpecifiedTicket(ticketId: Long): RefreshLiveData<RepositoryData<Ticket>> = specifiedTicked.get(ticketId)

    fun getTicketComments(ticketId: Long): RefreshLiveData<RepositoryData<List<TicketComment>>> = ticketsComments.get(ticketId)

    /**
     * Each `createTicket` overload tags the request with the location currently set in
     * `locationsConfig`.
     */
    fun createTicket(type: String, title: String, description: String) =
            ticketsApi.addTicket(type, title, description, locationId = locationsConfig.currentLocationId)

    fun createTicket(type: String, title: String, description: String, requestType: String, requestDescription: String) =
            ticketsApi.addTicket(type, title, description, requestType, requestDescription, locationId = locationsConfig.currentLocationId)

    fun createTicket(
            type: String,
            title: String,
            description: String,
            conferenceRoom: String,
            duration: String,
            visitDate: String,
            endsDate: String,
            additionalRequest: String
    ) = ticketsApi.addTicket(
            type,
            title,
            description,
            conferenceRoom,
            duration,
            visitDate,
            endsDate,
            additionalRequest,
            locationId = locationsConfig.currentLocationId
    )

    /**
     * The request is built with the current location id and then passed to `createBulkOrder`.
     */
    fun createBulkOrder(type: String, subject: String, additionalFields: AdditionalFieldsForBulkOrder) =
        CreateBulkOrderTicketRequest(type = type, subject = subject, description = "", additionalFields = additionalFields, locationId = locationsConfig.currentLocationId)
            .let {
                ticketsApi.createBulkOrder(it)
            }

    /**
     * The visitor fields are nested as additional fields inside a ticket, which is itself wrapped
     * in the request body.
     */
    fun registerVisitor(
            type: String,
            title: String,
            description: String,
            guestsName: String,
            visitDate: String,
            contact: String,
            email: String,
            accompanyingGuests: List<AccompanyingGuest>
    ) =
            ticketsApi.registerVisitor(RegisterVisitorTicketRequest(
                    ticket = RegisterVisitorTicket(
                            type,
                            title,
                            description,
                            additional_fields = AdditionalFieldsRegisterVisitor(
                                    guestsName,
                                    visitDate,
                                    contact,
                                    email,
                                    accompanyingGuests
                            ),
                            location_id = locationsConfig.currentLocationId
                    )))

    /**
     * `component1()` is forced non-null, so a response without it throws inside `map` and reaches
     * subscribers as an error, not a value.
     */
    fun createTicketComment(ticketId: Long, description: String): Single<TicketComment> {
        return ticketsApi.createTicketComment(ticketId, description)
                .applySchedulers()
                .map { mapTicketComment(it.component1()!!) }
    }

    fun getTicketTypes(): List<SupportTicketType> = ticketTypesConfig.ticketTypes

    /**
     * Types whose name is null are dropped, so this list can be shorter than `getTicketTypes()`.
     */
    fun getTicketTypesNames(): List<String> = getTicketTypes().mapNotNull { it.name }

    fun getPrototypingTicketTypes(): List<String> = resourcesProvider.getStringArray(R.array.new_ticket_prototyping_request_values_array)

    fun getEventDurations(): List<String> = resourcesProvider.getStringArray(R.array.new_ticket_duration_of_event_values_array)

    /**
     * Fetches every ticket for the current location in one call and then pushes the loading state,
     * the result or the error through `updateTicketsFromApi`. It does not write to the holder
     * directly.
     */
    private fun getTicketsFromApi() =
            ticketsApi.tickets(listOf(locationsConfig.currentLocationId))
                    .applySchedulers()
                    .map { items ->
                        items.component1().map { item -> mapToTicket(item) }
                    }
                    .doOnSubscribe {
                        // Marks both lists as updating before the request starts.
                        updateTicketsFromApi(RepositoryData.updating())
                    }
                    .subscribe(
                            {
                                updateTicketsFromApi(RepositoryData.updated(it))
                            },
                            {
                                // The throwable is wrapped in an `Exception` so that both lists
                                // receive the same error state.
                                updateTicketsFromApi(RepositoryData.error(Exception(it)))
                            }
                    )

    /**
     * The mapped ticket is published into this id's own entry in `specifiedTicked`.
     */
    private fun getTicketFromApi(ticketId: Long) =
            ticketsApi.ticket(ticketId)
                    .applySchedulers()
                    .map { mapToTicket(it.ticket) }
                    .toLiveData(specifiedTicked.get(ticketId))

    /**
     * Only a successful result is split. Every other status, such as updating or error, is copied
     * to both lists unchanged.
     */
    private fun updateTicketsFromApi(result: RepositoryData<List<Ticket>>) {
        if (result.status == RepositoryData.Status.Updated) {
            // Invalid tickets are dropped from both lists. Each valid ticket goes to exactly one
            // of them, depending on `isSolvedOrClosed`.
            openTickets.value = RepositoryData.updated(
                    result.data!!.filter { it.isValid && !it.isSolvedOrClosed }
            )
            closedTickets.value = RepositoryData.updated(
                    result.data!!.filter { it.isValid && it.isSolvedOrClosed }
            )
        } else {
            openTickets.value = result
            closedTickets.value = result
        }
    }

    /**
     * Each comment is mapped and the list is published into this ticket's entry in
     * `ticketsComments`.
     */
    private fun getTicketCommentsFromApi(ticketId: Long) =
            ticketsApi.getTicketComments(ticketId)
                    .applySchedulers()
                    .map { items -> items.map { mapTicketComment(it) } }
                    .toLiveData(ticketsComments.get(ticketId))

    /**
     * `id` and `status` are forced non-null, so a ticket missing either throws during mapping and
     * fails the whole list fetch.
     */
    private fun mapToTicket(ticketFromApi: TicketFromApi) = Ticket(
            ticketFromApi.id!!,
            ticketFromApi.subject,
            ticketFromApi.description,
            TicketStatus.fromBackendName(ticketFromApi.status!!),
            mapTicketType(ticketFromApi),
            ticketFromApi.createdAt,
            ticketFromApi.categoryName
    )

    /**
     * The first tag, in tag order, that matches a configured type wins. For example, tags
     * `["a","b"]` with only `b` configured yield type `b`. `tags` must be non-null.
     */
    private fun mapTicketType(ticketFromApi: TicketFromApi): SupportTicketType {
        ticketFromApi.tags!!.forEach { type ->
            ticketTypesConfig.ticketTypes
                    .find { it.type == type }
                    .let {
                        // Because `forEach` is inline, this `return` leaves `mapTicketType` as
                        // soon as a match is found, not just the current lambda.
                        if (it != null) return it
                    }
        }
        // Used when no tag matches any configured type, including when the ticket has no tags at
        // all.
        return SupportTicketType(resourcesProvider.getString(R.string.ticket_type_other), KnownType.other.name)
    }

    /**
     * The author is optional, and a comment without one maps to a null user.
     */
    private fun mapTicketComment(comment: TicketCommentFromApi) =
            TicketComment(comment.id, comment.author?.toUser(), comment.createdAt, comment.body)
}
