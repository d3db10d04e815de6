/*
 * Loads, caches and updates the signed-in user's profile and related data (interests, terms of
 * service, locations, access-control token) through UserApi, and clears local state on logout.
 * Each fetched profile has its URLs sanitized, then its interest ids are matched against an
 * interest list that is fetched once and kept in memory. A profile is written to CurrentUserCache
 * only if its id matches the user already cached there, and that user's company location becomes
 * the default location. Logout works in order: it unregisters the Firebase token on the server,
 * deletes the instance id, then clears local storage.
 */
package io.upnext.wms.data.repository.common

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.api.accesscontrol.AccessControlApiProvider
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.accesscontrol.AccessControlConfig
import io.upnext.wms.data.accesscontrol.AccessControlService
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.config.DateConfig
import io.upnext.wms.data.model.config.LocationsResponse
import io.upnext.wms.data.model.profile.user.UpdateUserRequest
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.model.profile.user.UserProfileBuilder
import io.upnext.wms.data.model.profile.user.UserResponse
import io.upnext.wms.data.model.user.TermsOfServiceRequest
import io.upnext.wms.data.model.user.TermsOfServicesResponse
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.data.storage.TokenStorage
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRepository @Inject constructor(internal val userApi: UserApi,
                                         private val userProfileBuilder: UserProfileBuilder,
                                         internal val currentUserCache: CurrentUserCache,
                                         internal val tokenStorage: TokenStorage,
                                         private val locationsConfig: LocationsConfig,
                                         private val dateTimeConfig: DateTimeConfig,
                                         private val accessControlApiProvider: AccessControlApiProvider,
                                         private val accessControlConfig: AccessControlConfig,
                                         internal val accessControlService: AccessControlService) {

    /**
     * An empty list means "not loaded", so if the server returns no interests, every later call
     * asks the server again.
     */
    private var interestsCache: List<Interest> = listOf()

    fun getCurrentUserAndSave(): Observable<UserProfile> {
        return getProfile().doOnNext { saveUserIfCurrent(it) }
    }

    private fun getProfile(): Observable<UserProfile> {
        return buildCurrentUser(userApi.getProfile())
    }

    /**
     * The cached list is emitted only when it is non-empty; otherwise switchIfEmpty subscribes to
     * the API request and stores what it returns.
     */
    fun getAllSkills(): Observable<List<Interest>> {
        return Observable.just(interestsCache)
            .filter { it.isNotEmpty() }
            .switchIfEmpty(userApi.getInterests()
                .map { it.interests }
                .doOnNext { interestsCache = it })
    }

    // Emits true once the pre-shared token of the current user has been stored, false otherwise.
    fun getAccessControlConfigAndSave() =
        if (accessControlConfig.enabled) {
            // With no cached user this returns false without calling the network.
            val client = currentUserCache.user
            if (client != null) {
                val uid = client.id.toString()
                val apiUrl = accessControlConfig.apiUrl
                val apiKey = accessControlConfig.apiKey
                val dplName = accessControlConfig.deploymentName

                // The provider is given the configured URL and key on every call, before get() is
                // used.
                accessControlApiProvider.initialize(apiUrl, apiKey)
                // Any error from this lookup becomes false, so subscribers never receive an error
                // signal.
                accessControlApiProvider.get().getUser(dplName, uid)
                    .map {
                        accessControlConfig.setPreSharedToken(it.presharedToken)
                        true
                    }
                    .onErrorReturnItem(false)
            } else {
                Observable.just(false)
            }
        } else {
            Observable.just(false)
        }

    /**
     * Null interestIds gives an empty interests list. Otherwise the ids become a set, so [3, 3, 7]
     * becomes {3, 7}. Interests with ids 3 and 7 are kept, and ids missing from the full list are
     * dropped silently.
     */
    private fun buildCurrentUser(userResponse: Observable<UserResponse>) = userResponse
        .map { userProfileBuilder.sanitizeUrls(it.user) }
        .flatMap { user ->
            (user.interestIds?.let { getInterestsByIds(it.toHashSet()) } ?: Observable.just(listOf<Interest>()))
                .map { user.copy(interests = it) }
        }

    /**
     * If no user is cached, or the ids differ, nothing is saved, so viewing another user's profile
     * leaves the cache untouched.
     */
    private fun saveUserIfCurrent(userProfile: UserProfile) {
        currentUserCache.user?.let {
            if (it.id == userProfile.id) {
                currentUserCache.saveUser(userProfile)
                userProfile.company?.let { company ->
                    locationsConfig.saveDefaultLocationId(company.location.id)
                }
            }
        }
    }

    /**
     * toList gathers the matches into one list, emitted once after getAllSkills completes.
     */
    private fun getInterestsByIds(interestIdSet: Set<Int>): Observable<List<Interest>> {
        return getAllSkills()
            .flatMapIterable { it }
            .filter { interestIdSet.contains(it.id) }
            .toList()
            .toObservable()
    }

    /**
     * The update response itself is discarded. The emitted profile is a fresh fetch, which is
     * saved to the cache when it belongs to the cached user.
     */
    fun updateCurrentUser(updateUserRequest: UpdateUserRequest): Observable<UserProfile> {
        return userApi.updateUser(currentUserCache.user.id, updateUserRequest)
            .flatMap { getCurrentUserAndSave() }
            .doOnNext { saveUserIfCurrent(it) }
    }

    /**
     * Multipart variant of the update above; avatarImage may be null to send no image.
     */
    fun updateCurrentUser(userMap: HashMap<String, RequestBody>,
                          avatarImage: MultipartBody.Part?): Observable<UserProfile> {
        return userApi.updateUser(currentUserCache.user.id, userMap, avatarImage)
                .flatMap { getCurrentUserAndSave() }
                .doOnNext { saveUserIfCurrent(it) }
    }

    fun logoutCurrentUser() =
        getFirebaseToken()
            .flatMapCompletable { firebaseToken ->
                userApi.unregisterFirebaseTokenFromServer(firebaseToken)
                    .andThen(deleteFirebaseToken())
                    .doOnComplete {
                        // Local state is cleared only after both the server unregistration and the
                        // instance-id deletion complete. If either fails, the caches and tokens
                        // stay in place.
                        currentUserCache.clear()
                        tokenStorage.clear()
                        accessControlService.logout()
                    }
            }

    private fun getFirebaseToken(): Observable<String> {
        // The token is read at subscription time, not when this method is called.
        return Observable.fromCallable { FirebaseInstanceId.getInstance().token }
    }

    internal fun deleteFirebaseToken(): Completable {
        return Completable.fromCallable {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }
    }

    /**
     * Reads the cache only; no network request is made.
     */
    fun getCurrentUser(): UserProfile {
        return currentUserCache.user
    }

    fun getTermsOfService(): Observable<TermsOfServicesResponse> {
        return userApi.getTermsOfServices()
    }

    fun acceptUserTermsOfService(termsOfServiceRequest: TermsOfServiceRequest): Observable<UserResponse> {
        return userApi.acceptUserTermsOfService(termsOfServiceRequest)
            .doOnNext {
                // Only tosAccepted is copied from the response. The cached object is changed in
                // place and then saved again.
                val user = currentUserCache.user
                user.tosAccepted = it.user.tosAccepted
                currentUserCache.saveUser(user)
            }
    }

    fun getLocationsAndSave(): Observable<LocationsResponse> {
        return userApi.getLocations()
            .doOnNext {
                locationsConfig.saveLocations(it.locations)
                // A date config is seeded from the current location only if none exists yet, so an
                // existing setting is never replaced. If the current location is missing from the
                // saved list or has no dateConfig, nothing is set.
                if (!dateTimeConfig.isConfigExists()) {
                    locationsConfig
                        .getLocationById(locationsConfig.getCurrentLocationId())?.dateConfig
                        ?.let { dateConfig -> saveDateConfig(dateConfig) }
                }
            }
    }

    fun saveDateConfig(dateConfig: DateConfig) {
        // Copies the locale, time zone and base currency from the location's DateConfig into the
        // global date/time settings.
        dateTimeConfig.setConfig(dateConfig.locale, dateConfig.timeZone, dateConfig.baseCurrency)
    }
}
