// Stand-in for the app's backend (not rebuilt here): sign-in, config, profile, users, community, companies.
package backend

import com.google.gson.JsonObject
import java.util.Locale

internal fun Router.accountRoutes(s: State) {

    // WmsRetrofitService.getToken: LoginRequest {email, password, client_id, grant_type} → AuthToken.
    post("oauth/token", Auth.NONE) { c ->
        val b = c.req.tree
        when (b.str("grant_type") ?: "password") {
            "password" -> {
                val user = s.userByEmail(b.str("email"))
                if (user == null || user.str("password") != b.str("password")) {
                    throw HttpError(401, "Invalid email or password.", code = "invalid_grant")
                }
                ok(s.issueToken(user.long("id")!!))
            }
            "refresh_token" -> {
                val userId = b.str("refresh_token")?.let { s.useRefreshToken(it) }
                    ?: throw HttpError(401, "The refresh token is invalid.", code = "invalid_grant")
                ok(s.issueToken(userId))
            }
            else -> throw HttpError(400, "Unsupported grant type.", code = "unsupported_grant_type")
        }
    }

    // WmsRetrofitService.sendPasswordResetRequest: RemindPasswordRequest {email} → UserProfile.
    put("passwords/send_reset.json", Auth.NONE) { c ->
        val email = c.req.tree.str("email") ?: c.req.tree.obj("user")?.str("email")
        if (email.isNullOrBlank()) invalid("Email can't be blank", "email")
        val user = s.userByEmail(email) ?: invalid("Email not found", "email")
        s.list("password_resets").add(
            obj("user_id" to user.long("id"), "token" to s.token(), "requested_at" to Dates.format(Dates.now()))
        )
        ok(s.renderUser(user))
    }

    // ConfigApi.getConfig: ConfigResponse; the access-control server is this server.
    get("config", Auth.NONE) { _ ->
        val config = s.config.deepCopy()
        config.obj("modules")?.obj("access_control")?.addProperty("server_url", s.accessControlUrl)
        ok(config)
    }

    get("interests") { _ -> ok(obj("interests" to s.records("interests").map(s::renderInterest))) }

    get("locations") { _ -> ok(obj("locations" to s.records("locations").map { it.deepCopy() })) }

    // ProfileApi.call / UserApi.getProfile / UsersApi.getProfile.
    get("profile") { c -> ok(obj("user" to s.renderUser(c.me))) }

    get("terms_of_services/latest") { _ ->
        val tos = s.root.obj("terms_of_service") ?: notFound("Terms of service")
        ok(obj("terms_of_service" to obj("file_url" to tos.str("file_url"), "version" to tos.long("version"))))
    }

    // TermsOfServiceRequest {visibility: "full"|"hidden"|null} → UserResponse.
    post("users/accept_terms_of_service") { c ->
        val me = c.me
        c.req.tree.str("visibility")?.let { setVisibility(s, me, it) }
        me.addProperty("tos_accepted", true)
        me.addProperty("tos_accepted_at", Dates.format(Dates.now()))
        me.addProperty("tos_version", s.root.obj("terms_of_service")?.long("version"))
        ok(obj("user" to s.renderUser(me)))
    }

    // DeviceRegistrationApi: POST gcm_devices?gcm_device[os]=android&gcm_device[token]=…&gcm_device[app_version]=…
    post("gcm_devices") { c ->
        val token = c.req.query("gcm_device[token]") ?: c.req.tree.obj("gcm_device")?.str("token")
            ?: invalid("Token can't be blank", "token")
        s.records("gcm_devices").filter { it.str("token") == token }.forEach { s.remove("gcm_devices", it) }
        val device = obj(
            "id" to s.nextId("gcm_devices"), "user_id" to c.meId, "token" to token,
            "os" to (c.req.query("gcm_device[os]") ?: "android"),
            "app_version" to c.req.query("gcm_device[app_version]"),
            "registered_at" to Dates.format(Dates.now())
        )
        s.list("gcm_devices").add(device)
        created(obj("gcm_device" to device))
    }

    // UserApi.unregisterFirebaseTokenFromServer / DeviceDeletionApi: DELETE gcm_devices?token=…
    delete("gcm_devices") { c ->
        val token = c.req.query("token")
        s.records("gcm_devices").filter { it.long("user_id") == c.meId && (token == null || it.str("token") == token) }
            .forEach { s.remove("gcm_devices", it) }
        noContent()
    }

    // UsersApi.getUsers(location_ids): the people at the location (booking attendees).
    get("users") { c ->
        val asked = c.req.ids("location_ids")
        val users = s.users().filter {
            (!s.isHidden(it) || it.long("id") == c.meId) && s.role(it) != "merchant" &&
                s.inLocations(listOfNotNull(s.locationOf(it)), asked)
        }
        ok(obj("users" to users.map(s::renderUser)))
    }

    get("users/{id}") { c ->
        val user = s.byId("users", c.id())?.takeIf { !s.isHidden(it) || it.long("id") == c.meId } ?: notFound("User")
        ok(obj("user" to s.renderUser(user)))
    }

    // UserApi.updateUser: JSON UpdateUserRequest {user:{…}} or multipart user[…] parts with the photo.
    put("users/{id}") { c ->
        val me = c.me
        if (c.id() != c.meId) forbidden("You can only edit your own profile")
        val fields = c.req.tree.obj("user") ?: JsonObject()
        updateUser(s, me, fields)
        c.req.file("user[photo]")?.let { photo ->
            if (photo.bytes.isEmpty()) invalid("Photo is empty", "photo")
            val name = photo.filename?.replace(Regex("[^A-Za-z0-9._-]"), "_")?.takeIf { it.isNotBlank() } ?: "photo"
            val path = "users/${c.meId}/${s.token(6)}-$name"
            s.uploads[path] = Upload(photo.bytes, photo.contentType ?: "application/octet-stream")
            me.addProperty("photo_url", "${s.baseUrl}/uploads/$path")
        }
        ok(obj("user" to s.renderUser(me)))
    }

    // CommunityApi.getUsers: role, interest_ids "1,2", order, order_direction, query, page, per_page, location_ids.
    get("community/users") { c ->
        val r = c.req
        val role = r.query("role")?.lowercase(Locale.ROOT)
        val interestIds = r.ids("interest_ids")
        val query = r.query("query")?.lowercase(Locale.ROOT)
        val asked = r.ids("location_ids")
        var users = s.users().filter { u ->
            !s.isHidden(u) && s.role(u) != "merchant" &&
                s.inLocations(listOfNotNull(s.locationOf(u)), asked) &&
                (role == null || when (role) {
                    "user" -> s.role(u) in setOf("user", "user_plus")
                    "staff" -> s.role(u) in setOf("staff", "admin")
                    else -> s.role(u) == role
                }) &&
                (interestIds.isEmpty() || u.longs("interest_ids").any { it in interestIds }) &&
                (query == null || listOfNotNull(s.fullName(u), u.str("position"), s.companyOf(u)?.str("name"), u.str("email"))
                    .any { it.lowercase(Locale.ROOT).contains(query) })
        }
        users = when (r.query("order")) {
            "name" -> users.sortedBy { s.fullName(it).lowercase(Locale.ROOT) }
            "position" -> users.sortedBy { it.str("position")?.lowercase(Locale.ROOT) ?: "" }
            "company_name" -> users.sortedBy { s.companyOf(it)?.str("name")?.lowercase(Locale.ROOT) ?: "" }
            "created_at" -> users.sortedBy { Dates.parse(it.str("created_at")) ?: 0L }
            else -> users.sortedBy { it.long("id") }
        }
        if (r.query("order_direction") == "desc") users = users.reversed()
        val (page, meta) = s.page(users, r.intQuery("page"), r.intQuery("per_page"), 20)
        ok(obj("meta" to meta, "users" to page.map(s::renderUser)))
    }

    // CommunityApi.getCompanies: interest_ids, order, order_direction, query, page, per_page, location_ids.
    get("community/companies") { c ->
        val r = c.req
        val interestIds = r.ids("interest_ids")
        val query = r.query("query")?.lowercase(Locale.ROOT)
        val asked = r.ids("location_ids")
        var companies = s.records("companies").filter { co ->
            s.inLocations(listOfNotNull(co.long("location_id")), asked) &&
                (interestIds.isEmpty() || co.longs("interest_ids").any { it in interestIds }) &&
                (query == null || listOfNotNull(co.str("name"), co.str("description"))
                    .any { it.lowercase(Locale.ROOT).contains(query) })
        }
        companies = when (r.query("order")) {
            "name" -> companies.sortedBy { it.str("name")?.lowercase(Locale.ROOT) ?: "" }
            "created_at" -> companies.sortedBy { Dates.parse(it.str("created_at")) ?: 0L }
            else -> companies.sortedBy { it.long("id") }
        }
        if (r.query("order_direction") == "desc") companies = companies.reversed()
        val (page, meta) = s.page(companies, r.intQuery("page"), r.intQuery("per_page"), 20)
        ok(obj("meta" to meta, "companies" to page.map { s.renderCompany(it, detailed = false) }))
    }

    get("companies/{id}") { c ->
        val company = s.byId("companies", c.id()) ?: notFound("Company")
        ok(obj("company" to s.renderCompany(company, detailed = true)))
    }

    get("companies/{id}/users") { c ->
        val company = s.byId("companies", c.id()) ?: notFound("Company")
        ok(obj("users" to s.employees(company.long("id")!!).map(s::renderUser)))
    }

    get("companies/{id}/featured_works") { c ->
        val company = s.byId("companies", c.id()) ?: notFound("Company")
        ok(obj("featured_works" to s.featuredWorks(company.long("id")!!)))
    }
}

