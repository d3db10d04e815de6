// Stand-in for the app's backend (not rebuilt here): news feed posts, events and RSVPs, notification messages.
package backend

import com.google.gson.JsonObject

internal fun Router.feedRoutes(s: State) {

    get("post_categories") { c ->
        val asked = c.req.ids("location_ids")
        ok(obj("post_categories" to s.records("post_categories")
            .filter { s.inLocations(s.recordLocations(it), asked) }
            .map {
                obj("id" to it.long("id"), "name" to it.str("name"), "type" to it.str("type"),
                    "subtype" to it.str("subtype"), "in_newsfeed" to (it.bool("in_newsfeed") ?: true))
            }))
    }

    // NewsFeedApi.downloadPosts: type, page, per_page, category_ids "3,7", location_ids.
    get("posts") { c ->
        val r = c.req
        val asked = r.ids("location_ids")
        val categories = r.ids("category_ids")
        val type = r.query("type")
        val posts = published(s).filter { p ->
            val category = s.byId("post_categories", p.long("category_id"))
            s.inLocations(s.recordLocations(p), asked) &&
                (categories.isEmpty() || p.long("category_id") in categories) &&
                (type == null || feedType(category) == type || category?.str("type") == type)
        }.sortedByDescending { Dates.parse(it.str("publish_at")) ?: 0L }
        val (page, meta) = s.page(posts, r.intQuery("page"), r.intQuery("per_page"), 10)
        ok(obj("meta" to meta, "posts" to page.map { renderPost(s, it, c.me, detailed = false) }))
    }

    get("posts/{id}") { c -> ok(obj("post" to renderPost(s, publishedPost(s, c.id()), c.me, detailed = true))) }

    // RSVP: NewsFeedApi.confirmAttendees / cancelAttendees.
    post("posts/{id}/events/attendees") { c ->
        val event = publishedPost(s, c.id()).obj("event_details") ?: notFound("Event")
        val attendees = event.longs("attendee_ids")
        if (c.meId !in attendees) {
            when (rsvpStatus(event)) {
                "disabled" -> invalid("RSVP is not enabled for this event")
                "closed" -> invalid("RSVP for this event has closed")
                "full" -> invalid("This event is full")
            }
            event.add("attendee_ids", json(attendees + c.meId))
        }
        created(obj("event_details" to renderEvent(event, c.meId)))
    }

    delete("posts/{id}/events/attendees") { c ->
        val event = publishedPost(s, c.id()).obj("event_details") ?: notFound("Event")
        val attendees = event.longs("attendee_ids")
        if (c.meId !in attendees) notFound("Attendance")
        event.add("attendee_ids", json(attendees - c.meId))
        noContent()
    }

    // NotificationApi.getMessages: page, per_page → MessagesResponse {messages, meta}.
    get("messages") { c ->
        val mine = myMessages(s, c.meId).sortedByDescending { Dates.parse(it.str("created_at")) ?: 0L }
        val (page, meta) = s.page(mine, c.req.intQuery("page"), c.req.intQuery("per_page"), 25)
        meta.addProperty("not_displayed_count", mine.count { it.bool("displayed") != true })
        ok(obj("messages" to page.map(::renderMessage), "meta" to meta))
    }

    // SetDisplayedMessagesRequest {message_ids, displayed}.
    put("messages/set_displayed") { c ->
        val body = c.req.tree
        val ids = body.longs("message_ids")
        val displayed = body.bool("displayed") ?: true
        if (ids.isEmpty()) invalid("Message ids can't be blank", "message_ids")
        // Ids of messages deleted meanwhile (or not the user's) are skipped rather than refused.
        val mine = myMessages(s, c.meId).filter { it.long("id") in ids }
        mine.forEach { it.addProperty("displayed", displayed) }
        ok(obj("messages" to mine.map(::renderMessage)))
    }

    delete("messages/{id}") { c ->
        val message = myMessages(s, c.meId).firstOrNull { it.long("id") == c.id() } ?: notFound("Message")
        message.addProperty("deleted", true)
        message.addProperty("deleted_at", Dates.format(Dates.now()))
        noContent()
    }

    delete("messages") { c ->
        myMessages(s, c.meId).forEach {
            it.addProperty("deleted", true)
            it.addProperty("deleted_at", Dates.format(Dates.now()))
        }
        noContent()
    }
}

private fun published(s: State): List<JsonObject> {
    val now = Dates.now()
    return s.records("posts").filter { (Dates.parse(it.str("publish_at")) ?: 0L) <= now }
}

private fun publishedPost(s: State, id: Long): JsonObject = published(s).firstOrNull { it.long("id") == id } ?: notFound("Post")

/** FeedCategory.type is "event" or "news"; the post category's own type may be blog, event, job-board-posting. */
private fun feedType(category: JsonObject?): String = if (category?.str("type") == "event") "event" else "news"

private fun rsvpStatus(event: JsonObject): String {
    val end = Dates.parse(event.str("rsvp_end_date")) ?: Dates.parse(event.str("starts_at"))
    val max = event.int("rsvp_max_attendees") ?: 0
    return when {
        event.bool("rsvp_enabled") != true -> "disabled"
        end != null && Dates.now() > end -> "closed"
        max > 0 && event.longs("attendee_ids").size >= max -> "full"
        else -> "open"
    }
}

private fun renderEvent(event: JsonObject, viewerId: Long): JsonObject = obj(
    "id" to event.long("id"), "starts_at" to event.str("starts_at"), "ends_at" to event.str("ends_at"),
    "rsvp_end_date" to event.str("rsvp_end_date"), "rsvp_max_attendees" to (event.int("rsvp_max_attendees") ?: 0),
    "rsvp_attendees" to event.longs("attendee_ids").size, "rsvp_status" to rsvpStatus(event),
    "rsvp_enabled" to (event.bool("rsvp_enabled") ?: false),
    "current_user_attends" to (viewerId in event.longs("attendee_ids"))
)

/** NewsFeedFromApi; with [detailed] NewsFeedDetailsFromApi (body and elements). */
private fun renderPost(s: State, p: JsonObject, viewer: JsonObject, detailed: Boolean): JsonObject {
    val category = s.byId("post_categories", p.long("category_id"))
    val o = obj(
        "id" to p.long("id"), "title" to p.str("title"), "publish_at" to p.str("publish_at"),
        "cover_photo" to p.obj("cover_photo"), "thumbnail" to p.obj("thumbnail"),
        "category" to obj("id" to category?.long("id"), "type" to feedType(category),
            "name" to category?.str("name"), "slug" to category?.str("slug")),
        "event_details" to p.obj("event_details")?.let { renderEvent(it, viewer.long("id")!!) },
        "author" to (p.obj("author") ?: JsonObject()),
        "venue_details" to p.obj("venue_details")
    )
    if (detailed) {
        o.addProperty("body", p.str("body"))
        o.add("elements", json(p.arr("elements").objs().sortedBy { it.int("position") ?: 0 }))
    }
    return o
}

private fun myMessages(s: State, userId: Long): List<JsonObject> =
    s.records("messages").filter { it.long("user_id") == userId && it.bool("deleted") != true }

/** Message {id, title, text, displayed, created_at, data:{context, action, location_id, ticket_id, shop_order_id, event_id, link}}. */
private fun renderMessage(m: JsonObject): JsonObject = obj(
    "id" to m.long("id"), "title" to m.str("title"), "text" to m.str("text"),
    "displayed" to (m.bool("displayed") ?: false), "created_at" to m.str("created_at"),
    "data" to m.obj("data")
)
