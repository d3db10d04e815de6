// Stand-in for the app's backend (not rebuilt here): support tickets and comments, ticket types, FAQ, workshops, machines.
package backend

import com.google.gson.JsonObject
import java.util.Locale

internal fun Router.supportRoutes(s: State) {

    // SupportTicketApi: support_ticket_types?per_page=999&location_ids=…
    get("support_ticket_types") { c ->
        val asked = c.req.ids("location_ids")
        val types = s.records("support_ticket_types").filter { s.inLocations(s.recordLocations(it), asked) }
        val (page, _) = s.page(types, c.req.intQuery("page"), c.req.intQuery("per_page"), 25)
        ok(obj("support_ticket_types" to page.map { obj("name" to it.str("name"), "type" to it.str("type")) }))
    }

    get("tickets") { c ->
        val asked = c.req.ids("location_ids")
        val tickets = s.records("tickets")
            .filter { it.long("user_id") == c.meId && s.inLocations(listOfNotNull(it.long("location_id")), asked) }
            .sortedByDescending { Dates.parse(it.str("created_at")) ?: 0L }
        ok(obj("tickets" to tickets.map { renderTicket(s, it) }))
    }

    get("tickets/{id}") { c -> ok(obj("ticket" to renderTicket(s, myTicket(s, c.id(), c.me)))) }

    // Comments come back as a bare list.
    get("tickets/{id}/ticket_comments") { c ->
        val ticket = myTicket(s, c.id(), c.me)
        ok(s.records("ticket_comments").filter { it.long("ticket_id") == ticket.long("id") }
            .sortedBy { Dates.parse(it.str("created_at")) ?: 0L }
            .map { renderComment(s, it) })
    }

    // Form ticket_comment[description] → CreateTicketCommentResponse {comment}.
    post("tickets/{id}/ticket_comments") { c ->
        val ticket = myTicket(s, c.id(), c.me)
        val text = c.req.tree.obj("ticket_comment")?.str("description")?.trim()
        if (text.isNullOrEmpty()) invalid("Description can't be blank", "description")
        if (ticket.str("status") == "closed") invalid("The ticket is closed")
        if (ticket.str("status") == "solved") ticket.addProperty("status", "open")
        val comment = addComment(s, ticket, c.meId, text, Dates.format(Dates.now()))
        ticket.addProperty("updated_at", Dates.format(Dates.now()))
        created(obj("comment" to renderComment(s, comment)))
    }

    // Every TicketsApi create call: form ticket[…] fields, JSON {ticket:{…}} (register visitor) or unwrapped JSON (bulk order).
    post("tickets") { c ->
        val body = c.req.tree
        val t = body.obj("ticket") ?: body
        val type = t.str("type")?.trim()
        if (type.isNullOrEmpty()) invalid("Type can't be blank", "type")
        val locationId = t.long("location_id") ?: s.locationOf(c.me)
        if (!s.locationExists(locationId)) invalid("Location is invalid", "location_id")
        val extra = t.obj("additional_fields") ?: JsonObject()
        var subject = t.str("subject")?.trim().orEmpty()
        var description = t.str("description")?.trim().orEmpty()
        when (type) {
            "introduce_me" -> {
                val other = s.byId("users", extra.long("introduce_to_user_id"))
                    ?: invalid("The user to be introduced to does not exist", "introduce_to_user_id")
                if (other.long("id") == c.meId) invalid("You cannot ask to be introduced to yourself", "introduce_to_user_id")
                if (subject.isEmpty()) subject = "Introduce ${s.fullName(c.me)} to ${s.fullName(other)}"
                if (description.isEmpty()) description = "${s.fullName(c.me)} would like to meet ${s.fullName(other)}."
            }
            "register_visitor" -> {
                if (extra.str("guest_name").isNullOrBlank()) invalid("Guest name can't be blank", "guest_name")
                val email = extra.str("email")
                if (email.isNullOrBlank() || !email.contains('@')) invalid("Guest email is invalid", "email")
                extra.str("visit_date")?.let { if (Dates.parse(it) == null) invalid("Visit date is invalid", "visit_date") }
                extra.arr("accompanying_guests").objs().forEach {
                    if (it.str("name").isNullOrBlank()) invalid("Every accompanying guest needs a name", "accompanying_guests")
                }
            }
        }
        if (subject.isEmpty()) subject = typeName(s, type)
        val ticket = obj(
            "id" to s.nextId("tickets"), "user_id" to c.meId, "location_id" to locationId,
            "type" to type, "tags" to listOf(type), "status" to "new",
            "subject" to subject, "description" to description, "additional_fields" to extra,
            "created_at" to Dates.format(Dates.now())
        )
        s.list("tickets").add(ticket)
        // The description is the ticket's first comment, by the requester (the ticket screen shows a ticket through its comments).
        addComment(s, ticket, c.meId, description, ticket.str("created_at"))
        s.addMessage(
            c.meId, "Ticket received", "We received your request \"$subject\".",
            obj("context" to "support", "action" to "new_ticket", "ticket_id" to ticket.long("id"), "location_id" to locationId)
        )
        created(obj("ticket" to renderTicket(s, ticket)))
    }

    // FaqApi: pages/1/page_contents.json?per_page=999&location_ids=… → {items:[{id, title, content, page_id}]}.
    get("pages/{page}/page_contents.json") { c ->
        val pageId = c.id("page")
        val asked = c.req.ids("location_ids")
        val items = s.records("faq").filter { it.long("page_id") == pageId && s.inLocations(s.recordLocations(it), asked) }
            .sortedBy { it.int("position") ?: 0 }
        val (page, meta) = s.page(items, c.req.intQuery("page"), c.req.intQuery("per_page"), 25)
        ok(obj("items" to page.map {
            obj("id" to it.long("id"), "title" to it.str("title"), "content" to it.str("content"), "page_id" to pageId)
        }, "meta" to meta))
    }

    get("machine_workshops") { c ->
        val asked = c.req.ids("location_ids")
        val query = c.req.query("query")?.lowercase(Locale.ROOT)
        ok(obj("machine_workshops" to s.records("machine_workshops")
            .filter { s.inLocations(listOfNotNull(it.long("location_id")), asked) && matches(query, it) }
            .map { obj("id" to it.long("id"), "name" to it.str("name"), "icon" to it.str("icon"), "description" to it.str("description")) }))
    }

    get("machines") { c ->
        val asked = c.req.ids("location_ids")
        val query = c.req.query("query")?.lowercase(Locale.ROOT)
        ok(obj("machines" to s.records("machines").filter {
            val workshop = s.byId("machine_workshops", it.long("workshop_id"))
            s.inLocations(listOfNotNull(workshop?.long("location_id")), asked) && matches(query, it)
        }.map { m ->
            obj(
                "id" to m.long("id"), "name" to m.str("name"), "description" to m.str("description"),
                "cover_photo" to m.obj("cover_photo"),
                "users" to m.longs("technician_ids").mapNotNull { s.byId("users", it) }.map(s::renderUser),
                "working_hours" to m.arr("working_hours"), "whereabouts" to m.str("whereabouts"),
                "workshop_id" to m.long("workshop_id")
            )
        }))
    }
}

