package io.upnext.wms

import android.content.Context
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import com.google.gson.Gson
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider
import io.upnext.wms.data.netservice.DataServiceConfig
import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider
import io.upnext.wms.data.storage.TokenStorageProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

/**
 * The backend stand-in, started once per test JVM (the app's Retrofit providers keep their clients
 * in statics), and the app's network objects built as AppModule provides them (AppModule itself stays
 * out of the build until the screens its providers name are in).
 */
object TestBackend {
    /**
     * Started on first use and then kept for the whole JVM; useForApp points the app at it.
     */
    val server: BackendStandIn by lazy { BackendStandIn.start().also { it.useForApp() } }

    val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read builds a new object on the current test's application and
     * resources.
     */
    val config: DataServiceConfig get() = object : DataServiceConfig {
        override val apiDateFormat: String get() = context.getString(R.string.api_date_format)
        override val httpReadTimeoutSeconds: Int get() = context.resources.getInteger(R.integer.http_config_read_timeout_seconds)
        override val httpConnectTimeoutSeconds: Int get() = context.resources.getInteger(R.integer.http_config_connect_timeout_seconds)
    }
    /**
     * A new Gson is built on each read, with underscored field names (userId ↔ user_id) and the
     * API date format.
     */
    val gson: Gson get() = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat(config.apiDateFormat)
        .create()

    /** A user of its own for one test (a copy of the first user with a new id and email), so its changes touch no other test: its email and id. */
    fun newUser(prefix: String, change: JsonObject.() -> Unit = {}): Pair<String, Long> = server.withData { root ->
        val users = root.getAsJsonArray("users")
        // The copy is deep, so changing it leaves the first user as it is; a users list with no
        // entries fails here.
        val copy = users[0].asJsonObject.deepCopy()
        // With ids 1, 2 and 5 the new id is 6, so the id stays unique even when ids have gaps.
        val id = users.maxOf { it.asJsonObject.get("id").asLong } + 1
        copy.addProperty("id", id)
        copy.addProperty("email", "$prefix$id@example.com")
        // change runs after id and email are set and can overwrite them, but the returned pair
        // still holds the computed values.
        copy.change()
        users.add(copy)
        "$prefix$id@example.com" to id
    }

    fun unauthenticated() = server.let { UnauthenticatedRetrofitProvider(context, config, gson) }
    fun authenticated() = server.let { AuthenticatedRetrofitProvider(context, config, TokenStorageProvider.get(context), gson) }
}

/** Waits for an Rx chain that delivers on the main thread, running the main looper meanwhile. */
fun <T> io.reactivex.observers.TestObserver<T>.awaitOnMain(): io.reactivex.observers.TestObserver<T> {
    // Any value, error or completion ends the wait; a chain that never emits fails through
    // waitFor's timeout.
    waitFor { valueCount() > 0 || errorCount() > 0 || completions() > 0L }
    return this
}

/** Runs the main looper until [done] holds (work on Rx's io threads goes on meanwhile). */
fun waitFor(done: () -> Boolean) {
    // After 10 s the check below throws IllegalStateException("timed out"); done is tested before
    // the deadline on every pass.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The short sleep leaves time for work on other threads between runs of the looper.
        Thread.sleep(10)
    }
}
