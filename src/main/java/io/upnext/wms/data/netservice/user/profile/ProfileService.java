/*
 * Calls the profile endpoint with a bearer token and maps each response to the user profile it
 * holds, so callers receive a UserProfile stream instead of the raw response.
 */
package io.upnext.wms.data.netservice.user.profile;

import io.reactivex.Observable;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.data.model.user.ProfileResponse;

import javax.inject.Inject;

public class ProfileService {

  private final ProfileApi profileApi;

  @Inject
  public ProfileService(ProfileApi profileApi) {
    this.profileApi = profileApi;
  }

  public Observable<UserProfile> call(String bearerToken) {
    return profileApi.call(bearerToken)
        .map(this::toUser);
  }

  private UserProfile toUser(ProfileResponse userResponse) {
    return userResponse.getUser();
  }
}
