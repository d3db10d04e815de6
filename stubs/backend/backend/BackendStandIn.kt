// Stand-in for the app's backend (the workplace REST backend and its access-control server; not rebuilt here).
// An HTTP server on 127.0.0.1 (OkHttp's MockWebServer carries the HTTP) that answers, from an in-memory
// state loaded from stubs/backend/data.json, every endpoint the app calls. Test-only: never in the app.
package backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * The running stand-in. From a test:
 * ```
 * val backend = BackendStandIn.start()          // loads stubs/backend/data.json
 * System.setProperty(BackendStandIn.URL_PROPERTY, backend.url)   // or backend.useForApp()
 * ... the app builds its Retrofit clients, which now talk to backend.url + "/api/v1/" ...
 * backend.shutdown()
 * ```
 * Sign in with user@example.com / secret. The config it serves names this same server (under
 * [ACCESS_CONTROL_PATH]) as the access-control server; with [URL_PROPERTY] set, the app's access-control
 * SDK talks to [SMARTSPACES_PATH] here (its OAuth, units, bookings, uploads and GraphQL).
 */
class BackendStandIn private constructor(private val server: MockWebServer, dataText: String) : Closeable {

    /** The root URL, e.g. http://127.0.0.1:43121 (no trailing slash): the value for [URL_PROPERTY]. */
    val url: String = "http://127.0.0.1:${server.port}"

    /** The app's API base: [url] + [API_PATH]. */
    val apiUrl: String = url + API_PATH

    /** The access-control server's base URL, as the served config gives it. */
    val accessControlUrl: String = url + ACCESS_CONTROL_PATH

    /** The access-control SDK's backend (Smart Spaces): the app's SDK URL when [URL_PROPERTY] is set. */
    val smartSpacesUrl: String = url + SMARTSPACES_PATH

    val port: Int get() = server.port

    private val state = State(dataText, url, accessControlUrl)
    private val api = Router(Auth.USER).apply {
        accountRoutes(state); bookingRoutes(state); feedRoutes(state); supportRoutes(state); commerceRoutes(state)
    }
    private val accessControl = Router(Auth.API_KEY).apply { accessControlRoutes(state) }
    private val smartSpaces = SmartSpaces(state)
    private val smartSpacesApi = Router(Auth.NONE).apply { smartSpacesRoutes(state, smartSpaces) }

    init {
        synchronized(state.lock) { priceSeededBookings(state); priceSeededOrders(state) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = respond(request)
        }
    }

    /**
     * What a gateway answers the phone's signed open request (the bytes the SDK writes over GATT):
     * [1] if the request is valid and its user may open the lock now, else [0] + the reason.
     */
    fun gatewayAnswer(gatewayId: String, request: ByteArray): ByteArray =
        synchronized(state.lock) { smartSpaces.gatewayAnswer(gatewayId, request) }

    /** Points the app's two Retrofit providers and its access-control SDK at this server (set before they build their clients). */
    fun useForApp(): BackendStandIn = apply { System.setProperty(URL_PROPERTY, url) }

    /** Reads or changes the state (the data file's tree, as changed since) under the server's lock. */
    fun <T> withData(block: (JsonObject) -> T): T = synchronized(state.lock) { block(state.root) }

    /** How many requests the server has received. */
    val requestCount: Int get() = server.requestCount

    fun shutdown() = server.shutdown()

    override fun close() = shutdown()

    private fun respond(request: RecordedRequest): MockResponse {
        val res = try {
            synchronized(state.lock) { route(request) }
        } catch (e: HttpError) {
            Res(e.status, e.body())
        } catch (e: Exception) {
            Res(500, obj("message" to "The backend stand-in failed: $e"))
        }
        val response = MockResponse().setResponseCode(res.status)
        return when {
            res.bytes != null -> response.setHeader("Content-Type", res.contentType).setBody(Buffer().write(res.bytes))
            res.status == 204 -> response
            res.status == 302 -> response.setHeader("Location", (res.body as JsonObject).str("location")!!)
            else -> response.setHeader("Content-Type", res.contentType).setBody(gson.toJson(json(res.body)))
        }
    }

