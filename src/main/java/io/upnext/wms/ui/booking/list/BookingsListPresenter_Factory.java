/*
 * Builds BookingsListPresenter objects. get creates an instance with the no-argument constructor,
 * then fills its three fields through the static setters of BookingsListPresenter_MembersInjector,
 * drawing one value from each stored provider. Every get call makes a new presenter.
 */
package io.upnext.wms.ui.booking.list;

import dagger.internal.Factory;

import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class BookingsListPresenter_Factory implements Factory<BookingsListPresenter> {
  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public BookingsListPresenter_Factory(
      Provider<BookingService> bookingServiceProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  @Override
  public BookingsListPresenter get() {
    // The presenter is built before its dependencies are set, so its constructor cannot rely on
    // bookingService, ticketRepository or locationsConfig.
    BookingsListPresenter instance = newBookingsListPresenter();
    BookingsListPresenter_MembersInjector.injectBookingService(instance, bookingServiceProvider.get());
    BookingsListPresenter_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
    BookingsListPresenter_MembersInjector.injectLocationsConfig(instance, locationsConfigProvider.get());
    return instance;
  }

  public static BookingsListPresenter_Factory create(
      Provider<BookingService> bookingServiceProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new BookingsListPresenter_Factory(bookingServiceProvider, ticketRepositoryProvider, locationsConfigProvider);
  }

  /**
   * Bare construction with no injection; callers must set the three fields themselves.
   */
  public static BookingsListPresenter newBookingsListPresenter() {
    return new BookingsListPresenter();
  }
}
