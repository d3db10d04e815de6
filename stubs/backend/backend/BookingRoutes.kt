// Stand-in for the app's backend (not rebuilt here): conference rooms, equipment, bookings and their prices.
package backend

import com.google.gson.JsonObject
import java.util.Locale

private const val HOUR_MS = 3_600_000.0

internal fun Router.bookingRoutes(s: State) {

    get("equipment") { _ ->
        ok(obj("equipment" to s.records("equipment").map {
            obj("id" to it.long("id"), "name" to it.str("name"), "icon_url" to it.str("icon_url"))
        }))
    }

    // BookingsApi.getConferenceRooms: date, fields, page, per_page, location_ids, query, min_seats, equipment_ids[].
    get("conference_rooms") { c ->
        val r = c.req
        val day = Dates.parse(r.query("date")) ?: Dates.now()
        val asked = r.ids("location_ids")
        val query = r.query("query")?.lowercase(Locale.ROOT)
        val minSeats = r.intQuery("min_seats")
        val equipment = r.ids("equipment_ids")
        val rooms = s.records("conference_rooms").filter { room ->
            s.inLocations(listOfNotNull(room.long("location_id")), asked) &&
                (query == null || (room.str("name") ?: "").lowercase(Locale.ROOT).contains(query)) &&
                (minSeats == null || (room.int("seats") ?: 0) >= minSeats) &&
                room.longs("equipment_ids").containsAll(equipment)
        }.sortedBy { it.long("id") }
        val (page, meta) = s.page(rooms, r.intQuery("page"), r.intQuery("per_page"), 25)
        val withTimeline = r.query("fields")?.contains("bookings_timeline") ?: true
        ok(obj("conference_rooms" to page.map { renderRoom(s, it, if (withTimeline) day else null) }, "paging_meta" to meta))
    }

    // BookingsApi.getConferenceRoomBookingTimeline: date, conference_room_ids.
    get("conference_rooms/bookings_timeline") { c ->
        val day = Dates.parse(c.req.query("date")) ?: Dates.now()
        val rooms = c.req.ids("conference_room_ids").map { s.byId("conference_rooms", it) ?: notFound("Conference room") }
        ok(obj("conference_rooms" to rooms.map { obj("id" to it.long("id"), "bookings_timeline" to timeline(s, it, day)) }))
    }

    get("conference_rooms/{id}") { c ->
        val room = s.byId("conference_rooms", c.id()) ?: notFound("Conference room")
        ok(obj("conference_room" to renderRoom(s, room, Dates.parse(c.req.query("date")) ?: Dates.now())))
    }

    // BookingsApi.getBookingPrice: event[space_id], event[starts_at], event[ends_at], event[id].
    get("bookings/price") { c ->
        val r = c.req
        val room = s.byId("conference_rooms", r.query("event[space_id]")?.toLongOrNull()) ?: invalid("Conference room not found", "event")
        val start = Dates.parse(r.query("event[starts_at]")) ?: invalid("Starts at is invalid", "event")
        val end = Dates.parse(r.query("event[ends_at]")) ?: invalid("Ends at is invalid", "event")
        if (end <= start) invalid("The booking must end after it starts", "event")
        val price = price(s, c.me, room, start, end, r.query("event[id]")?.toLongOrNull())
        ok(obj("event" to obj(
            "starts_at" to Dates.format(start), "ends_at" to Dates.format(end),
            "price" to price.dbl("price"), "free_hour_price" to price.dbl("free_hour_price"),
            "free_hours_left" to price.dbl("free_hours_left"), "points_price" to price.dbl("points_price"),
            "points_left" to price.dbl("points_left")
        )))
    }

    // BookingsApi.getUserBookings: user_id, starts_at, page, per_page, location_ids.
    get("bookings") { c ->
        val r = c.req
        val userId = r.query("user_id")?.toLongOrNull() ?: c.meId
        if (userId != c.meId && !s.isAdmin(c.me)) forbidden("You can only list your own bookings")
        val user = s.byId("users", userId) ?: notFound("User")
        val from = Dates.parse(r.query("starts_at"))
        val asked = r.ids("location_ids")
        val bookings = s.records("bookings").filter { b ->
            val room = s.byId("conference_rooms", b.long("space_id"))
            (b.long("owner_user_id") == userId || attendeeEmails(b).any { it.equals(user.str("email"), ignoreCase = true) }) &&
                (from == null || end(b) >= from) &&
                s.inLocations(listOfNotNull(room?.long("location_id")), asked)
        }.sortedBy { start(it) }
        val (page, meta) = s.page(bookings, r.intQuery("page"), r.intQuery("per_page"), 25)
        ok(obj("events" to page.map { renderBooking(s, it, c.me) }, "paging_meta" to meta))
    }

    get("bookings/{id}") { c ->
        val b = visibleBooking(s, c.id(), c.me)
        ok(obj("event" to renderBooking(s, b, c.me)))
    }

    // BookingsApi.create: CreateBookingRequest {event:{space_id, starts_at, ends_at, summary, description, attendees}}.
    post("bookings") { c ->
        val e = c.req.tree.obj("event") ?: invalid("Event is missing", "event")
        val room = s.byId("conference_rooms", e.long("space_id")) ?: invalid("Conference room not found", "event")
        val start = Dates.parse(e.str("starts_at")) ?: invalid("Starts at is invalid", "event")
        val end = Dates.parse(e.str("ends_at")) ?: invalid("Ends at is invalid", "event")
        validate(s, c.me, room, start, end, null)
        val price = price(s, c.me, room, start, end, null)
        val emails = emails(e)
        val booking = obj(
            "id" to s.nextId("bookings"), "space_id" to room.long("id"),
            "starts_at" to Dates.format(start), "ends_at" to Dates.format(end),
            "summary" to (e.str("summary")?.takeIf { it.isNotBlank() } ?: room.str("name")),
            "description" to e.str("description"), "attendees" to emails,
            "creator_id" to c.meId, "owner_user_id" to c.meId, "owner_company_id" to c.me.long("company_id"),
            "source" to "mobile", "fixed_price" to false, "created_at" to Dates.format(Dates.now())
        )
        applyPrice(booking, price)
        s.list("bookings").add(booking)
        invite(s, booking, emails, c.me)
        created(obj("event" to obj("id" to booking.long("id"))))
    }

    // BookingsApi.update: the same body; a null space_id keeps the room.
    put("bookings/{id}") { c ->
        val b = visibleBooking(s, c.id(), c.me)
        if (b.long("owner_user_id") != c.meId && !s.isAdmin(c.me)) forbidden("Only the owner can edit this booking")
        if (!changeable(s, b, c.me, "not_editable_in_minutes_before_start")) invalid("This booking can no longer be edited", "event")
        val e = c.req.tree.obj("event") ?: invalid("Event is missing", "event")
        val room = s.byId("conference_rooms", e.long("space_id") ?: b.long("space_id")) ?: invalid("Conference room not found", "event")
        val start = e.str("starts_at")?.let { Dates.parse(it) ?: invalid("Starts at is invalid", "event") } ?: start(b)
        val end = e.str("ends_at")?.let { Dates.parse(it) ?: invalid("Ends at is invalid", "event") } ?: end(b)
        validate(s, c.me, room, start, end, b.long("id"))
        val price = price(s, c.me, room, start, end, b.long("id"))
        val before = attendeeEmails(b)
        b.addProperty("space_id", room.long("id"))
        b.addProperty("starts_at", Dates.format(start))
        b.addProperty("ends_at", Dates.format(end))
        e.str("summary")?.let { b.addProperty("summary", it) }
        e.str("description")?.let { b.addProperty("description", it) }
        if (e.has("attendees")) b.add("attendees", json(emails(e)))
        b.addProperty("updated_at", Dates.format(Dates.now()))
        applyPrice(b, price)
        invite(s, b, attendeeEmails(b).filter { new -> before.none { it.equals(new, ignoreCase = true) } }, c.me)
        val rendered = renderBooking(s, b, c.me)
        rendered.add("attendees", json(attendeeEmails(b)))
        ok(obj("event" to rendered))
    }

    delete("bookings/{id}") { c ->
        val b = visibleBooking(s, c.id(), c.me)
        if (b.long("owner_user_id") != c.meId && !s.isAdmin(c.me)) forbidden("Only the owner can cancel this booking")
        if (!changeable(s, b, c.me, "not_cancelable_in_minutes_before_start")) invalid("This booking can no longer be cancelled", "event")
        s.remove("bookings", b)
        noContent()
    }
}

