/*
 * Dagger factory that builds a new ProfileService on each get(), asking its ProfileApi provider
 * for an instance at that moment rather than at construction. The static helpers create the
 * factory, or construct the service directly from a given API.
 */
package io.upnext.wms.data.netservice.user.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileService_Factory implements Factory<ProfileService> {
  private final Provider<ProfileApi> profileApiProvider;

  public ProfileService_Factory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileService get() {
    return new ProfileService(profileApiProvider.get());
  }

  public static ProfileService_Factory create(Provider<ProfileApi> profileApiProvider) {
    return new ProfileService_Factory(profileApiProvider);
  }

  /** Proxies {@link ProfileService#ProfileService(ProfileApi)}. */
  public static ProfileService newProfileService(ProfileApi profileApi) {
    return new ProfileService(profileApi);
  }
}
