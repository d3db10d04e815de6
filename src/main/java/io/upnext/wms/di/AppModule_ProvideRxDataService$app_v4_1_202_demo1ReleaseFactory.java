/*
 * Hands out a DataService built from six collaborators: token storage, the Retrofit service, the
 * profile service, device registration and deletion services, and the current-user cache. The
 * constructor and create() only store the providers. Each get() resolves all six and passes them
 * through the static proxy to AppModule's provide method. The proxy turns a null result from that
 * method into a NullPointerException at lookup time, so consumers never receive null.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.DataService;
import io.upnext.wms.data.netservice.WmsRetrofitService;
import io.upnext.wms.data.netservice.user.profile.ProfileService;
import io.upnext.wms.data.storage.CurrentUserCache;
import io.upnext.wms.data.storage.TokenStorage;
import io.upnext.wms.fcm.DeviceDeletionService;
import io.upnext.wms.fcm.DeviceRegistrationService;

import javax.inject.Provider;

public final class AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory implements Factory<DataService> {
  private final AppModule module;

  /**
   * Providers are resolved again on every get(). Whether two calls share an instance depends on
   * how each provider is scoped, not on this class.
   */
  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<WmsRetrofitService> wmsServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<DeviceRegistrationService> registrationServiceProvider;

  private final Provider<DeviceDeletionService> deletionServiceProvider;

  private final Provider<CurrentUserCache> currentUserCacheProvider;

  public AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<WmsRetrofitService> wmsServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<DeviceRegistrationService> registrationServiceProvider,
      Provider<DeviceDeletionService> deletionServiceProvider,
      Provider<CurrentUserCache> currentUserCacheProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
    this.wmsServiceProvider = wmsServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.deletionServiceProvider = deletionServiceProvider;
    this.currentUserCacheProvider = currentUserCacheProvider;
  }

  @Override
  public DataService get() {
    // Arguments are taken in parameter order. If an early provider throws, the later ones are
    // never asked and no DataService is built.
    return proxyProvideRxDataService$app_v4_1_202_demo1Release(module, tokenStorageProvider.get(), wmsServiceProvider.get(), profileServiceProvider.get(), registrationServiceProvider.get(), deletionServiceProvider.get(), currentUserCacheProvider.get());
  }

  /**
   * Static twin of the constructor that adds no checks. A null provider passed here only surfaces
   * when get() dereferences it.
   */
  public static AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<TokenStorage> tokenStorageProvider,
      Provider<WmsRetrofitService> wmsServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<DeviceRegistrationService> registrationServiceProvider,
      Provider<DeviceDeletionService> deletionServiceProvider,
      Provider<CurrentUserCache> currentUserCacheProvider) {
    return new AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory(module, tokenStorageProvider, wmsServiceProvider, profileServiceProvider, registrationServiceProvider, deletionServiceProvider, currentUserCacheProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build a DataService without a factory.
   * A null instance throws before the module method runs.
   */
  public static DataService proxyProvideRxDataService$app_v4_1_202_demo1Release(AppModule instance,
      TokenStorage tokenStorage, WmsRetrofitService wmsService, ProfileService profileService,
      DeviceRegistrationService registrationService, DeviceDeletionService deletionService, CurrentUserCache currentUserCache) {
    // This message is the text of the NullPointerException raised when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideRxDataService$app_v4_1_202_demo1Release(tokenStorage, wmsService, profileService, registrationService, deletionService, currentUserCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
