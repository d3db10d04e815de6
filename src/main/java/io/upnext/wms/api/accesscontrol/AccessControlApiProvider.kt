package io.upnext.wms.api.accesscontrol

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import io.upnext.wms.data.netservice.DataServiceConfig
import io.upnext.wms.data.netservice.RetrofitProvider
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the AccessControlApi for the access-control server, whose address and key come from the
 * config (modules.access_control.server_url / api_key). initialize() must be called before get().
 *
 * Like the app's other Retrofit providers the built client is static, so initializing any instance
 * (e.g. from UserRepository after the config is downloaded) serves every instance.
 */
class AccessControlApiProvider @Inject constructor(
    config: DataServiceConfig,
    gson: Gson
) : RetrofitProvider(config, gson) {

    /**
     * Builds the client for apiUrl (which must end with "/") sending apiKey with every request.
     * Calling it again with the same values keeps the existing client.
     */
    fun initialize(apiUrl: String, apiKey: String) {
        // Locks on the class, not the instance, because the client and the remembered url and key
        // are shared companion state.
        synchronized(AccessControlApiProvider::class.java) {
            // With the same url and key a rebuild would only swap in an identical client, so it
            // returns early.
            if (instance != null && apiUrl == initializedUrl && apiKey == initializedKey) return
            instance = Retrofit.Builder()
                .client(
                    okHttpBuilder
                        .addInterceptor(createApiKeyInterceptor(apiKey))
                        .readTimeout(config.httpReadTimeoutSeconds.toLong(), TimeUnit.SECONDS)
                        .connectTimeout(config.httpConnectTimeoutSeconds.toLong(), TimeUnit.SECONDS)
                        .build()
                )
                .baseUrl(apiUrl)
                .addConverterFactory(createGsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // enqueue() callbacks update LiveData, so they are delivered on the main thread.
                .callbackExecutor(MainThreadExecutor)
                .build()
                .create(AccessControlApi::class.java)
            // These are recorded only after create() succeeded. A failed build, such as a baseUrl
            // without a trailing "/", is retried on the next call.
            initializedUrl = apiUrl
            initializedKey = apiKey
        }
    }

    /**
     * @throws IllegalStateException when neither initialize() nor the override provided an API
     */
    fun get(): AccessControlApi =
        override ?: instance ?: throw IllegalStateException("AccessControlApiProvider.initialize() has not been called")

    /**
     * header() replaces any existing value of the same name, so each request carries exactly one
     * key.
     */
    private fun createApiKeyInterceptor(apiKey: String) = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(API_KEY_HEADER, apiKey)
                .build()
        )
    }

    /**
     * Posts to the main looper, so enqueue() callbacks run on the main thread whichever thread
     * made the call.
     */
    private object MainThreadExecutor : Executor {
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    /**
     * Shared by every provider instance, so one initialize() serves them all.
     */
    companion object {
        private const val API_KEY_HEADER = "X-Api-Key"

        /**
         * When set, get() returns it instead of the built client.
         */
        @JvmStatic
        var override: AccessControlApi? = null

        /**
         * Volatile so that get(), which reads without the lock, sees a client published by
         * initialize() on another thread.
         */
        @Volatile
        private var instance: AccessControlApi? = null
        /**
         * Only read and written while holding the class lock.
         */
        private var initializedUrl: String? = null
        private var initializedKey: String? = null
    }
}
