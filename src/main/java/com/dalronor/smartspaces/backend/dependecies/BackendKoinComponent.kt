/*
 * Assembles one Koin module that wires the smart-spaces backend together: preferences, a Room
 * database, JSON and encryption, observables, and the Retrofit, OkHttp and Apollo transport, all
 * built from the values passed in at startup. insertKoin builds the module and hands it to
 * Kointainer, and gameOver closes that container again. Every definition is a Koin single, so each
 * type is built once on first request and then shared. The get() calls resolve by type from other
 * definitions in this same module, so the order of declarations does not matter.
 */
package com.dalronor.smartspaces.backend.dependecies

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.work.WorkManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.response.CustomTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalronor.aliolihttp.AlioliHttpInterceptorFactory
import com.dalronor.encryptor.Encryptor
import com.dalronor.encryptor.serializer.gson.GsonSerializer
import com.dalronor.filepreferences.FilePreferences
import com.dalronor.observable.Cancellation
import com.dalronor.smartspaces.backend.MessagesFactory
import com.dalronor.smartspaces.backend.StartupAndLogin
import com.dalronor.smartspaces.backend.observables.CoreObservables
import com.dalronor.smartspaces.backend.observables.ObservableAuthToken
import com.dalronor.smartspaces.backend.observables.ObservableBackendStatus
import com.dalronor.smartspaces.backend.observables.ObservableIotDevices
import com.dalronor.smartspaces.backend.observables.ObservableRsaEncryption
import com.dalronor.smartspaces.backend.observables.ObservableUserDevice
import com.dalronor.smartspaces.backend.storage.ActuatorRequestDao
import com.dalronor.smartspaces.backend.storage.BackupDatabase
import com.dalronor.smartspaces.backend.storage.StatisticsDao
import com.dalronor.smartspaces.backend.transport.AuthTokenInterceptor
import com.dalronor.smartspaces.backend.transport.BackendApi
import com.dalronor.smartspaces.backend.transport.DeviceIdInterceptor
import com.dalronor.smartspaces.backend.transport.FunkyCachingInterceptor
import com.dalronor.smartspaces.backend.transport.ObservableRetrofitCallFactory
import com.dalronor.smartspaces.backend.transport.ResponseErrorHandler
import com.dalronor.smartspaces.backend.transport.ServerTimeInterceptor
import com.dalronor.smartspaces.backend.transport.Transport
import com.dalronor.smartspaces.backend.transport.UserAgentInterceptor
import com.dalronor.smartspaces.backend.transport.graphql.ApolloOperationFactory
import com.dalronor.smartspaces.backend.transport.graphql.ObservableApolloOperationFactory
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The lambdas below capture these parameters, so baseUrl reaches the BackendApi, OkHttpClient and
 * ApolloClient definitions alike.
 */
fun insertKoin(context: Context, baseUrl: String, oauthId: String, certificate: String, apolloTypeAdapters: Map<ScalarType, CustomTypeAdapter<out Any>>) {
    val module = buildModule(context, baseUrl, oauthId, certificate, apolloTypeAdapters)
    Kointainer.init(module)
}

/**
 * Closes the container that insertKoin started.
 */
fun gameOver() = Kointainer.close()

private fun buildModule(context: Context, baseUrl: String, oauthId: String, certificate: String, apolloTypeAdapters: Map<ScalarType, CustomTypeAdapter<out Any>>): Module = module {
    single<Context> { context }
    single<SharedPreferences> {
        // file-backed preferences in the no-backup dir, migrated from the old shared preferences
        val preferences = FilePreferences.create(File(context.noBackupFilesDir, "sw-backend-prefs.json"))
        // The migration runs before the instance is returned, so the first component that resolves
        // SharedPreferences already sees the migrated values.
        FilePreferences.migrate(context, "sw-backend-prefs", preferences)
        preferences
    }
    // Room needs MIGRATION_1_2 to open a database still at version 1 under the newer schema;
    // without it, opening such a database fails.
    single<BackupDatabase> {
        Room.databaseBuilder(get(), BackupDatabase::class.java, "backend-backup-database")
            .addMigrations(BackupDatabase.MIGRATION_1_2)
            .build()
    }
    // Both DAOs come from the shared database single, so they work on the same database instance.
    single<ActuatorRequestDao> { get<BackupDatabase>().actuatorRequestDao() }
    single<StatisticsDao> { get<BackupDatabase>().userDeviceStatisticsDao() }
    single<WorkManager> { WorkManager.getInstance() }
    single<Gson> { GsonBuilder().create() }
    // This is its own single because the OkHttpClient definition also fetches it with
    // get<ServerTimeInterceptor>(), so every consumer shares the one instance.
    single { ServerTimeInterceptor(get()) }
    single<Encryptor> { Encryptor.create("sw-backend-encryptor", get(), GsonSerializer.create(get())) }
    single { Cancellation() }
    single { CoreObservables(get(), get(), get(), get(), get()) }
    single { ObservableIotDevices(get(), get()) }
    single { ObservableUserDevice(get(), get()) }
    single { ResponseErrorHandler(get()) }
    single { ObservableRetrofitCallFactory(get(), get(), get()) }
    single { ObservableAuthToken(get(), get()) }
    single { ObservableBackendStatus(get(), get(), get(), get(), get()) }
    single { ObservableRsaEncryption(get(), get()) }
    single { MessagesFactory(get()) }
    single { StartupAndLogin(oauthId) }
    single<BackendApi> { Transport.createService(get(), baseUrl, get()) }
    // The single worker thread runs scheduled tasks one at a time.
    single<ScheduledExecutorService> { Executors.newSingleThreadScheduledExecutor() }
    single<OkHttpClient> {
        val sharedPreferences: SharedPreferences = get()
        // One FunkyCachingInterceptor supplies both its application and its network half, so the
        // two share one instance and one preferences store.
        val interceptor = FunkyCachingInterceptor(sharedPreferences)
        // OkHttp runs application interceptors once per call, in list order, before redirects and
        // retries.
        val applicationInterceptors = listOf<Interceptor>(
            interceptor.application,
            AuthTokenInterceptor(get()),
            UserAgentInterceptor.init(context),
            DeviceIdInterceptor.init(get()),
            AlioliHttpInterceptorFactory.create(context)
        )

        // Network interceptors run for each actual network request, after the application chain.
        val networkInterceptors = listOf<Interceptor>(
            interceptor.network,
            get<ServerTimeInterceptor>()
        )

        Transport.createClient(context, baseUrl, certificate, applicationInterceptors, networkInterceptors)
    }
    // The Apollo client is built from two definitions resolved by type, plus the same baseUrl and
    // the scalar adapters passed to insertKoin.
    single<ApolloClient> {
        Transport.createApolloClient(get(), get(), baseUrl, apolloTypeAdapters)
    }
    single {
        ApolloOperationFactory(get())
    }
    single {
        ObservableApolloOperationFactory(get(), get(), get())
    }
}