private fun setVisibility(s: State, user: JsonObject, visibility: String) {
    if (visibility !in setOf("full", "hidden")) invalid("Visibility must be full or hidden", "visibility")
    val allowed = user.bool("can_edit_visibility") ?: s.config.bool("users_can_toggle_visibility") ?: false
    if (!allowed && visibility != (user.str("visibility") ?: "full")) forbidden("Visibility cannot be changed")
    user.addProperty("visibility", visibility)
}

/** Applies the fields of UpdateUserProfile (or the multipart user[…] parts, nested the same way). */
private fun updateUser(s: State, user: JsonObject, f: JsonObject) {
    f.str("email")?.trim()?.let { email ->
        if (!Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""").matches(email)) invalid("Email is invalid", "email")
        val other = s.userByEmail(email)
        if (other != null && other.long("id") != user.long("id")) invalid("Email has already been taken", "email")
        user.addProperty("email", email)
    }
    for (key in listOf("first_name", "last_name")) {
        f.str(key)?.let {
            if (it.isBlank()) invalid("${key.replace('_', ' ').replaceFirstChar { ch -> ch.uppercase() }} can't be blank", key)
            user.addProperty(key, it.trim())
        }
    }
    f.str("bio")?.let { user.addProperty("bio", it) }
    f.str("position")?.let { user.addProperty("position", it) }
    f.str("visibility")?.let { setVisibility(s, user, it) }
    f.str("ui_language")?.let { code ->
        val available = s.config.obj("languages")?.arr("available_languages")?.objs()?.mapNotNull { it.str("code") }.orEmpty()
        if (available.isNotEmpty() && code !in available) invalid("Language $code is not available", "ui_language")
        user.addProperty("ui_language", code)
    }
    if (f.has("interest_ids")) {
        val ids = f.longs("interest_ids")
        ids.firstOrNull { s.byId("interests", it) == null }?.let { invalid("Interest $it does not exist", "interest_ids") }
        user.add("interest_ids", json(ids.distinct()))
    }
    f.obj("social_links")?.let { links ->
        val stored = user.obj("social_links") ?: JsonObject().also { user.add("social_links", it) }
        for (network in listOf("facebook", "twitter", "linkedin", "instagram")) {
            val given = links.obj(network) ?: continue
            val link = given.str("link")?.trim()
            if (link.isNullOrEmpty()) {
                stored.remove(network)
            } else {
                val id = stored.obj(network)?.long("id") ?: given.long("id")
                    ?: ((s.users().flatMap { u -> u.obj("social_links")?.entrySet()?.mapNotNull { e -> e.value.takeIf { it.isJsonObject }?.asJsonObject?.long("id") }.orEmpty() }.maxOrNull() ?: 0L) + 1)
                stored.add(network, obj("id" to id, "link" to link))
            }
        }
    }
    user.addProperty("updated_at", Dates.format(Dates.now()))
}
