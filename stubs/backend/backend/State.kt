// Stand-in for the app's backend (not rebuilt here): the in-memory state, sessions and shared renderers.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.util.Locale

internal class Upload(val bytes: ByteArray, val contentType: String)

/**
 * Everything the stand-in knows: the data file's tree (collections of records in the app's wire
 * shapes, plus a few private fields such as passwords and owners), changed in place by the
 * routes. Every access goes through [lock].
 */
internal class State(dataText: String, val baseUrl: String, val accessControlUrl: String) {
    val lock = Any()
    val root: JsonObject = resolveRelativeDates(
        JsonParser.parseString(dataText.replace("{base}", baseUrl))
    ).asJsonObject

    private class Session(val userId: Long, val createdAt: Long, val expiresInSeconds: Long)

    private val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Long>()
    val uploads = HashMap<String, Upload>()
    private val random = SecureRandom()

    // ---- collections ---------------------------------------------------------------------

    fun list(name: String): JsonArray = root.el(name)?.takeIf { it.isJsonArray }?.asJsonArray
        ?: JsonArray().also { root.add(name, it) }

    fun records(name: String): List<JsonObject> = list(name).objs()

    fun byId(name: String, id: Long?): JsonObject? = id?.let { records(name).firstOrNull { r -> r.long("id") == it } }

    fun nextId(name: String): Long = (records(name).mapNotNull { it.long("id") }.maxOrNull() ?: 0L) + 1

    fun remove(name: String, record: JsonObject) { list(name).remove(record) }

    fun token(bytes: Int = 20): String {
        val b = ByteArray(bytes).also { random.nextBytes(it) }
        return b.joinToString("") { String.format("%02x", it) }
    }

    val config: JsonObject get() = root.obj("config") ?: JsonObject()
    val modules: JsonObject get() = config.obj("modules") ?: JsonObject()
    val bookingConfig: JsonObject get() = modules.obj("booking") ?: JsonObject()
    val accessControlConfig: JsonObject get() = modules.obj("access_control") ?: JsonObject()

    // ---- sessions ------------------------------------------------------------------------

    fun issueToken(userId: Long): JsonObject {
        val access = token()
        val refresh = token()
        val now = Dates.now()
        val expiresIn = 7200L
        sessions[access] = Session(userId, now, expiresIn)
        refreshTokens[refresh] = userId
        byId("users", userId)?.addProperty("was_last_seen_at", Dates.format(now))
        return obj(
            "access_token" to access,
            "token_type" to "Bearer",
            "expires_in" to expiresIn,
            "refresh_token" to refresh,
            "created_at" to now / 1000
        )
    }

    fun useRefreshToken(refresh: String): Long? = refreshTokens.remove(refresh)

    /** The user of an Authorization value "<type> <token>" (AuthToken.getAuthHeaderValue() gives "Bearer <token>"). */
    fun userFor(authorization: String?): JsonObject? {
        val value = authorization?.trim().orEmpty()
        if (value.isEmpty()) return null
        val token = value.substringAfterLast(' ').trim()
        val session = sessions[token] ?: return null
        if (Dates.now() > session.createdAt + session.expiresInSeconds * 1000) {
            sessions.remove(token)
            return null
        }
        return byId("users", session.userId)
    }

    // ---- users, companies, interests ------------------------------------------------------

    fun users(): List<JsonObject> = records("users")
    fun userByEmail(email: String?): JsonObject? =
        email?.trim()?.let { e -> users().firstOrNull { it.str("email").equals(e, ignoreCase = true) } }

    fun fullName(u: JsonObject): String = listOfNotNull(u.str("first_name"), u.str("last_name")).joinToString(" ")
    fun role(u: JsonObject): String = (u.str("role") ?: "user").lowercase(Locale.ROOT)
    fun isManager(u: JsonObject): Boolean = role(u) in setOf("user_plus", "staff", "admin")
    fun isAdmin(u: JsonObject): Boolean = role(u) in setOf("staff", "admin")

    fun companyOf(u: JsonObject): JsonObject? = byId("companies", u.long("company_id"))
    fun locationOf(u: JsonObject): Long? = u.long("location_id") ?: companyOf(u)?.long("location_id")
    fun isHidden(u: JsonObject): Boolean = u.str("visibility") == "hidden"

    fun photoSet(url: String?): JsonObject = obj(
        "hasFile" to (url != null),
        "normal" to url, "mobile" to url, "mobile_2x" to url, "mobile_3x" to url, "thumb" to url
    )

    fun renderInterest(i: JsonObject): JsonObject =
        obj("id" to i.long("id"), "name" to i.str("name"), "icon_name" to i.str("icon_name"))

    fun interestsFor(ids: List<Long>): List<JsonObject> = ids.mapNotNull { byId("interests", it) }.map(::renderInterest)

