/*
 * Sets the three dependency fields of an existing BookingsListPresenter. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter.
 * BookingsListPresenter_Factory calls those same static setters right after it constructs a
 * presenter, so both paths write the fields the same way.
 */
package io.upnext.wms.ui.booking.list;

import dagger.MembersInjector;

import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class BookingsListPresenter_MembersInjector implements MembersInjector<BookingsListPresenter> {
  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public BookingsListPresenter_MembersInjector(
      Provider<BookingService> bookingServiceProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<BookingsListPresenter> create(
      Provider<BookingService> bookingServiceProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new BookingsListPresenter_MembersInjector(bookingServiceProvider, ticketRepositoryProvider, locationsConfigProvider);
  }

  @Override
  public void injectMembers(BookingsListPresenter instance) {
    // The order is booking service, ticket repository, locations config. If a provider throws, the
    // fields after it keep their previous values.
    injectBookingService(instance, bookingServiceProvider.get());
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the dependency; the field
   * must be at least package-visible.
   */
  public static void injectBookingService(BookingsListPresenter instance, BookingService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectTicketRepository(BookingsListPresenter instance, TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectLocationsConfig(BookingsListPresenter instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }
}
