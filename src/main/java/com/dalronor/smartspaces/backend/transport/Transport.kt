/*
 * Builds the three network clients from one base URL and one certificate setting. createClient
 * makes the OkHttp client with its timeouts, interceptors and optional pinning or private trust,
 * and that client is then passed to createService and createApolloClient. All three run the base
 * URL through normalise, so it always ends in "/" before paths are appended. The Gson converter
 * reads an empty response body as null instead of failing.
 */
package com.dalronor.smartspaces.backend.transport

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.response.CustomTypeAdapter
import com.dalronor.smartspaces.backend.apollo.type.CustomType
import com.dalronor.smartspaces.backend.transport.graphql.DateTimeParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber

object Transport {

    /** ISO-8601 with an offset ("Z" included), as the backend writes times. */
    val ISO8691_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * No leading slash, because it is appended to a base URL that normalise has already ended with
     * "/".
     */
    private const val GRAPHQL_PATH = "graphql"

    /**
     * The certificate is either empty (the system's trust), certificate pins for the base URL's
     * host ("sha256/…", several separated by commas or whitespace), or a PEM certificate that is
     * then the only one trusted (a server with its own CA).
     */
    @Suppress("UNUSED_PARAMETER")
    fun createClient(
        context: Context,
        baseUrl: String,
        certificate: String,
        applicationInterceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // Per OkHttp, application interceptors see each call once, while network interceptors see
        // each request that goes to the network, redirects included; both run in list order.
        applicationInterceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }

        // Trimmed so that leading whitespace or newlines from a config value don't hide the
        // "sha256/" prefix or make a blank value count as set.
        val trimmed = certificate.trim()
        when {
            trimmed.isEmpty() -> Unit
            // Only the start of the text is checked, so the first pin decides the branch; "sha1/"
            // pins are accepted too.
            trimmed.startsWith("sha256/") || trimmed.startsWith("sha1/") -> {
                // The pins bind only to the host; port and path of the base URL are ignored, and
                // other hosts stay unpinned.
                val host = normalise(baseUrl).toHttpUrl().host
                // For example, "sha256/A, sha256/B" splits into "sha256/A", "" and "sha256/B", and
                // the empty piece is filtered out. A "\r" left by Windows line ends is removed by
                // the trim.
                val pins = trimmed.split(',', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }
                // A connection to this host fails unless some certificate in its chain matches one
                // of the pins.
                builder.certificatePinner(CertificatePinner.Builder().add(host, *pins.toTypedArray()).build())
            }
            trimmed.contains("-----BEGIN CERTIFICATE-----") -> {
                val trustManager = trustManagerFor(trimmed)
                // The null key managers and random source take the platform defaults; only the
                // trust side is replaced.
                val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
                // The trust manager is passed as well because OkHttp needs it to clean the
                // certificate chain.
                builder.sslSocketFactory(sslContext.socketFactory, trustManager)
            }
            else -> Timber.w("Certificate is neither pins nor PEM; using the system's trust")
        }
        return builder.build()
    }

    /**
     * Retrofit rejects a base URL without a trailing slash, which is why the URL is normalised
     * first.
     */
    fun createService(client: OkHttpClient, baseUrl: String, gson: Gson): BackendApi =
        Retrofit.Builder()
            .baseUrl(normalise(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory(gson))
            .build()
            .create(BackendApi::class.java)

    /**
     * GraphQL is served at <baseUrl>graphql. The DateTime scalar maps to epoch ms (Long); the
     * caller's adapters come after, so they may replace it.
     */
    fun createApolloClient(
        client: OkHttpClient,
        executor: ScheduledExecutorService,
        baseUrl: String,
        adapters: Map<ScalarType, CustomTypeAdapter<*>>
    ): ApolloClient {
        // For example, a base URL ending in "/api" gives a server URL ending in "/api/graphql".
        val builder = ApolloClient.builder()
            .serverUrl(normalise(baseUrl) + GRAPHQL_PATH)
            .okHttpClient(client)
            .dispatcher(executor)
            .addCustomTypeAdapter(CustomType.DATETIME, DateTimeParser.createApolloTypeAdapter())
        adapters.forEach { (type, adapter) -> builder.addCustomTypeAdapter(type, adapter) }
        return builder.build()
    }

    /**
     * "x" becomes "x/", while "x/" stays as it is; a base URL is never given two slashes.
     */
    private fun normalise(baseUrl: String) = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

    /**
     * The PEM text may hold several certificates, such as a chain; each one is stored as a trusted
     * entry named ca0, ca1 and so on.
     */
    private fun trustManagerFor(pem: String): X509TrustManager {
        val certificates = CertificateFactory.getInstance("X.509")
            .generateCertificates(ByteArrayInputStream(pem.toByteArray()))
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // An empty key store has to be loaded with null before entries can be added.
            load(null, null)
            certificates.forEachIndexed { index, certificate -> setCertificateEntry("ca$index", certificate) }
        }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        // first() throws if the factory gives no X509 trust manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /** JSON bodies through Gson; an empty body reads as null. */
    private class GsonConverterFactory(private val gson: Gson) : Converter.Factory() {
        /**
         * Used only for request bodies; the responses are read whatever their content type is.
         */
        private val json = "application/json; charset=UTF-8".toMediaType()

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // The adapter is looked up once, when Retrofit asks for a converter for this type, and
            // is reused on each call.
            val adapter = gson.getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any?> { body ->
                body.use {
                    // use closes the body even when parsing throws; string() reads the whole body
                    // into memory.
                    val text = it.string()
                    // Whitespace-only bodies, such as those of 204 answers, give null instead of a
                    // Gson end-of-input error.
                    if (text.isBlank()) null else adapter.fromJson(text)
                }
            }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> {
            // The cast lets toJson take a value of any type, since the converter is declared over
            // Any?.
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getAdapter(TypeToken.get(type)) as com.google.gson.TypeAdapter<Any?>
            return Converter<Any?, RequestBody> { value -> adapter.toJson(value).toRequestBody(json) }
        }
    }
}