private fun start(b: JsonObject): Long = Dates.parse(b.str("starts_at")) ?: 0L
private fun end(b: JsonObject): Long = Dates.parse(b.str("ends_at")) ?: 0L
private fun attendeeEmails(b: JsonObject): List<String> = b.arr("attendees").mapNotNull { if (it.isJsonPrimitive) it.asString else null }

private fun emails(e: JsonObject): List<String> {
    val given = e.arr("attendees").mapNotNull {
        when {
            it.isJsonPrimitive -> it.asString.trim()
            it.isJsonObject -> it.asJsonObject.str("email")?.trim()
            else -> null
        }
    }.filter { it.isNotEmpty() }
    given.firstOrNull { !Regex("""^[^@\s]+@[^@\s]+$""").matches(it) }?.let { invalid("Attendee $it is not an email address", "event") }
    return given.distinctBy { it.lowercase(Locale.ROOT) }
}

private fun visibleBooking(s: State, id: Long, me: JsonObject): JsonObject {
    val b = s.byId("bookings", id) ?: notFound("Booking")
    val mine = b.long("owner_user_id") == me.long("id") ||
        attendeeEmails(b).any { it.equals(me.str("email"), ignoreCase = true) }
    if (!mine && !s.isAdmin(me)) notFound("Booking")
    return b
}

