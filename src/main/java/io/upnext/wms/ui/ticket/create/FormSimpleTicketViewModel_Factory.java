/*
 * Builds FormSimpleTicketViewModel objects from stored Analytics and TicketRepository providers.
 * get draws one value from each provider per call and constructs a new view model. create only
 * wraps the providers, and newFormSimpleTicketViewModel builds directly from values that are
 * already resolved.
 */
package io.upnext.wms.ui.ticket.create;

import dagger.internal.Factory;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class FormSimpleTicketViewModel_Factory implements Factory<FormSimpleTicketViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public FormSimpleTicketViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  /**
   * No caching happens here, so two calls return two distinct view models even if the providers
   * return the same dependencies.
   */
  @Override
  public FormSimpleTicketViewModel get() {
    return new FormSimpleTicketViewModel(analyticsProvider.get(), ticketRepositoryProvider.get());
  }

  public static FormSimpleTicketViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new FormSimpleTicketViewModel_Factory(analyticsProvider, ticketRepositoryProvider);
  }

  public static FormSimpleTicketViewModel newFormSimpleTicketViewModel(Analytics analytics,
      TicketRepository ticketRepository) {
    return new FormSimpleTicketViewModel(analytics, ticketRepository);
  }
}
