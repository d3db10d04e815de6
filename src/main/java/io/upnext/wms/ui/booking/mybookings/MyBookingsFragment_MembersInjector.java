/*
 * Fills five fields of a MyBookingsFragment from providers: analytics, a BookingService stored in
 * the field eventsGroupingService, a date formatter, the locations config and the event bus. The
 * constructor and create keep one provider per dependency in a fixed parameter order.
 * injectMembers calls get on each provider once and passes the result to the static setter that
 * assigns the field. The setters can be used on their own when the values are already at hand.
 */
package io.upnext.wms.ui.booking.mybookings;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies a BookingService, which reaches the fragment's eventsGroupingService field through
   * injectEventsGroupingService.
   */
  private final Provider<BookingService> eventsGroupingServiceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<EventBus> busProvider;

  public MyBookingsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<BookingService> eventsGroupingServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<EventBus> busProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventsGroupingServiceProvider = eventsGroupingServiceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.busProvider = busProvider;
  }

  /**
   * Argument order must match the constructor: analytics, booking service, formatter, locations
   * config, bus. All five Provider types differ, so swapping two of them fails to compile.
   */
  public static MembersInjector<MyBookingsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<BookingService> eventsGroupingServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<EventBus> busProvider) {
    return new MyBookingsFragment_MembersInjector(analyticsProvider, eventsGroupingServiceProvider, dateFormatterProvider, locationsConfigProvider, busProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    // Assignment follows declaration order, and a throwing provider leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectEventsGroupingService(instance, eventsGroupingServiceProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectAnalytics(MyBookingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventsGroupingService(MyBookingsFragment instance,
      BookingService eventsGroupingService) {
    instance.eventsGroupingService = eventsGroupingService;
  }

  public static void injectDateFormatter(MyBookingsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectLocationsConfig(MyBookingsFragment instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  public static void injectBus(MyBookingsFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
