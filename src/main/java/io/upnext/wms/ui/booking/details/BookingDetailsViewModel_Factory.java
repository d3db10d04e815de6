/*
 * Creates BookingDetailsViewModel objects from five providers: booking service, users service,
 * booking config, locations config and a BookingErrorParser. get() resolves each provider once per
 * call, in constructor-parameter order, and builds a new view model. create only bundles
 * providers, and newBookingDetailsViewModel builds the view model directly from values.
 */
package io.upnext.wms.ui.booking.details;

import dagger.internal.Factory;

import io.upnext.wms.api.bookings.BookingErrorParser;
import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.netservice.user.UsersService;

import javax.inject.Provider;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  /**
   * Holds a BookingErrorParser under the name eventErrorParser; its value becomes the fifth
   * constructor argument.
   */
  private final Provider<BookingErrorParser> eventErrorParserProvider;

  public BookingDetailsViewModel_Factory(Provider<BookingService> bookingServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<BookingConfig> bookingConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<BookingErrorParser> eventErrorParserProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.eventErrorParserProvider = eventErrorParserProvider;
  }

  /**
   * Each call yields a distinct BookingDetailsViewModel; two calls give two objects even if the
   * providers return the same service instances.
   */
  @Override
  public BookingDetailsViewModel get() {
    return new BookingDetailsViewModel(bookingServiceProvider.get(), usersServiceProvider.get(), bookingConfigProvider.get(), locationsConfigProvider.get(), eventErrorParserProvider.get());
  }

  public static BookingDetailsViewModel_Factory create(
      Provider<BookingService> bookingServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<BookingConfig> bookingConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<BookingErrorParser> eventErrorParserProvider) {
    return new BookingDetailsViewModel_Factory(bookingServiceProvider, usersServiceProvider, bookingConfigProvider, locationsConfigProvider, eventErrorParserProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the five dependencies can
   * build the view model; argument order mirrors get().
   */
  public static BookingDetailsViewModel newBookingDetailsViewModel(BookingService bookingService,
      UsersService usersService, BookingConfig bookingConfig, LocationsConfig locationsConfig,
      BookingErrorParser eventErrorParser) {
    return new BookingDetailsViewModel(bookingService, usersService, bookingConfig, locationsConfig, eventErrorParser);
  }
}
