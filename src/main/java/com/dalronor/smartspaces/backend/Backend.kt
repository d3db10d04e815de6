/*
 * Logs in, keeps the session's data and sends GraphQL operations for the app, all on one
 * dependency graph. The constructor passes its arguments to insertKoin and then resolves every
 * collaborator from the resulting Koin. A login stores a token, registers the phone with its RSA
 * public key, reads the user and hands both ids to the NFC data source. The status object's
 * current value decides whether logged-in operations and uploads may run. Opening results and
 * statistics are written to Room on the executor and uploaded in batches of at most 50 while
 * logged in. Logout first uploads, then revokes the token, cancels the session and wipes the
 * stored state.
 */
package com.dalronor.smartspaces.backend

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.response.CustomTypeAdapter
import com.dalronor.observable.Cancellation
import com.dalronor.observable.MutableObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.response.Result
import com.dalronor.smartspaces.backend.dependecies.Kointainer
import com.dalronor.smartspaces.backend.dependecies.insertKoin
import com.dalronor.smartspaces.backend.model.AuthToken
import com.dalronor.smartspaces.backend.model.BookingDto
import com.dalronor.smartspaces.backend.model.DeviceRegistration
import com.dalronor.smartspaces.backend.model.PasswordChange
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.backend.model.UserDevice
import com.dalronor.smartspaces.backend.model.UserDto
import com.dalronor.smartspaces.backend.observables.CoreObservables
import com.dalronor.smartspaces.backend.observables.ObservableAuthToken
import com.dalronor.smartspaces.backend.observables.ObservableBackendStatus
import com.dalronor.smartspaces.backend.observables.ObservableRsaEncryption
import com.dalronor.smartspaces.backend.observables.ObservableUserDevice
import com.dalronor.smartspaces.backend.storage.ActuatorRequest
import com.dalronor.smartspaces.backend.storage.ActuatorRequestDao
import com.dalronor.smartspaces.backend.storage.StatisticsDao
import com.dalronor.smartspaces.backend.storage.StatisticsEntry
import com.dalronor.smartspaces.backend.transport.BackendApi
import com.dalronor.smartspaces.backend.transport.FunkyCachingInterceptor
import com.dalronor.smartspaces.backend.transport.ObservableRetrofitCallFactory
import com.dalronor.smartspaces.backend.transport.ServerTimeInterceptor
import com.dalronor.smartspaces.backend.transport.graphql.ApolloOperationFactory
import com.dalronor.smartspaces.backend.transport.graphql.ObservableApolloOperationFactory
import com.dalronor.smartspaces.nfc.NfcDataSource
import com.dalronor.smartspaces.sdk.exception.BackendException
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.koin.core.Koin
import timber.log.Timber

/**
 * The client of the Smart Spaces backend: the session (login, logout, device registration), the
 * session's data (user, units, bookings), GraphQL, and what openings leave to upload. Builds its
 * own dependency graph (backend.dependecies) from the arguments.
 */
