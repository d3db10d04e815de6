/*
 * Builds AttendeesViewModel instances from four providers: a booking service, a users service,
 * booking config and locations config. get() draws one value from each provider and passes them to
 * the constructor in that fixed order. create wraps providers into a factory, while
 * newAttendeesViewModel skips providers and takes the four values directly.
 */
package io.upnext.wms.ui.booking.attendees;

import dagger.internal.Factory;

import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.netservice.user.UsersService;

import javax.inject.Provider;

public final class AttendeesViewModel_Factory implements Factory<AttendeesViewModel> {
  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public AttendeesViewModel_Factory(Provider<BookingService> bookingServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<BookingConfig> bookingConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  /**
   * Every call constructs a fresh view model, but its four arguments are whatever the providers
   * return at that moment, so they may be objects shared with other view models.
   */
  @Override
  public AttendeesViewModel get() {
    return new AttendeesViewModel(bookingServiceProvider.get(), usersServiceProvider.get(), bookingConfigProvider.get(), locationsConfigProvider.get());
  }

  public static AttendeesViewModel_Factory create(Provider<BookingService> bookingServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<BookingConfig> bookingConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new AttendeesViewModel_Factory(bookingServiceProvider, usersServiceProvider, bookingConfigProvider, locationsConfigProvider);
  }

  /**
   * Argument order must match the AttendeesViewModel constructor; the two config values cannot be
   * swapped by mistake, since their types differ and the call would not compile.
   */
  public static AttendeesViewModel newAttendeesViewModel(BookingService bookingService,
      UsersService usersService, BookingConfig bookingConfig, LocationsConfig locationsConfig) {
    return new AttendeesViewModel(bookingService, usersService, bookingConfig, locationsConfig);
  }
}
