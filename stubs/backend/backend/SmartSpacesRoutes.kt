// Stand-in for the app's backend (not rebuilt here): the access-control SDK's own backend (Smart Spaces),
// the REST protocol of com.dalronor.smartspaces.backend.transport.BackendApi plus its GraphQL query.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.util.Base64
import java.util.UUID

/** A refusal in the SDK's error shape: {title, detail}, with OAuth's {error, error_description} for oauth/ calls. */
private class SdkError(val status: Int, val title: String, val detail: String, val oauth: String? = null) : RuntimeException(detail)

private fun refuse(status: Int, title: String, detail: String, oauth: String? = null): Nothing =
    throw SdkError(status, title, detail, oauth)

/**
 * The SDK backend's state: sessions and authorization codes in memory; the OAuth client, the locks
 * (units) and who may open them, and what phones send (devices, actuator requests, statistics) in
 * the data file's "smartspaces" object.
 */
internal class SmartSpaces(private val s: State) {
    private class Session(val userId: Long, val expiresAt: Long)

    private val sessions = HashMap<String, Session>()
    private val codes = HashMap<String, Pair<Long, String>>()

    val root: JsonObject get() = s.root.obj("smartspaces") ?: JsonObject().also { s.root.add("smartspaces", it) }

    fun list(name: String): JsonArray = root.el(name)?.takeIf { it.isJsonArray }?.asJsonArray
        ?: JsonArray().also { root.add(name, it) }

    fun units(): List<JsonObject> = list("units").objs()

    fun checkClient(clientId: String?) {
        if (clientId == null || clientId != root.str("oauth_client_id")) {
            refuse(401, "Invalid client", "Unknown OAuth client $clientId", "invalid_client")
        }
    }

    fun issueToken(userId: Long): JsonObject {
        val token = s.token()
        sessions[token] = Session(userId, Dates.now() + TOKEN_SECONDS * 1000)
        return obj("access_token" to token, "token_type" to "Bearer", "expires_in" to TOKEN_SECONDS)
    }

    fun revoke(token: String) { sessions.remove(token) }

    fun issueCode(userId: Long, redirectUri: String): String = s.token(12).also { codes[it] = userId to redirectUri }

    /** An authorization code is good once, and only with the redirect URI it was issued for. */
    fun useCode(code: String, redirectUri: String?): Long? =
        codes.remove(code)?.takeIf { it.second.substringBefore('?') == redirectUri }?.first

    /** The logged in user of "Authorization: Bearer <token>"; a wrong or expired token is refused with 401. */
    fun userOf(c: Ctx): JsonObject {
        val token = c.req.header("Authorization")?.trim()?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring(7)?.trim() ?: refuse(401, "Unauthorized", "No access token")
        val session = sessions[token]?.takeIf { it.expiresAt > Dates.now() }
            ?: refuse(401, "Unauthorized", "Invalid or expired access token")
        return s.byId("users", session.userId) ?: refuse(401, "Unauthorized", "The user no longer exists")
    }

    /** The registered phone of the x-mobile-device-uid header; another user's or an unknown one is refused. */
    fun deviceOf(c: Ctx, user: JsonObject, required: Boolean): JsonObject? {
        val id = c.req.header("x-mobile-device-uid")
            ?: if (required) refuse(403, "Unknown device", "The x-mobile-device-uid header is missing") else return null
        return list("devices").objs().firstOrNull { it.str("id") == id && it.long("user_id") == user.long("id") }
            ?: refuse(403, "Unknown device", "Device $id is not registered for this user")
    }

    /** The user's id in the SDK: stable, from the deployment and the app's user id (at least 16 bytes, as the NFC payload needs). */
    fun sdkUserId(user: JsonObject): String =
        UUID.nameUUIDFromBytes("${s.accessControlConfig.str("deployment_name")}-${user.long("id")}".toByteArray()).toString()

