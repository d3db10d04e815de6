/*
 * Fills the five injected fields of a BookingsListFragment from five providers. The constructor or
 * create stores one Provider per dependency, and injectMembers calls get on each and hands the
 * result to a static setter that assigns the matching field. The static setters can also be called
 * on their own by code that already holds the values. Each field is written by plain assignment,
 * so the fields must be visible from this package.
 */
package io.upnext.wms.ui.booking.list;

import dagger.MembersInjector;

import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookingsListFragment_MembersInjector implements MembersInjector<BookingsListFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that value is shared
   * or new is up to the provider.
   */
  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  public BookingsListFragment_MembersInjector(
      Provider<BookingsListPresenter> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<EventBus> busProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.busProvider = busProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
  }

  /**
   * Same as the constructor; the parameter order fixes which provider feeds which field.
   */
  public static MembersInjector<BookingsListFragment> create(
      Provider<BookingsListPresenter> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<EventBus> busProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider) {
    return new BookingsListFragment_MembersInjector(presenterProvider, dateFormatterProvider, busProvider, bookingConfigProvider, dateTimeConfigProvider);
  }

  @Override
  public void injectMembers(BookingsListFragment instance) {
    // Fields are set in declaration order: presenter, formatter, bus, booking config, date-time
    // config. A provider that throws leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectBus(instance, busProvider.get());
    injectBookingConfig(instance, bookingConfigProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
  }

  public static void injectPresenter(BookingsListFragment instance, BookingsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateFormatter(BookingsListFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectBus(BookingsListFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectBookingConfig(BookingsListFragment instance, BookingConfig bookingConfig) {
    instance.bookingConfig = bookingConfig;
  }

  public static void injectDateTimeConfig(BookingsListFragment instance, DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }
}
