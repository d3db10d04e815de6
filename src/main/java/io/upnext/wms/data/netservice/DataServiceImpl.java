/*
 * Implements DataService by combining the Retrofit API, a profile service, token storage, a
 * current-user cache, and device registration and deletion services. Login exchanges credentials
 * for a token, fetches the profile with that token, and only then stores session state; logout
 * tears that state down. isLoggedIn() simply checks for a stored token. Network calls subscribe on
 * the io scheduler and deliver on the Android main thread.
 */
package io.upnext.wms.data.netservice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.upnext.wms.data.model.AuthToken;
import io.upnext.wms.data.model.AuthTokenWithUser;
import io.upnext.wms.data.model.Interest;
import io.upnext.wms.data.model.InterestsResponse;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.data.model.request.LoginRequest;
import io.upnext.wms.data.model.request.RemindPasswordRequest;
import io.upnext.wms.data.netservice.user.profile.ProfileService;
import io.upnext.wms.data.storage.CurrentUserCache;
import io.upnext.wms.data.storage.TokenStorage;
import io.upnext.wms.fcm.DeviceDeletionService;
import io.upnext.wms.fcm.DeviceRegistrationService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataServiceImpl implements DataService {

    private final TokenStorage tokenStorage;
    private final CurrentUserCache currentUserCache;
    private final WmsRetrofitService wmsService;
    private final ProfileService profileService;
    private final DeviceRegistrationService registrationService;
    private final DeviceDeletionService deletionService;

    public DataServiceImpl(TokenStorage tokenStorage,
                           CurrentUserCache currentUserCache,
                           WmsRetrofitService wmsService,
                           ProfileService profileService,
                           DeviceRegistrationService registrationService,
                           DeviceDeletionService deletionService) {
        this.tokenStorage = tokenStorage;
        this.currentUserCache = currentUserCache;
        this.wmsService = wmsService;
        this.profileService = profileService;
        this.registrationService = registrationService;
        this.deletionService = deletionService;
    }

    @Override
    public boolean isLoggedIn() {
        return this.tokenStorage.getToken() != null;
    }

    @Override
    public Observable<Void> logout() {
        return this.deletionService
                .call()
                .doOnTerminate(() -> {
                    this.tokenStorage.clear();
                    this.currentUserCache.clear();
                });
    }

    @Override
    public Observable<UserProfile> resetPassword(String email) {
        RemindPasswordRequest remindPasswordRequest = new RemindPasswordRequest(email);
        return this.wmsService.sendPasswordResetRequest(remindPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AuthTokenWithUser> login(String email, String password) {
        LoginRequest loginRequest = new LoginRequest(email, password, null);

        // The token goes straight into callProfileService, so the profile lookup uses it before
        // anything is stored. Each side effect below fires only for a non-null, non-merchant user.
        // The token is saved before the user is cached and before device registration is called. A
        // merchant result is still emitted to the subscriber but leaves isLoggedIn() false.
        return wmsService.getToken(loginRequest)
                .flatMap(this::callProfileService)
                .doOnNext(authTokenWithUser -> {
                    if (authTokenWithUser.getUser() != null && !authTokenWithUser.getUser().isMerchant()) {
                        this.tokenStorage.saveToken(authTokenWithUser.getAuthToken());
                    }
                })
                .doOnNext(authTokenWithUser -> {
                    if (authTokenWithUser.getUser() != null && !authTokenWithUser.getUser().isMerchant()) {
                        currentUserCache.saveUser(authTokenWithUser.getUser());

                    }
                })
                .doOnNext(authTokenWithUser -> {
                    if (authTokenWithUser.getUser() != null && !authTokenWithUser.getUser().isMerchant()) {
                        this.registrationService.call();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the token's header value to the profile service and pairs the returned profile with
     * that same token.
     */
    private Observable<AuthTokenWithUser> callProfileService(final AuthToken token) {
        return this.profileService
                .call(token.getAuthHeaderValue())
                .map(userProfile -> new AuthTokenWithUser(token, userProfile));
    }


    @Override
    public Observable<InterestsResponse> getAllInterests() {

        String tokenAuthBody = getAuthHeaderBody();
        return this.wmsService.getInterests(tokenAuthBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Interest>> getInterestsByIds(final int[] interestsIds) {
        // Copies the ids into a set so each interest is checked in constant time. Duplicate ids
        // collapse, and an empty array yields an empty list.
        Set<Integer> idsSet = new HashSet<>();
        for (Integer id : interestsIds) {
            idsSet.add(id);
        }

        // getAllInterests already delivers on the main thread, so this hop to the computation
        // scheduler keeps the flattening and filtering off it; the list then returns to the main
        // thread. Interests keep the response's order: ids {3, 1} against interests 1, 2, 3 give
        // [1, 3].
        return getAllInterests()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMapIterable(InterestsResponse::getInterests)
                .filter(interest -> idsSet.contains(interest.getId()))
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Precondition: a token must be stored, that is, isLoggedIn() is true.
     */
    private String getAuthHeaderBody() {
        return tokenStorage.getToken().getAuthHeaderValue();
    }
}