private fun changeable(s: State, b: JsonObject, me: JsonObject, limitKey: String): Boolean {
    if (b.long("owner_user_id") != me.long("id") && !s.isAdmin(me)) return false
    val minutes = s.bookingConfig.long(limitKey) ?: 0L
    return Dates.now() < start(b) - minutes * 60_000
}

private fun timeline(s: State, room: JsonObject, day: Long): List<JsonObject> {
    val from = Dates.startOfDay(day)
    val to = Dates.nextDay(day)
    return s.records("bookings")
        .filter { it.long("space_id") == room.long("id") && start(it) < to && end(it) > from }
        .sortedBy { start(it) }
        .map { obj("id" to it.long("id"), "starts_at" to Dates.format(start(it)), "ends_at" to Dates.format(end(it))) }
}

/** BookingConferenceRoomFromApi: the stored room, its free seats and, for a day, its bookings_timeline. */
private fun renderRoom(s: State, room: JsonObject, day: Long?): JsonObject {
    val o = room.deepCopy()
    o.remove("whereabouts")
    if (day != null) {
        val now = Dates.now()
        val busyNow = s.records("bookings").any { it.long("space_id") == room.long("id") && start(it) <= now && end(it) > now }
        o.addProperty("free_seats", if (busyNow) 0 else room.int("seats") ?: 0)
        o.add("bookings_timeline", json(timeline(s, room, day)))
    } else {
        o.addProperty("free_seats", room.int("seats") ?: 0)
    }
    return o
}

/** BookingFromApi. */
private fun renderBooking(s: State, b: JsonObject, viewer: JsonObject): JsonObject {
    val room = s.byId("conference_rooms", b.long("space_id"))
    val location = s.byId("locations", room?.long("location_id"))
    return obj(
        "id" to b.long("id"),
        "starts_at" to Dates.format(start(b)), "ends_at" to Dates.format(end(b)),
        "creator_id" to b.long("creator_id"), "summary" to b.str("summary"), "description" to b.str("description"),
        "whereabouts" to (room?.str("whereabouts") ?: location?.str("name")),
        "owner_user_id" to b.long("owner_user_id"), "owner_company_id" to b.long("owner_company_id"),
        "space_id" to b.long("space_id"), "space_name" to room?.str("name"),
        "fixed_price" to (b.bool("fixed_price") ?: false),
        "attendees" to attendeeEmails(b).map { email ->
            val u = s.userByEmail(email)
            obj("id" to u?.long("id"), "avatar" to u?.str("photo_url"), "name" to (u?.let(s::fullName) ?: email), "email" to email)
        },
        "editable" to changeable(s, b, viewer, "not_editable_in_minutes_before_start"),
        "cancelable" to changeable(s, b, viewer, "not_cancelable_in_minutes_before_start"),
        "price" to b.dbl("price"), "points_price" to b.dbl("points_price"), "source" to b.str("source"),
        "free_hour_price" to b.dbl("free_hour_price"), "free_hours_left" to b.dbl("free_hours_left"),
        "points_left" to b.dbl("points_left")
    )
}

