/*
 * Serves user profiles. A lookup by id fetches the user, rewrites its URLs through the profile
 * builder, then loads its interests and attaches them before emitting. The current user comes from
 * the local cache with no network call. The list for given locations is read straight from the
 * response without any rewriting.
 */
package io.upnext.wms.data.netservice.user;

import io.reactivex.Single;
import io.upnext.wms.data.model.Interest;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.model.user.UsersResponse;
import io.upnext.wms.data.netservice.DataService;
import io.upnext.wms.data.storage.CurrentUserCache;

import java.util.List;

import javax.inject.Inject;

public class UsersService {

    private final UsersApi usersApi;
    private final UserProfileBuilder userProfileBuilder;
    private final CurrentUserCache currentUserCache;
    private final DataService dataService;

    @Inject
    public UsersService(UsersApi usersApi,
                        UserProfileBuilder userProfileBuilder,
                        CurrentUserCache currentUserCache,
                        DataService dataService) {
        this.usersApi = usersApi;
        this.userProfileBuilder = userProfileBuilder;
        this.currentUserCache = currentUserCache;
        this.dataService = dataService;
    }

    /**
     * Interests load only after the user arrives, because their ids come from that profile. An
     * error in either request fails the whole Single.
     */
    public Single<UserProfile> getUserById(long userId) {
        return usersApi.getUserById(userId)
                .map(response -> userProfileBuilder.sanitizeUrls(response.getUser()))
                .flatMap(this::fetchInterestsForUserProfile);
    }

    /**
     * Single.fromObservable signals an error if the interest lookup emits nothing or more than one
     * list, so that lookup must emit exactly one list.
     */
    private Single<UserProfile> fetchInterestsForUserProfile(UserProfile userProfile) {
        return Single.zip(Single.just(userProfile),
                Single.fromObservable(dataService.getInterestsByIds(userProfile.getInterestIds())),
                this::attachInterestsToUserProfile
        );
    }

    /**
     * Mutates and returns the same profile instance rather than a copy, so anyone holding it sees
     * the interests.
     */
    private UserProfile attachInterestsToUserProfile(UserProfile userProfile, List<Interest> interests) {
        userProfile.setInterests(interests);
        return userProfile;
    }

    /**
     * Synchronous read from the cache that may be stale compared to the server; the profile
     * endpoint is not called here.
     */
    public UserProfile getCurrentProfile() {
        return currentUserCache.getUser();
    }

    public Single<List<UserProfile>> getUsers(List<Integer> locationIds) {
        return usersApi.getUsers(locationIds)
                .map(UsersResponse::component1);
    }
}