    private fun route(recorded: RecordedRequest): Res {
        val segments = recorded.requestUrl!!.pathSegments.filter { it.isNotEmpty() }
        val apiPrefix = API_PATH.split('/').filter { it.isNotEmpty() }
        val acPrefix = ACCESS_CONTROL_PATH.split('/').filter { it.isNotEmpty() }
        val ssPrefix = SMARTSPACES_PATH.split('/').filter { it.isNotEmpty() }
        return when {
            segments.take(apiPrefix.size) == apiPrefix -> handle(api, recorded, segments.drop(apiPrefix.size))
            segments.take(acPrefix.size) == acPrefix -> handle(accessControl, recorded, segments.drop(acPrefix.size))
            segments.take(ssPrefix.size) == ssPrefix -> handle(smartSpacesApi, recorded, segments.drop(ssPrefix.size))
            recorded.method != "GET" -> throw HttpError(405, "Method ${recorded.method} is not allowed here")
            segments.firstOrNull() == "images" -> Res(200, bytes = png(segments.joinToString("/")), contentType = "image/png")
            segments.firstOrNull() == "uploads" -> state.uploads[segments.drop(1).joinToString("/")]
                ?.let { Res(200, bytes = it.bytes, contentType = it.contentType) } ?: notFound("File")
            segments == listOf("documents", "terms-of-service.html") -> termsDocument()
            else -> throw HttpError(404, "No route for ${recorded.method} ${recorded.requestUrl!!.encodedPath}")
        }
    }

    private fun handle(router: Router, recorded: RecordedRequest, path: List<String>): Res {
        val req = Req(recorded, path)
        val (route, params) = router.find(req.method, path)
        val user = when (route.auth) {
            Auth.USER -> state.userFor(req.header("Authorization"))
                ?: throw HttpError(401, "You need to sign in before continuing.", code = "unauthorized")
            Auth.API_KEY -> {
                if (state.accessControlConfig.bool("enabled") != true) throw HttpError(403, "Access control is disabled")
                val key = state.accessControlConfig.str("api_key")
                if (key == null || req.header("X-Api-Key") != key) throw HttpError(401, "Invalid API key", code = "unauthorized")
                null
            }
            Auth.NONE -> state.userFor(req.header("Authorization"))
        }
        return route.handler(Ctx(req, params, user))
    }

    private fun termsDocument(): Res {
        val tos = state.root.obj("terms_of_service") ?: notFound("Terms of service")
        val paragraphs = tos.arr("paragraphs").joinToString("\n") { "<p>${it.asString}</p>" }
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${tos.str("title")}</title></head>" +
            "<body><h1>${tos.str("title")}</h1><p>Version ${tos.long("version")}</p>\n$paragraphs</body></html>"
        return Res(200, bytes = html.toByteArray(Charsets.UTF_8), contentType = "text/html; charset=utf-8")
    }

    /** A small solid PNG whose colour follows the image's name (the data's photo URLs point here). */
    private fun png(name: String): ByteArray {
        val size = 16
        val h = name.hashCode()
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(h shr 16 and 0xff); raw.write(h shr 8 and 0xff); raw.write(h and 0xff) }
        }
        val deflated = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 0x0D, 0x0A, 0x1A, 0x0A))
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray(Charsets.US_ASCII) + body
            data.writeInt(body.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", deflated.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        /** The setting read by the app's UnauthenticatedRetrofitProvider and AuthenticatedRetrofitProvider. */
        const val URL_PROPERTY = "wms.backend.url"

        /** Another data file than stubs/backend/data.json. */
        const val DATA_PROPERTY = "wms.backend.data"

        /** Must equal the app's R.string.backend_api_path. */
        const val API_PATH = "/api/v1/"

        const val ACCESS_CONTROL_PATH = "/access-control/"

        /** Where the app's AccessControlConfig.sdkUrl points when [URL_PROPERTY] is set. */
        const val SMARTSPACES_PATH = "/smartspaces/"

        /** Starts on a free port of 127.0.0.1 with the first state read from the data file. */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: File? = null, port: Int = 0): BackendStandIn {
            Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
            val text = (dataFile ?: locateData()).readText(Charsets.UTF_8)
            val server = MockWebServer()
            server.start(InetAddress.getByName("127.0.0.1"), port)
            return try {
                BackendStandIn(server, text)
            } catch (e: Exception) {
                server.shutdown()
                throw e
            }
        }

        /** Manual runs: `java … backend.BackendStandIn [port] [data.json]`; prints the URL and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.getOrNull(1)?.let(::File), args.getOrNull(0)?.toInt() ?: 0)
            println("Backend stand-in at ${backend.url}")
            println("  API:            ${backend.apiUrl}")
            println("  access control: ${backend.accessControlUrl}")
            println("  SDK backend:    ${backend.smartSpacesUrl}")
            println("  app setting:    -D$URL_PROPERTY=${backend.url}")
            Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
            CountDownLatch(1).await()
        }

        private fun locateData(): File {
            System.getProperty(DATA_PROPERTY)?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                for (candidate in listOf(File(dir, "stubs/backend/data.json"), File(dir, "data.json"))) {
                    if (candidate.isFile && candidate.parentFile.name == "backend") return candidate
                }
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/backend/data.json not found from ${System.getProperty("user.dir")}; set -D$DATA_PROPERTY")
        }
    }
}
