/*
 * Dagger factory for BookingService that keeps providers for the bookings API, the locations
 * config and the current-user cache. Each get() call resolves the three providers in that order
 * and passes the results to a new BookingService. create() wraps providers without resolving them,
 * and newBookingService builds a service directly from instances it is given.
 */
package io.upnext.wms.data.booking;

import dagger.internal.Factory;

import io.upnext.wms.api.bookings.BookingsApi;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.storage.CurrentUserCache;

import javax.inject.Provider;

public final class BookingService_Factory implements Factory<BookingService> {
  private final Provider<BookingsApi> bookingsApiProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<CurrentUserCache> currentUserCacheProvider;

  public BookingService_Factory(Provider<BookingsApi> bookingsApiProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<CurrentUserCache> currentUserCacheProvider) {
    this.bookingsApiProvider = bookingsApiProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.currentUserCacheProvider = currentUserCacheProvider;
  }

  @Override
  public BookingService get() {
    // Nothing is cached here, so two get() calls yield two separate services; any sharing of the
    // API, config or cache comes only from how their own providers behave.
    return new BookingService(
        bookingsApiProvider.get(),
        locationsConfigProvider.get(),
        currentUserCacheProvider.get());
  }

  public static BookingService_Factory create(Provider<BookingsApi> bookingsApiProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<CurrentUserCache> currentUserCacheProvider) {
    return new BookingService_Factory(bookingsApiProvider, locationsConfigProvider, currentUserCacheProvider);
  }

  public static BookingService newBookingService(BookingsApi bookingsApi,
      LocationsConfig locationsConfig, CurrentUserCache currentUserCache) {
    return new BookingService(bookingsApi, locationsConfig, currentUserCache);
  }
}