/** Refuses what the backend refuses; the messages go to errors.event, which BookingErrorParser reads. */
private fun validate(s: State, me: JsonObject, room: JsonObject, start: Long, end: Long, exceptId: Long?) {
    if (end <= start) invalid("The booking must end after it starts", "event")
    val max = s.bookingConfig.long("max_booking_in_minutes") ?: 0L
    if (max > 0 && end - start > max * 60_000) invalid("A booking cannot be longer than $max minutes", "event")
    if (room.bool("only_admin_bookable") == true && !s.isAdmin(me)) invalid("Only an administrator can book this room", "event")
    val clash = s.records("bookings").firstOrNull {
        it.long("space_id") == room.long("id") && it.long("id") != exceptId && start(it) < end && end(it) > start
    }
    if (clash != null) {
        invalid("${room.str("name")} is already booked from ${Dates.format(start(clash))} to ${Dates.format(end(clash))}", "event")
    }
}

/**
 * The price of a room for a time: the company's free hours of the month are used first (priced
 * rooms only), the rest is charged at the room's price per hour; points at the room's points
 * price against the company's monthly points. A priced booking in money mode needs a card.
 * free_hour_price is the number of free hours the booking uses, as the app reads it.
 */
private fun price(s: State, me: JsonObject, room: JsonObject, start: Long, end: Long, exceptId: Long?, check: Boolean = true): JsonObject {
    val hours = (end - start) / HOUR_MS
    val company = s.companyOf(me)
    val hourly = room.dbl("price") ?: 0.0
    val month = Dates.monthKey(start)
    val companyBookings = s.records("bookings").filter {
        it.long("id") != exceptId && company != null && it.long("owner_company_id") == company.long("id") &&
            Dates.monthKey(start(it)) == month
    }
    val freeLeftBefore = maxOf(0.0, (company?.dbl("free_hours_per_month") ?: 0.0) - companyBookings.sumOf { it.dbl("free_hours_used") ?: 0.0 })
    val freeUsed = if (hourly > 0) minOf(hours, freeLeftBefore) else 0.0
    val price = round2(hourly * (hours - freeUsed))
    val pointsPrice = round2((room.dbl("points_price") ?: 0.0) * hours)
    val pointsLeft = round2((company?.dbl("points_per_month") ?: 0.0) - companyBookings.sumOf { it.dbl("points_price") ?: 0.0 } - pointsPrice)
    val mode = s.bookingConfig.str("payment_mode") ?: "money"
    if (check && mode == "money" && price > 0 && s.visibleCards(me).isEmpty()) {
        invalid("Company does not have any credit card set", "event")
    }
    if (check && mode == "points" && pointsLeft < 0 && s.bookingConfig.bool("allow_overdraft") != true) {
        invalid("Not enough points left for this booking", "event")
    }
    return obj(
        "price" to price, "free_hour_price" to round2(freeUsed), "free_hours_used" to round2(freeUsed),
        "free_hours_left" to round2(freeLeftBefore - freeUsed), "points_price" to pointsPrice, "points_left" to pointsLeft
    )
}

/** Bookings in the data file carry no prices; they are computed at start, in the order given. */
internal fun priceSeededBookings(s: State) {
    for (b in s.records("bookings")) {
        if (b.has("price")) continue
        val owner = s.byId("users", b.long("owner_user_id")) ?: continue
        val room = s.byId("conference_rooms", b.long("space_id")) ?: continue
        if (!b.has("owner_company_id")) b.addProperty("owner_company_id", owner.long("company_id"))
        if (!b.has("creator_id")) b.addProperty("creator_id", owner.long("id"))
        applyPrice(b, price(s, owner, room, start(b), end(b), b.long("id"), check = false))
    }
}

private fun applyPrice(b: JsonObject, price: JsonObject) {
    for ((k, v) in price.entrySet()) b.add(k, v)
}

private fun invite(s: State, booking: JsonObject, emails: List<String>, by: JsonObject) {
    for (email in emails) {
        val user = s.userByEmail(email) ?: continue
        if (user.long("id") == by.long("id")) continue
        s.addMessage(
            user.long("id")!!, "Meeting invitation",
            "${s.fullName(by)} invited you to \"${booking.str("summary")}\" on ${booking.str("starts_at")}",
            obj("context" to "booking", "action" to "upcoming_booking_event", "event_id" to booking.long("id"),
                "location_id" to s.byId("conference_rooms", booking.long("space_id"))?.long("location_id"))
        )
    }
}
