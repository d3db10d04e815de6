/*
 * Dagger factory for UserRepository, which needs nine collaborators spanning the user API, local
 * storage, configuration and access control. Each get() resolves every provider once and passes
 * the results to a new UserRepository, so the providers' own scoping decides whether instances are
 * shared between repositories. The static create() wraps a set of providers in a factory, and
 * newUserRepository builds a repository from ready instances.
 */
package io.upnext.wms.data.repository.common;

import dagger.internal.Factory;

import io.upnext.wms.api.accesscontrol.AccessControlApiProvider;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.accesscontrol.AccessControlConfig;
import io.upnext.wms.data.accesscontrol.AccessControlService;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.storage.CurrentUserCache;
import io.upnext.wms.data.storage.TokenStorage;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;
  private final Provider<UserProfileBuilder> userProfileBuilderProvider;
  private final Provider<CurrentUserCache> currentUserCacheProvider;
  private final Provider<TokenStorage> tokenStorageProvider;
  private final Provider<LocationsConfig> locationsConfigProvider;
  private final Provider<DateTimeConfig> dateTimeConfigProvider;
  /**
   * Its type is Provider<AccessControlApiProvider>, so get() yields an AccessControlApiProvider
   * object, which is what UserRepository receives, not an API instance.
   */
  private final Provider<AccessControlApiProvider> accessControlApiProvider;
  private final Provider<AccessControlConfig> accessControlConfigProvider;
  private final Provider<AccessControlService> accessControlServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory creates
   * none of the dependencies.
   */
  public UserRepository_Factory(
      Provider<UserApi> userApiProvider,
      Provider<UserProfileBuilder> userProfileBuilderProvider,
      Provider<CurrentUserCache> currentUserCacheProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<AccessControlApiProvider> accessControlApiProvider,
      Provider<AccessControlConfig> accessControlConfigProvider,
      Provider<AccessControlService> accessControlServiceProvider) {
    this.userApiProvider = userApiProvider;
    this.userProfileBuilderProvider = userProfileBuilderProvider;
    this.currentUserCacheProvider = currentUserCacheProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.accessControlApiProvider = accessControlApiProvider;
    this.accessControlConfigProvider = accessControlConfigProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Every provider is called once per get(), in the constructor's parameter order; because all
    // nine types are distinct, a mismatch with UserRepository's signature shows up as a compile
    // error here.
    return new UserRepository(
        userApiProvider.get(),
        userProfileBuilderProvider.get(),
        currentUserCacheProvider.get(),
        tokenStorageProvider.get(),
        locationsConfigProvider.get(),
        dateTimeConfigProvider.get(),
        accessControlApiProvider.get(),
        accessControlConfigProvider.get(),
        accessControlServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same nine providers in the same
   * order.
   */
  public static UserRepository_Factory create(
      Provider<UserApi> userApiProvider,
      Provider<UserProfileBuilder> userProfileBuilderProvider,
      Provider<CurrentUserCache> currentUserCacheProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<AccessControlApiProvider> accessControlApiProvider,
      Provider<AccessControlConfig> accessControlConfigProvider,
      Provider<AccessControlService> accessControlServiceProvider) {
    // Only forwards to the constructor; the providers are not checked, so a null provider surfaces
    // as a NullPointerException only when get() calls it.
    return new UserRepository_Factory(
        userApiProvider,
        userProfileBuilderProvider,
        currentUserCacheProvider,
        tokenStorageProvider,
        locationsConfigProvider,
        dateTimeConfigProvider,
        accessControlApiProvider,
        accessControlConfigProvider,
        accessControlServiceProvider);
  }

  /**
   * Proxies {@link UserRepository#UserRepository(UserApi, UserProfileBuilder, CurrentUserCache,
   * TokenStorage, LocationsConfig, DateTimeConfig, AccessControlApiProvider, AccessControlConfig,
   * AccessControlService)}.
   */
  public static UserRepository newUserRepository(
      UserApi userApi,
      UserProfileBuilder userProfileBuilder,
      CurrentUserCache currentUserCache,
      TokenStorage tokenStorage,
      LocationsConfig locationsConfig,
      DateTimeConfig dateTimeConfig,
      AccessControlApiProvider accessControlApiProvider,
      AccessControlConfig accessControlConfig,
      AccessControlService accessControlService) {
    // Bypasses the providers entirely: the caller supplies ready instances, so nothing is resolved
    // through injection.
    return new UserRepository(
        userApi,
        userProfileBuilder,
        currentUserCache,
        tokenStorage,
        locationsConfig,
        dateTimeConfig,
        accessControlApiProvider,
        accessControlConfig,
        accessControlService);
  }
}
