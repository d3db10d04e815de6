/*
 * Provides a BookingService by combining a BookingsApi, a LocationsConfig and a CurrentUserCache
 * taken from three held providers. get() resolves all three and hands them to the static proxy,
 * which calls the AppModule method and refuses a null result. create is a static route to the same
 * constructor, and the fields never change once set.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.bookings.BookingsApi;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.storage.CurrentUserCache;

import javax.inject.Provider;

public final class AppModule_ProvideBookingService$app_v4_1_202_demo1ReleaseFactory implements Factory<BookingService> {
  private final AppModule module;

  private final Provider<BookingsApi> bookingsApiProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<CurrentUserCache> currentUserCacheProvider;

  public AppModule_ProvideBookingService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<BookingsApi> bookingsApiProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<CurrentUserCache> currentUserCacheProvider) {
    this.module = module;
    this.bookingsApiProvider = bookingsApiProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.currentUserCacheProvider = currentUserCacheProvider;
  }

  @Override
  public BookingService get() {
    // The providers are queried in argument order: bookings API, then locations config, then user
    // cache. This factory keeps no instance, so any reuse across calls comes from the providers or
    // from scoping around them.
    return proxyProvideBookingService$app_v4_1_202_demo1Release(module, bookingsApiProvider.get(), locationsConfigProvider.get(), currentUserCacheProvider.get());
  }

  public static AppModule_ProvideBookingService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<BookingsApi> bookingsApiProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<CurrentUserCache> currentUserCacheProvider) {
    return new AppModule_ProvideBookingService$app_v4_1_202_demo1ReleaseFactory(module, bookingsApiProvider, locationsConfigProvider, currentUserCacheProvider);
  }

  public static BookingService proxyProvideBookingService$app_v4_1_202_demo1Release(AppModule instance,
      BookingsApi bookingsApi, LocationsConfig locationsConfig, CurrentUserCache userCache) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingService$app_v4_1_202_demo1Release(bookingsApi, locationsConfig, userCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
