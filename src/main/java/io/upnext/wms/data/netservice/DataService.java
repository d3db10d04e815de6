/*
 * Contract for session and interest operations: login status, login, logout, password reset, and
 * fetching all interests or only those matching given ids. The asynchronous calls return RxJava
 * Observables.
 */
package io.upnext.wms.data.netservice;

import io.reactivex.Observable;
import io.upnext.wms.data.model.AuthTokenWithUser;
import io.upnext.wms.data.model.Interest;
import io.upnext.wms.data.model.InterestsResponse;
import io.upnext.wms.data.model.profile.user.UserProfile;

import java.util.List;

public interface DataService {

    boolean isLoggedIn();
    Observable<Void> logout();

    Observable<AuthTokenWithUser> login(String email, String password);

    Observable<UserProfile> resetPassword(String email);

    Observable<InterestsResponse> getAllInterests();
    Observable<List<Interest>> getInterestsByIds(int[] interestsIds);

}