    /**
     * The user's access to the unit: null for none, an empty list for access at any time, or the
     * user's periods (user_ids absent: every user may open it at any time).
     */
    fun access(unit: JsonObject, user: JsonObject): List<JsonObject>? {
        val userId = user.long("id")
        if (unit.el("user_ids") == null || userId in unit.longs("user_ids")) return emptyList()
        return unit.arr("periods").objs().filter { it.long("user_id") == userId }.ifEmpty { null }
    }

    fun mayOpenNow(unit: JsonObject, user: JsonObject): Boolean {
        val periods = access(unit, user) ?: return false
        val now = Dates.now()
        return periods.isEmpty() || periods.any { p ->
            (Dates.parse(p.str("starts_at")) ?: Long.MAX_VALUE) <= now && (Dates.parse(p.str("ends_at"))?.let { now < it } ?: true)
        }
    }

    fun unitsOf(user: JsonObject): List<Pair<JsonObject, List<JsonObject>>> =
        units().mapNotNull { unit -> access(unit, user)?.let { unit to it } }

    /** A BlueID credential binds the secure object to the phone's BlueID identifier. */
    fun credential(secureObjectId: String, device: JsonObject?): String? = device?.str("blue_id_identifier")?.let {
        MessageDigest.getInstance("SHA-256").digest("$secureObjectId:$it".toByteArray())
            .joinToString("") { b -> String.format("%02x", b) }
    }

    /**
     * What a gateway answers a phone's signed open request (MessagesFactory's format): 1 if the
     * signature is the registered device's, the request is for this gateway and lock, fresh, and the
     * device's user may open the lock now; else 0 followed by the reason.
     */
    fun gatewayAnswer(gatewayId: String, request: ByteArray): ByteArray {
        fun deny(reason: String) = byteArrayOf(0) + reason.toByteArray(Charsets.UTF_8)
        val (payload, signature) = try {
            DataInputStream(ByteArrayInputStream(request)).run {
                if (readUnsignedByte() != 1) return deny("Unknown message version")
                val p = ByteArray(readUnsignedShort()).also { readFully(it) }
                p to ByteArray(readUnsignedShort()).also { readFully(it) }
            }
        } catch (e: Exception) {
            return deny("Unreadable request")
        }
        val json = runCatching { JsonParser.parseString(String(payload, Charsets.UTF_8)).asJsonObject }.getOrNull()
            ?: return deny("Unreadable request")
        val device = list("devices").objs().firstOrNull { it.str("id") == json.str("device_id") } ?: return deny("Unknown device")
        val key = publicKey(device.str("public_key")) ?: return deny("Unknown device")
        val valid = Signature.getInstance("SHA256withRSA").run { initVerify(key); update(payload); verify(signature) }
        if (!valid) return deny("Invalid signature")
        if (!json.str("gateway_id").equals(gatewayId, ignoreCase = true)) return deny("Request for another gateway")
        val unit = units().firstOrNull { it.str("id") == json.str("lock_id") && it.str("gateway_id").equals(gatewayId, ignoreCase = true) }
            ?: return deny("Unknown lock")
        if (Math.abs(Dates.now() - (json.long("timestamp") ?: 0L)) > FRESH_MS) return deny("Request expired")
        val user = s.byId("users", device.long("user_id")) ?: return deny("Unknown user")
        return if (mayOpenNow(unit, user)) byteArrayOf(1) else deny("No access to ${unit.str("name")} now")
    }

    companion object {
        const val TOKEN_SECONDS = 7200L
        const val FRESH_MS = 5 * 60 * 1000L

        fun publicKey(base64: String?): PublicKey? = runCatching {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(base64)))
        }.getOrNull()
    }
}