private fun matches(query: String?, r: JsonObject): Boolean =
    query == null || listOfNotNull(r.str("name"), r.str("description")).any { it.lowercase(Locale.ROOT).contains(query) }

private fun typeName(s: State, type: String): String =
    s.records("support_ticket_types").firstOrNull { it.str("type") == type }?.str("name")
        ?: type.split('_').joinToString(" ").replaceFirstChar { it.uppercase() }

private fun myTicket(s: State, id: Long, me: JsonObject): JsonObject =
    s.byId("tickets", id)?.takeIf { it.long("user_id") == me.long("id") || s.isAdmin(me) } ?: notFound("Ticket")

/** TicketFromApi {id, status, tags, created_at, subject, description, category_name}. */
private fun renderTicket(s: State, t: JsonObject): JsonObject {
    val tags = t.arr("tags").mapNotNull { if (it.isJsonPrimitive) it.asString else null }
    return obj(
        "id" to t.long("id"), "status" to (t.str("status") ?: "new"), "tags" to tags,
        "created_at" to t.str("created_at"), "subject" to t.str("subject"), "description" to t.str("description"),
        "category_name" to typeName(s, t.str("type") ?: tags.firstOrNull() ?: "other")
    )
}

/** A comment on [ticket], stored. */
private fun addComment(s: State, ticket: JsonObject, authorId: Long, body: String, createdAt: String?): JsonObject {
    val comment = obj(
        "id" to s.nextId("ticket_comments"), "ticket_id" to ticket.long("id"), "author_id" to authorId,
        "body" to body, "created_at" to createdAt
    )
    s.list("ticket_comments").add(comment)
    return comment
}

/** TicketCommentFromApi {id, author: UserFromApi, created_at, body}. */
private fun renderComment(s: State, comment: JsonObject): JsonObject = obj(
    "id" to comment.long("id"), "author" to s.renderAuthor(s.byId("users", comment.long("author_id"))),
    "created_at" to comment.str("created_at"), "body" to comment.str("body")
)
