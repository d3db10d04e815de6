// Stand-in for the app's backend (not rebuilt here): the access-control server's REST calls (AccessControlApi).
package backend

import com.google.gson.JsonObject

/**
 * Mounted at [BackendStandIn.ACCESS_CONTROL_PATH]; every call needs the X-Api-Key header that
 * AccessControlApiProvider sends, equal to modules.access_control.api_key of the config.
 */
internal fun Router.accessControlRoutes(s: State) {

    // getUser: users/{deploymentName}-{userId} → AccessControlUser {preshared_token}.
    get("users/{key}") { c ->
        val userId = c.param("key").removePrefix(deployment(s) + "-").takeIf { it != c.param("key") }?.toLongOrNull()
            ?: notFound("User")
        val user = s.byId("users", userId) ?: notFound("User")
        val token = user.str("access_control_token") ?: s.token(16).also { user.addProperty("access_control_token", it) }
        ok(obj("id" to c.param("key"), "user_id" to userId, "email" to user.str("email"), "preshared_token" to token))
    }

    // getSpaces: a bare list of AccessControlSpace.
    get("spaces") { _ -> ok(s.records("access_control_spaces").map { renderSpace(s, it) }) }

    // getSpace: spaces/{deploymentName}-{unitId}.
    get("spaces/{key}") { c ->
        val unitId = c.param("key").removePrefix(deployment(s) + "-").takeIf { it != c.param("key") } ?: notFound("Space")
        val space = s.records("access_control_spaces").firstOrNull { it.str("id") == unitId } ?: notFound("Space")
        ok(renderSpace(s, space))
    }
}

private fun deployment(s: State): String = s.accessControlConfig.str("deployment_name") ?: "default"

private fun renderSpace(s: State, space: JsonObject): JsonObject = obj(
    "id" to space.str("id"), "deployment_name" to deployment(s), "created_at" to space.str("created_at"),
    "picture_url" to space.str("picture_url"), "space_type" to space.str("space_type"),
    "updated_at" to (space.str("updated_at") ?: space.str("created_at")),
    "description" to space.str("description"), "name" to space.str("name")
)