/** Mounted at [BackendStandIn.SMARTSPACES_PATH]; everything but oauth/ needs the bearer token of oauth/token. */
internal fun Router.smartSpacesRoutes(s: State, ss: SmartSpaces) {
    fun sdk(method: String, pattern: String, handler: (Ctx) -> Res) {
        val guarded = { c: Ctx ->
            try {
                handler(c)
            } catch (e: SdkError) {
                Res(e.status, obj("title" to e.title, "detail" to e.detail, "error" to e.oauth, "error_description" to e.oauth?.let { e.detail }))
            }
        }
        when (method) {
            "GET" -> get(pattern, Auth.NONE, guarded)
            "PUT" -> put(pattern, Auth.NONE, guarded)
            else -> post(pattern, Auth.NONE, guarded)
        }
    }

    fun form(c: Ctx, name: String): String? = c.req.form.lastOrNull { it.first == name }?.second?.takeIf { it.isNotEmpty() }

    fun badGrant(detail: String): Nothing = refuse(400, "Invalid grant", detail, "invalid_grant")

    // The browser side of the authorization-code grant: the user's e-mail and password in, a
    // redirect to redirect_uri with ?code= (or ?error=) out.
    sdk("GET", "oauth/authorize") { c ->
        ss.checkClient(c.req.query("client_id"))
        val redirect = c.req.query("redirect_uri") ?: refuse(400, "Invalid request", "redirect_uri is missing", "invalid_request")
        val user = s.userByEmail(c.req.query("username"))?.takeIf { it.str("password") == c.req.query("password") }
        val query = if (user == null) "error=access_denied&error_description=Invalid+e-mail+or+password"
        else "code=" + ss.issueCode(user.long("id")!!, redirect)
        val location = redirect + (if ('?' in redirect) "&" else "?") + query
        Res(302, obj("location" to location))
    }

    sdk("POST", "oauth/token") { c ->
        ss.checkClient(form(c, "client_id"))
        val user = when (val grant = form(c, "grant_type")) {
            "password" -> s.userByEmail(form(c, "username"))?.takeIf { it.str("password") == form(c, "password") }
                ?: badGrant("Invalid e-mail or password")
            "authorization_code" -> ss.useCode(form(c, "code") ?: badGrant("code is missing"), form(c, "redirect_uri"))
                ?.let { s.byId("users", it) } ?: badGrant("Invalid or used authorization code")
            // The preshared token the access-control server gives the user (GET users/{deployment}-{userId}).
            "external_token" -> form(c, "token")?.let { token -> s.users().firstOrNull { it.str("access_control_token") == token } }
                ?: badGrant("Unknown external token")
            else -> refuse(400, "Unsupported grant type", "Grant type $grant is not supported", "unsupported_grant_type")
        }
        ok(ss.issueToken(user.long("id")!!))
    }

    sdk("POST", "oauth/revoke") { c ->
        ss.checkClient(form(c, "client_id"))
        form(c, "token")?.let(ss::revoke)
        ok(obj())
    }

    sdk("GET", "me") { c ->
        val user = ss.userOf(c)
        ok(obj("id" to ss.sdkUserId(user), "full_name" to s.fullName(user), "email" to user.str("email")))
    }

    sdk("PUT", "me/password") { c ->
        val user = ss.userOf(c)
        val body = c.req.json
        val new = body.str("new_password").orEmpty()
        when {
            body.str("current_password") != user.str("password") -> refuse(422, "Invalid password", "The current password is wrong")
            new.length < 6 -> refuse(422, "Invalid password", "The new password needs at least 6 characters")
            new != body.str("new_password_confirmation") -> refuse(422, "Invalid password", "The confirmation does not match")
        }
        user.addProperty("password", new)
        noContent()
    }

    // A phone of the user, with the public key its gateway messages are signed with; the same key
    // again (a new login on the same phone) gives the same device.
    sdk("POST", "devices") { c ->
        val user = ss.userOf(c)
        val body = c.req.json
        val key = body.str("public_key")
        if (SmartSpaces.publicKey(key) == null) refuse(422, "Invalid device", "public_key is not a Base64 X.509 RSA public key")
        val device = ss.list("devices").objs().firstOrNull { it.long("user_id") == user.long("id") && it.str("public_key") == key }
            ?: obj(
                "id" to UUID.randomUUID().toString(), "user_id" to user.long("id"),
                "name" to (body.str("name") ?: "Phone"), "platform" to (body.str("platform") ?: "android"),
                "public_key" to key, "blue_id_identifier" to "blueid-" + s.token(8),
                "created_at" to Dates.format(Dates.now())
            ).also { ss.list("devices").add(it) }
        created(obj("id" to device.str("id"), "blue_id_identifier" to device.str("blue_id_identifier")))
    }

    // The user's locks: a gateway's UUID or a BlueID secure object (with this phone's credential),
    // and the user's periods (none: at any time).
    sdk("GET", "units") { c ->
        val user = ss.userOf(c)
        val device = ss.deviceOf(c, user, required = false)
        ok(ss.unitsOf(user).map { (unit, periods) ->
            obj(
                "id" to unit.str("id"), "unit_id" to unit.str("unit_id"), "name" to unit.str("name"),
                "type" to unit.str("type"), "unit_type" to unit.str("unit_type"), "gateway_id" to unit.str("gateway_id"),
                "blue_id" to unit.str("blue_id")?.let { obj("secure_object_id" to it, "credential" to ss.credential(it, device)) },
                "periods" to periods.map {
                    obj("starts_at" to it.str("starts_at"), "ends_at" to it.str("ends_at"),
                        "is_owner" to (it.bool("is_owner") ?: false), "booking_id" to it.str("booking_id"))
                }
            )
        })
    }

    // The bookings behind the user's periods.
    sdk("GET", "bookings") { c ->
        val user = ss.userOf(c)
        ok(ss.unitsOf(user).flatMap { (unit, periods) ->
            periods.filter { it.str("booking_id") != null }.map {
                obj("id" to it.str("booking_id"), "unit_id" to unit.str("unit_id"), "starts_at" to it.str("starts_at"),
                    "ends_at" to it.str("ends_at"), "is_owner" to (it.bool("is_owner") ?: false))
            }
        }.distinctBy { it.str("id") })
    }

    fun entries(c: Ctx): List<JsonObject> =
        runCatching { JsonParser.parseString(String(c.req.body, Charsets.UTF_8)).asJsonArray.objs() }.getOrNull()
            ?: refuse(400, "Bad request", "The body is not a JSON list")

    // What the phone handed to gateways and how it went; kept once per request_id.
    sdk("POST", "actuator-requests") { c ->
        val user = ss.userOf(c)
        val device = ss.deviceOf(c, user, required = true)!!
        val list = entries(c)
        for (r in list) {
            if (r.str("request_id") == null) refuse(422, "Invalid actuator request", "request_id is missing")
            ss.units().firstOrNull { it.str("id") == r.str("lock_id") && it.str("gateway_id").equals(r.str("gateway_id"), true) }
                ?: refuse(422, "Invalid actuator request", "No lock ${r.str("lock_id")} behind gateway ${r.str("gateway_id")}")
            if (r.str("result") !in setOf("APPROVED", "DENIED", "FAILED")) refuse(422, "Invalid actuator request", "Unknown result ${r.str("result")}")
        }
        val known = ss.list("actuator_requests").objs().mapNotNull { it.str("request_id") }.toMutableSet()
        list.filter { known.add(it.str("request_id")!!) }.forEach {
            it.addProperty("user_id", user.long("id")); it.addProperty("device_id", device.str("id"))
            it.addProperty("received_at", Dates.format(Dates.now()))
            ss.list("actuator_requests").add(it)
        }
        noContent()
    }

    sdk("POST", "statistics") { c ->
        val user = ss.userOf(c)
        val device = ss.deviceOf(c, user, required = true)!!
        val list = entries(c)
        for (e in list) {
            if (ss.units().none { it.str("id") == e.str("lock_id") }) refuse(422, "Invalid statistics", "Unknown lock ${e.str("lock_id")}")
            if (e.str("channel") !in setOf("gateway", "blueid")) refuse(422, "Invalid statistics", "Unknown channel ${e.str("channel")}")
            if (e.str("result") !in setOf("APPROVED", "DENIED", "FAILED", "CANCELLED")) refuse(422, "Invalid statistics", "Unknown result ${e.str("result")}")
        }
        list.forEach { it.addProperty("user_id", user.long("id")); it.addProperty("device_id", device.str("id")); ss.list("statistics").add(it) }
        noContent()
    }

    // GraphQL (apollo 1.x: {"operationName", "variables", "query"}); only GetIotDeviceDetails is known.
    sdk("POST", "graphql") { c ->
        val user = ss.userOf(c)
        val body = c.req.json
        val name = body.str("operationName") ?: body.str("query")?.let { Regex("""query\s+(\w+)""").find(it)?.groupValues?.get(1) }
        if (name != "GetIotDeviceDetails") return@sdk ok(obj("data" to null, "errors" to listOf(obj("message" to "Unknown operation $name"))))
        ok(obj("data" to obj("viewer" to obj("__typename" to "Viewer", "accessibleUnits" to obj(
            "__typename" to "UnitConnection",
            "nodes" to ss.unitsOf(user).groupBy { it.first.str("unit_id") }.map { (unitId, locks) ->
                val space = s.records("access_control_spaces").firstOrNull { it.str("id") == unitId }
                obj("__typename" to "Unit", "id" to unitId, "name" to (space?.str("name") ?: unitId),
                    "iotDevices" to obj("__typename" to "IotDeviceConnection", "nodes" to locks.map { (unit, periods) ->
                        renderIotDevice(ss, unit, user, periods)
                    }))
            }
        )))))
    }
}