class Backend(
    internal val context: Context,
    baseUrl: String,
    oauthId: String,
    certificate: String,
    apolloTypeAdapters: Map<ScalarType, CustomTypeAdapter<*>>,
    private val nfcDataSource: NfcDataSource
) : BackendBookingsInterface {

    /**
     * insertKoin has to run before getKoin so that there is an application to return. This
     * property must stay above the koin.get() fields, because property initialisers run in
     * declaration order.
     */
    private val koin: Koin = run {
        insertKoin(context, baseUrl, oauthId, certificate, apolloTypeAdapters)
        Kointainer.getKoin()
    }

    /**
     * Each collaborator is resolved as soon as the Backend is constructed, apart from the two DAOs
     * below.
     */
    private val api: BackendApi = koin.get()
    private val callFactory: ObservableRetrofitCallFactory = koin.get()
    private val core: CoreObservables = koin.get()
    private val authToken: ObservableAuthToken = koin.get()
    private val userDevice: ObservableUserDevice = koin.get()
    private val rsaEncryption: ObservableRsaEncryption = koin.get()
    private val backendStatus: ObservableBackendStatus = koin.get()
    private val startupAndLogin: StartupAndLogin = koin.get()
    private val messagesFactory: MessagesFactory = koin.get()
    private val serverTime: ServerTimeInterceptor = koin.get()
    private val apollo: ApolloOperationFactory = koin.get()
    private val observableApollo: ObservableApolloOperationFactory = koin.get()
    private val preferences: SharedPreferences = koin.get()
    private val executor: ScheduledExecutorService = koin.get()
    private val sessionCancellation: Cancellation = koin.get()

    // The database is opened only when an opening first leaves something to keep.
    private val actuatorRequestDao: ActuatorRequestDao by lazy { koin.get<ActuatorRequestDao>() }
    private val statisticsDao: StatisticsDao by lazy { koin.get<StatisticsDao>() }

    val status: ObservableData<ObservableBackendStatus.Status>
        get() = backendStatus

    /**
     * These are the data of the CallWrappers in CoreObservables. They change only through the
     * refresh methods below, or when the status turns Ready and refreshAll runs.
     */
    val user: ObservableData<Response<UserDto, Void>> = core.user.data

    val units: ObservableData<Response<List<UnitDto>, Void>> = core.units.data

    override val bookings: ObservableData<Response<List<BookingDto>, Void>> = core.bookings.data

    /** The registered device's BlueID identifier; emits only once a device is registered. */
    val blueIdIdentifier: ObservableData<String?> = userDevice.mapNotNull { it.blueIdIdentifier }

    val deviceId: String?
        get() = userDevice.deviceId

    /**
     * The three logins differ only in the form fields their grant builds; login does the rest.
     */
    fun passwordLogin(username: String, password: String) = login { startupAndLogin.passwordGrant(username, password) }

    fun oAuth2Login(redirectedUri: String) = login { startupAndLogin.authorizationCodeGrant(redirectedUri) }

    fun externalTokenLogin(token: String) = login { startupAndLogin.externalTokenGrant(token) }

    /**
     * Gets a token, registers this phone (with its public key) and reads the user; the session
     * counts only if all three succeed.
     */
    private fun login(grant: () -> Map<String, String>): ObservableData<Response<Void?, Void?>> = callFactory.background<Void?> {
        // grant() is evaluated inside the background block, so an error in it, such as the
        // BackendException authorizationCodeGrant throws for an error redirect, is raised there
        // and not at the call.
        val tokenResponse = callFactory.executeSync(api.token(grant()))
        val accessToken = tokenResponse?.accessToken ?: throw BackendException("No access token", "No access token", "", 200)
        // The server gives a lifetime in seconds, which becomes an absolute epoch time in
        // milliseconds. For example, expiresIn 3600 gives now plus 3,600,000 ms. Without a
        // lifetime, expiresAt stays null.
        val expiresAt = tokenResponse.expiresIn?.let { System.currentTimeMillis() + it * 1000 }
        // The token is stored first. If any later step throws, the catch below removes it again.
        authToken.set(AuthToken(accessToken, tokenResponse.tokenType, expiresAt))
        try {
            // publicKeyBase64 creates and stores the key pair if none exists yet, so the
            // registered key is the one that later signs open requests.
            val registration = DeviceRegistration("${Build.MANUFACTURER} ${Build.MODEL}", "android", rsaEncryption.publicKeyBase64)
            val device = callFactory.executeSync(api.registerDevice(registration))
            val deviceId = device?.id ?: throw BackendException("No device id", "No device id", "", 200)
            userDevice.setUserDevice(device)
            val user = callFactory.executeSync(api.me())
            val userId = user?.id ?: throw BackendException("No user", "No user", "", 200)
            // The NFC ids are written only after both the device id and the user id are known.
            nfcDataSource.putUserId(userId)
            nfcDataSource.putDeviceId(deviceId)
        } catch (e: Exception) {
            // Without a token the status cannot be Ready, so a failed registration or user read
            // leaves no usable session. The exception is then rethrown to the caller's observable.
            authToken.clear()
            throw e
        }
        // This re-evaluates the status now that the token, device and key pair are stored. On the
        // change to Ready, the user, units and bookings are fetched.
        backendStatus.onSessionChanged()
        null
    }

    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String) =
        callFactory.background<Void?> {
            callFactory.executeSync(api.changePassword(PasswordChange(currentPassword, newPassword, newPasswordConfirmation)))
            null
        }

    /**
     * Uploads what openings left, revokes the token (both best effort) and forgets the session:
     * token, device, key pair, NFC ids and cached answers.
     */
    fun logout(): ObservableData<Response<Void?, Void?>> = callFactory.background<Void?> {
        // This has to come first: once the token is cleared, isLoggedIn is false and uploadPending
        // would return without sending anything.
        uploadPending()
        authToken.accessToken?.let { token ->
            try {
                callFactory.executeSync(api.revoke(startupAndLogin.revocation(token)))
            } catch (e: Exception) {
                Timber.w(e, "Token revocation failed")
            }
        }
        // Cancelling before clearing means a late 401 no longer marks the token unauthorized.
        // CoreObservables also stops refreshing, because canFetch checks the cancellation.
        sessionCancellation.cancel()
        authToken.clear()
        userDevice.setUserDevice(UserDevice(null, null))
        rsaEncryption.clear()
        nfcDataSource.clear()
        FunkyCachingInterceptor.clear(preferences)
        // Anything uploadPending could not send is dropped here, so it is never uploaded under a
        // later session.
        forgetPending()
        null
    }

    fun refreshUser() = core.refreshUser()

    fun refreshUnits() = core.refreshUnits()

    override fun refreshBookings() = core.refreshBookings()

    /**
     * The Boolean is whether the operation needs a logged in session; without one it fails at
     * once instead of reaching the server.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> queryObservable(query: Query<D, T, V>, requireLogin: Boolean): ObservableData<Response<T, Void>> =
        if (requireLogin && !isLoggedIn) failed() else observableApollo.query(query)

    fun <D : Operation.Data, T, V : Operation.Variables> mutateObservable(mutation: Mutation<D, T, V>, requireLogin: Boolean): ObservableData<Response<T, Void>> =
        if (requireLogin && !isLoggedIn) failed() else observableApollo.mutate(mutation)

    /**
     * The login check runs each time the flow is collected, not when query is called.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>, requireLogin: Boolean, updateIntervalMillis: Long): Flow<Result<T>> =
        flow {
            if (requireLogin && !isLoggedIn) throw notLoggedIn()
            emitAll(apollo.queryFlow(query, updateIntervalMillis))
        }

    /**
     * Unlike mutateObservable, this throws the 401 BackendException instead of returning a failed
     * value.
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>, requireLogin: Boolean): Result<T> {
        if (requireLogin && !isLoggedIn) throw notLoggedIn()
        return Result(apollo.mutate(mutation))
    }

    /** A signed open request for a gateway, stamped with server time. */
    fun createOpenRequest(lockId: String, gatewayId: String): MessagesFactory.Message {
        // A null device id means no device was registered, so this is reported as not logged in.
        val deviceId = deviceId ?: throw notLoggedIn()
        return messagesFactory.openRequest(deviceId, lockId, gatewayId, serverTime.now())
    }

    /** Keeps the request until the backend has it. */
    fun saveActuatorRequest(request: ActuatorRequest) = keep { actuatorRequestDao.insert(request) }

    /** Keeps the statistics until the backend has them. */
    fun saveStatistics(entry: StatisticsEntry) = keep { statisticsDao.insert(entry) }

    /**
     * current is computed from the stored token, device and key pair, so this is correct even when
     * nobody observes status.
     */
    private val isLoggedIn: Boolean
        get() = backendStatus.current == ObservableBackendStatus.Status.Ready

    /**
     * Storing and uploading both run on the executor, off the caller's thread. Any failure is only
     * logged, and the caller is not told.
     */
    private fun keep(store: () -> Unit) {
        executor.execute {
            try {
                store()
                uploadPending()
            } catch (e: Exception) {
                Timber.w(e, "Could not keep data for upload")
            }
        }
    }

    /**
     * Without a session, the DAOs are not touched. This also means the database is not opened.
     */
    private fun uploadPending() {
        if (!isLoggedIn) return
        try {
            // Each call takes at most UPLOAD_BATCH of the oldest rows of each table. With 120
            // pending requests, 50 are sent and 70 wait for later calls. Rows are deleted only
            // after executeSync returns, so a failed upload keeps them. If the request upload
            // throws, statistics are not tried in this call.
            actuatorRequestDao.oldest(UPLOAD_BATCH).takeIf { it.isNotEmpty() }?.let {
                callFactory.executeSync(api.uploadActuatorRequests(it))
                actuatorRequestDao.delete(it)
            }
            statisticsDao.oldest(UPLOAD_BATCH).takeIf { it.isNotEmpty() }?.let {
                callFactory.executeSync(api.uploadStatistics(it))
                statisticsDao.delete(it)
            }
        } catch (e: Exception) {
            // Tried again after the next opening.
            Timber.w(e, "Upload failed")
        }
    }

    private fun forgetPending() {
        try {
            // Int.MAX_VALUE as the limit reads every row, and all of them are deleted.
            actuatorRequestDao.delete(actuatorRequestDao.oldest(Int.MAX_VALUE))
            statisticsDao.delete(statisticsDao.oldest(Int.MAX_VALUE))
        } catch (e: Exception) {
            Timber.w(e, "Could not drop pending uploads")
        }
    }

    /**
     * Each call makes a new observable that already holds one FAIL response.
     */
    private fun <T> failed(): ObservableData<Response<T, Void>> =
        MutableObservableData<Response<T, Void>>().apply { value = Response(Response.Status.FAIL, exception = notLoggedIn()) }

    /**
     * 401 is the status code carried in the exception.
     */
    private fun notLoggedIn() = BackendException("Not logged in", "Not logged in", "", 401)

    companion object {
        // This is the largest number of rows of each kind sent in one upload call.
        private const val UPLOAD_BATCH = 50
    }
}
