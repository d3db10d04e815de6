/*
 * Produces FormRegisterVisitorTicketViewModel objects, each built from one Analytics and one
 * TicketRepository. The factory keeps the two providers and asks both on every get, so no view
 * model is reused between calls. newFormRegisterVisitorTicketViewModel is the provider-free route
 * for callers that already hold both values.
 */
package io.upnext.wms.ui.ticket.create;

import dagger.internal.Factory;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class FormRegisterVisitorTicketViewModel_Factory implements Factory<FormRegisterVisitorTicketViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public FormRegisterVisitorTicketViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  /**
   * Both values are requested fresh per call, in constructor order. Any sharing of the analytics
   * or repository instances comes from the providers, not from here.
   */
  @Override
  public FormRegisterVisitorTicketViewModel get() {
    return new FormRegisterVisitorTicketViewModel(analyticsProvider.get(), ticketRepositoryProvider.get());
  }

  public static FormRegisterVisitorTicketViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<TicketRepository> ticketRepositoryProvider) {
    return new FormRegisterVisitorTicketViewModel_Factory(analyticsProvider, ticketRepositoryProvider);
  }

  public static FormRegisterVisitorTicketViewModel newFormRegisterVisitorTicketViewModel(
      Analytics analytics, TicketRepository ticketRepository) {
    return new FormRegisterVisitorTicketViewModel(analytics, ticketRepository);
  }
}