private fun iso(value: String?): String? = Dates.parse(value)?.let { Instant.ofEpochMilli(it).toString() }

/** A lock (or another device of a unit) as GetIotDeviceDetailsQuery's Node1; times are UTC ISO-8601 (DateTime). */
private fun renderIotDevice(ss: SmartSpaces, unit: JsonObject, user: JsonObject, periods: List<JsonObject>): JsonObject {
    val today = Dates.startOfDay(Dates.now())
    val allowed = if (periods.isEmpty()) listOf(Instant.ofEpochMilli(today).toString() to Instant.ofEpochMilli(today + 366L * 86_400_000).toString())
    else periods.map { iso(it.str("starts_at"))!! to (iso(it.str("ends_at")) ?: Instant.ofEpochMilli(today + 366L * 86_400_000).toString()) }
    val type = unit.str("unit_type") ?: "device"
    val writable = ss.mayOpenNow(unit, user)
    val properties: List<JsonElement> = unit.arr("properties").objs().ifEmpty { listOf(obj("type" to "Binary", "kind" to "lock", "bit" to false)) }
        .map { p ->
            if (p.str("type") == "Numeric") obj("__typename" to "Numeric", "value" to p.dbl("value"), "minValue" to p.dbl("min_value"),
                "maxValue" to p.dbl("max_value"), "kind" to p.str("kind"), "readable" to true, "writable" to writable)
            else obj("__typename" to "Binary", "bit" to p.bool("bit"), "kind" to p.str("kind"), "readable" to true, "writable" to writable)
        }
    return obj(
        "__typename" to "IotDevice", "id" to unit.str("id"), "name" to unit.str("name"),
        "iotDeviceType" to obj("__typename" to "IotDeviceType", "id" to type,
            "name" to type.split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }, "externalIdentifier" to type),
        "allowedPeriods" to allowed.map { obj("__typename" to "AllowedPeriod", "startsAt" to it.first, "endsAt" to it.second) },
        "properties" to properties
    )
}
