/*
 * Populates six fields of a BookingDetailsFragment: its view model, booking service, analytics,
 * date formatter, booking config and date-time config. Each dependency comes from a provider
 * stored at construction. injectMembers pulls them in a fixed order, view model first, and stores
 * each through a static setter that writes the field directly. The setters are public and static,
 * so a caller holding ready-made values can set single fields without providers.
 */
package io.upnext.wms.ui.booking.details;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<BookingDetailsViewModel> viewModelProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs, so a
   * provider that cannot yet supply a value only fails at injection time.
   */
  public BookingDetailsFragment_MembersInjector(
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<BookingService> bookingServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
  }

  public static MembersInjector<BookingDetailsFragment> create(
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<BookingService> bookingServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider) {
    return new BookingDetailsFragment_MembersInjector(viewModelProvider, bookingServiceProvider, analyticsProvider, dateFormatterProvider, bookingConfigProvider, dateTimeConfigProvider);
  }

  /**
   * Six get() calls happen per injection. If, say, the fourth one (date formatter) throws,
   * viewModel, bookingService and analytics are already assigned, while dateFormatter,
   * bookingConfig and dateTimeConfig keep their previous values.
   */
  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectBookingConfig(instance, bookingConfigProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
  }

  /**
   * All six setters share one shape: they assign the argument to the fragment field with no
   * checks, and a null instance raises NullPointerException.
   */
  public static void injectViewModel(BookingDetailsFragment instance,
      BookingDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBookingService(BookingDetailsFragment instance,
      BookingService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectAnalytics(BookingDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDateFormatter(BookingDetailsFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectBookingConfig(BookingDetailsFragment instance,
      BookingConfig bookingConfig) {
    instance.bookingConfig = bookingConfig;
  }

  public static void injectDateTimeConfig(BookingDetailsFragment instance,
      DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }
}
