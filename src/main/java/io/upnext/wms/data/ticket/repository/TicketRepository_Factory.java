/*
 * Supplies TicketRepository instances to dependency injection by holding one Provider per
 * repository dependency and resolving them only when a repository is requested. get() pulls a
 * value from every provider and passes them to newTicketRepository, which calls the
 * TicketRepository constructor. create() and the public constructor only store the providers and
 * resolve nothing. Each get() call constructs a new repository, so whether dependencies are shared
 * depends on what the providers themselves return.
 */
package io.upnext.wms.data.ticket.repository;

import dagger.internal.Factory;

import io.upnext.wms.api.ticket.TicketsApi;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.config.SupportTicketTypesConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.ui.core.ResourcesProvider;

import javax.inject.Provider;

public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<TicketsApi> ticketsApiProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<SupportTicketTypesConfig> ticketTypesConfigProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public TicketRepository_Factory(Provider<TicketsApi> ticketsApiProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<SupportTicketTypesConfig> ticketTypesConfigProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.ticketsApiProvider = ticketsApiProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.ticketTypesConfigProvider = ticketTypesConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so dependencies are obtained at
   * the moment a repository is requested. The argument order must match the TicketRepository
   * constructor parameters.
   */
  @Override
  public TicketRepository get() {
    return newTicketRepository(ticketsApiProvider.get(), bookingServiceProvider.get(), ticketTypesConfigProvider.get(), resourcesProvider.get(), locationsConfigProvider.get());
  }

  public static TicketRepository_Factory create(Provider<TicketsApi> ticketsApiProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<SupportTicketTypesConfig> ticketTypesConfigProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new TicketRepository_Factory(ticketsApiProvider, bookingServiceProvider, ticketTypesConfigProvider, resourcesProvider, locationsConfigProvider);
  }

  /**
   * Static entry point that builds a repository directly from dependencies that are already
   * resolved, bypassing the providers entirely.
   */
  public static TicketRepository newTicketRepository(TicketsApi ticketsApi,
      BookingService bookingService, SupportTicketTypesConfig ticketTypesConfig,
      ResourcesProvider resourcesProvider, LocationsConfig locationsConfig) {
    return new TicketRepository(ticketsApi, bookingService, ticketTypesConfig, resourcesProvider, locationsConfig);
  }
}
