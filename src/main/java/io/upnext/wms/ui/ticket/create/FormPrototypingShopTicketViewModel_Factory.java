/*
 * Creates FormPrototypingShopTicketViewModel objects from an Analytics provider and a
 * TicketRepository provider. get asks both providers on every call and passes the results to the
 * constructor, so each call returns a new view model. create wraps the providers, while
 * newFormPrototypingShopTicketViewModel builds one straight from values the caller already has.
 */
package io.upnext.wms.ui.ticket.create;

import dagger.internal.Factory;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class FormPrototypingShopTicketViewModel_Factory implements Factory<FormPrototypingShopTicketViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public FormPrototypingShopTicketViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  /**
   * Analytics is fetched before the repository, which matches the constructor's parameter order.
   * If the first provider throws, the second is never asked.
   */
  @Override
  public FormPrototypingShopTicketViewModel get() {
    return new FormPrototypingShopTicketViewModel(analyticsProvider.get(), ticketRepositoryProvider.get());
  }

  public static FormPrototypingShopTicketViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<TicketRepository> ticketRepositoryProvider) {
    return new FormPrototypingShopTicketViewModel_Factory(analyticsProvider, ticketRepositoryProvider);
  }

  public static FormPrototypingShopTicketViewModel newFormPrototypingShopTicketViewModel(
      Analytics analytics, TicketRepository ticketRepository) {
    return new FormPrototypingShopTicketViewModel(analytics, ticketRepository);
  }
}