    /** UserProfile. */
    fun renderUser(u: JsonObject): JsonObject {
        val company = companyOf(u)
        val interestIds = u.longs("interest_ids")
        return obj(
            "id" to u.long("id"),
            "email" to u.str("email"),
            "bio" to u.str("bio"),
            "position" to u.str("position"),
            "first_name" to u.str("first_name"),
            "last_name" to u.str("last_name"),
            "name" to fullName(u),
            "interest_ids" to u.el("interest_ids")?.let { interestIds },
            "company_id" to company?.long("id"),
            "company_name" to company?.str("name"),
            "social_links" to (u.obj("social_links") ?: JsonObject()),
            "role" to role(u),
            "tos_accepted" to (u.bool("tos_accepted") ?: false),
            "can_edit_visibility" to (u.bool("can_edit_visibility") ?: config.bool("users_can_toggle_visibility") ?: false),
            "photo" to photoSet(u.str("photo_url")),
            "was_last_seen_at" to u.str("was_last_seen_at"),
            "interests" to interestsFor(interestIds),
            "visibility" to (u.str("visibility") ?: "full"),
            "company" to locationOf(u)?.let { obj("location" to obj("id" to it)) },
            "ui_language" to (u.str("ui_language") ?: "en-US")
        )
    }

    /** UserFromApi (ticket comment authors). */
    fun renderAuthor(u: JsonObject?): JsonObject? = u?.let {
        obj(
            "id" to it.long("id"), "first_name" to it.str("first_name"), "last_name" to it.str("last_name"),
            "bio" to it.str("bio"), "photo" to photoSet(it.str("photo_url"))
        )
    }

    fun employees(companyId: Long): List<JsonObject> =
        users().filter { it.long("company_id") == companyId && !isHidden(it) && role(it) != "merchant" }

    /** CompanyProfile; the company page adds its employees and featured works. */
    fun renderCompany(c: JsonObject, detailed: Boolean): JsonObject {
        val interestIds = c.longs("interest_ids")
        val o = obj(
            "id" to c.long("id"), "name" to c.str("name"), "description" to c.str("description"),
            "email" to c.str("email"), "www" to c.str("www"), "facebook" to c.str("facebook"),
            "twitter" to c.str("twitter"), "linkedin" to c.str("linkedin"), "instagram" to c.str("instagram"),
            "interest_ids" to interestIds, "logo" to photoSet(c.str("logo_url")),
            "interests" to interestsFor(interestIds)
        )
        if (detailed) {
            o.add("employees", json(employees(c.long("id")!!).map(::renderUser)))
            o.add("featured_works", json(featuredWorks(c.long("id")!!)))
        }
        return o
    }

    fun featuredWorks(companyId: Long): List<JsonObject> = records("featured_works")
        .filter { it.long("company_id") == companyId }
        .map {
            val url = it.str("photo_url")
            obj(
                "id" to it.long("id"), "company_id" to companyId, "description" to it.str("description"),
                "name" to it.str("name"),
                "photo" to obj("hasFile" to (url != null), "normal" to url, "original" to url, "thumb" to url)
            )
        }

    // ---- locations, messages, cards, paging ----------------------------------------------

    fun locationExists(id: Long?): Boolean = byId("locations", id) != null

    /** True when the record belongs to one of the asked locations (no location_ids asked: all). */
    fun inLocations(recordLocations: Collection<Long>, asked: List<Long>): Boolean =
        asked.isEmpty() || recordLocations.isEmpty() || recordLocations.any { it in asked }

    fun recordLocations(r: JsonObject): List<Long> =
        r.longs("location_ids").ifEmpty { listOfNotNull(r.long("location_id")) }

    /** A notification in the user's message list (what the backend would also push). */
    fun addMessage(userId: Long, title: String, text: String, data: JsonObject) {
        list("messages").add(
            obj(
                "id" to nextId("messages"), "user_id" to userId, "title" to title, "text" to text,
                "displayed" to false, "deleted" to false, "created_at" to Dates.format(Dates.now()), "data" to data
            )
        )
    }

    /** Private cards of the user and the cards of the user's company. */
    fun visibleCards(u: JsonObject): List<JsonObject> = records("cards").filter {
        when (it.str("owner_type")) {
            "company" -> it.long("company_id") != null && it.long("company_id") == u.long("company_id")
            else -> it.long("user_id") == u.long("id")
        }
    }

    /** One page (1-based; 0 or less is the first) and the PagingMeta the app reads. */
    fun <T> page(items: List<T>, page: Int?, perPage: Int?, defaultPerPage: Int): Pair<List<T>, JsonObject> {
        val size = (perPage ?: defaultPerPage).coerceAtLeast(1)
        val number = (page ?: 1).coerceAtLeast(1)
        val totalPages = maxOf(1, (items.size + size - 1) / size)
        val from = ((number - 1).toLong() * size).coerceAtMost(items.size.toLong()).toInt()
        val slice = items.subList(from, minOf(items.size, from + size))
        val meta = obj(
            "page" to number, "per_page" to size,
            "total_pages" to totalPages, "total_count" to items.size,
            "next_page" to (if (number < totalPages) number + 1 else null),
            "previous_page" to (if (number > 1) number - 1 else null)
        )
        return slice to meta
    }

    private fun resolveRelativeDates(e: JsonElement): JsonElement = when {
        e.isJsonObject -> e.also { o -> o.asJsonObject.entrySet().forEach { it.setValue(resolveRelativeDates(it.value)) } }
        e.isJsonArray -> e.also { a -> val arr = a.asJsonArray; for (i in 0 until arr.size()) arr.set(i, resolveRelativeDates(arr[i])) }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("@") ->
            Dates.resolveRelative(e.asString)?.let { JsonPrimitive(it) } ?: e
        else -> e
    }
}
