// Stand-in for the app's backend (not rebuilt here): request parsing, responses, errors and routing.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLDecoder

/**
 * A refused request. The body has the app's ErrorResponse shape:
 * {"message": "...", "errors": {"<field>": ["..."]}} (the booking screens read errors.event).
 */
internal class HttpError(
    val status: Int,
    override val message: String,
    val field: String = "base",
    val code: String? = null
) : RuntimeException(message) {
    fun body(): JsonObject = obj(
        "message" to message,
        "errors" to obj(field to listOf(message)),
        "error" to code
    )
}

internal fun notFound(what: String = "Record"): Nothing = throw HttpError(404, "$what not found")
internal fun invalid(message: String, field: String = "base"): Nothing = throw HttpError(422, message, field)
internal fun forbidden(message: String): Nothing = throw HttpError(403, message)

internal class Res(
    val status: Int,
    val body: Any? = null,
    val bytes: ByteArray? = null,
    val contentType: String = "application/json; charset=utf-8"
)

internal fun ok(body: Any?) = Res(200, body)
internal fun created(body: Any?) = Res(201, body)
internal fun noContent() = Res(204)

internal class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

/** One request as the routes see it; the recorded body is left unread for RecordedRequest users. */
internal class Req(recorded: RecordedRequest, val segments: List<String>) {
    val method: String = recorded.method ?: "GET"
    val url: HttpUrl = recorded.requestUrl!!
    val headers: Headers = recorded.headers
    val body: ByteArray = recorded.body.clone().readByteArray()
    private val contentType: MediaType? = headers["Content-Type"]?.toMediaTypeOrNull()

    fun header(name: String): String? = headers[name]

    fun query(name: String): String? = url.queryParameter(name)?.takeIf { it.isNotBlank() }
    fun intQuery(name: String): Int? = query(name)?.trim()?.toIntOrNull()

    /** A list parameter: repeated (location_ids=1&location_ids=2), bracketed (ids[]=1) or comma-separated. */
    fun ids(name: String): List<Long> =
        (url.queryParameterValues(name) + url.queryParameterValues("$name[]"))
            .filterNotNull().flatMap { it.split(',') }.mapNotNull { it.trim().toLongOrNull() }

    fun hasQuery(name: String): Boolean =
        url.queryParameterValues(name).isNotEmpty() || url.queryParameterValues("$name[]").isNotEmpty()

    val isJson: Boolean get() = contentType?.subtype?.contains("json") == true ||
        (contentType == null && body.isNotEmpty() && String(body, Charsets.UTF_8).trimStart().startsWith("{"))
    val isMultipart: Boolean get() = contentType?.type == "multipart"

    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject()
        else runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
            ?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw HttpError(400, "The request body is not a JSON object")
    }

    val form: List<Pair<String, String>> by lazy {
        if (isJson || isMultipart || body.isEmpty()) emptyList()
        else String(body, Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.map {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
    }

    val parts: List<Part> by lazy {
        val boundary = contentType?.parameter("boundary")
        if (!isMultipart || boundary == null) emptyList()
        else MultipartReader(Buffer().write(body), boundary).use { reader ->
            val list = mutableListOf<Part>()
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("""(?:^|;)\s*name="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
                val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                list += Part(name, filename, part.headers["Content-Type"], part.body.readByteArray())
            }
            list
        }
    }

    /** The body as a tree: the JSON object, or the form / multipart text fields nested by their brackets. */
    val tree: JsonObject by lazy {
        if (isJson) json
        else nest(form + parts.filter { it.filename == null }.map { it.name to it.text })
    }

    fun file(name: String): Part? = parts.firstOrNull { it.name == name && it.filename != null }

    companion object {
        /**
         * Rails-style names to a tree: "ticket[additional_fields][request_type]" and
         * "user[social_links[facebook[link]]]" both nest by every bracket.
         */
        fun nest(fields: List<Pair<String, String>>): JsonObject {
            val root = JsonObject()
            for ((name, value) in fields) {
                val keys = name.split('[', ']').filter { it.isNotEmpty() }
                if (keys.isEmpty()) continue
                var node = root
                for (key in keys.dropLast(1)) {
                    node = node.obj(key) ?: JsonObject().also { node.add(key, it) }
                }
                node.addProperty(keys.last(), value)
            }
            return root
        }
    }
}

internal enum class Auth { NONE, USER, API_KEY }

internal class Ctx(val req: Req, private val params: Map<String, String>, val user: JsonObject?) {
    fun param(name: String): String = params.getValue(name)
    fun id(name: String = "id"): Long = param(name).toLongOrNull() ?: notFound()
    val me: JsonObject get() = user ?: throw HttpError(401, "Unauthorized")
    val meId: Long get() = me.long("id")!!
}

internal class Route(val method: String, pattern: String, val auth: Auth, val handler: (Ctx) -> Res) {
    private val segments = pattern.split('/').filter { it.isNotEmpty() }

    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((pattern, actual) in segments.zip(path)) {
            if (pattern.startsWith("{") && pattern.endsWith("}")) params[pattern.substring(1, pattern.length - 1)] = actual
            else if (pattern != actual) return null
        }
        return params
    }
}

/** Routes are tried in the order they were added, so literal paths go before {param} ones. */
internal class Router(private val defaultAuth: Auth) {
    private val routes = mutableListOf<Route>()

    fun get(pattern: String, auth: Auth = defaultAuth, handler: (Ctx) -> Res) { routes += Route("GET", pattern, auth, handler) }
    fun post(pattern: String, auth: Auth = defaultAuth, handler: (Ctx) -> Res) { routes += Route("POST", pattern, auth, handler) }
    fun put(pattern: String, auth: Auth = defaultAuth, handler: (Ctx) -> Res) { routes += Route("PUT", pattern, auth, handler) }
    fun delete(pattern: String, auth: Auth = defaultAuth, handler: (Ctx) -> Res) { routes += Route("DELETE", pattern, auth, handler) }

    fun find(method: String, path: List<String>): Pair<Route, Map<String, String>> {
        var pathMatched = false
        for (route in routes) {
            val params = route.match(path) ?: continue
            if (route.method == method || (method == "PATCH" && route.method == "PUT")) return route to params
            pathMatched = true
        }
        if (pathMatched) throw HttpError(405, "Method $method is not allowed here")
        throw HttpError(404, "No route for $method /${path.joinToString("/")}")
    }
}
