/*
 * Builds BookingPreviewViewModel objects from six providers: an Android Context, the booking
 * service, a date formatter, and the booking, locations and date-time configs. get() asks each
 * provider once, in that order, and passes the results straight into the constructor. create wraps
 * providers into a factory, and newBookingPreviewViewModel builds directly from given values.
 */
package io.upnext.wms.ui.booking.details;

import android.content.Context;

import dagger.internal.Factory;

import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

public final class BookingPreviewViewModel_Factory implements Factory<BookingPreviewViewModel> {
  /**
   * Supplies the Context passed as the first constructor argument. The static builder names that
   * parameter applicationContext, but this field holds whatever Context the provider returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  public BookingPreviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider) {
    this.contextProvider = contextProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
  }

  /**
   * Builds a new view model per call. Providers are re-queried every time, so a change in what a
   * provider returns shows up only in view models built afterward.
   */
  @Override
  public BookingPreviewViewModel get() {
    return new BookingPreviewViewModel(contextProvider.get(), bookingServiceProvider.get(), dateFormatterProvider.get(), bookingConfigProvider.get(), locationsConfigProvider.get(), dateTimeConfigProvider.get());
  }

  public static BookingPreviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider) {
    return new BookingPreviewViewModel_Factory(contextProvider, bookingServiceProvider, dateFormatterProvider, bookingConfigProvider, locationsConfigProvider, dateTimeConfigProvider);
  }

  /**
   * Argument order matches get(): context, service and formatter, then the three configs.
   */
  public static BookingPreviewViewModel newBookingPreviewViewModel(Context applicationContext,
      BookingService bookingService, DateFormatter dateFormatter, BookingConfig bookingConfig,
      LocationsConfig locationsConfig, DateTimeConfig dateTimeConfig) {
    return new BookingPreviewViewModel(applicationContext, bookingService, dateFormatter, bookingConfig, locationsConfig, dateTimeConfig);
  }
}
