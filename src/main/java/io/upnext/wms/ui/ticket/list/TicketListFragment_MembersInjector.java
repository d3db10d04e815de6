/*
 * Fills the repository, event bus and analytics fields of a TicketListFragment. injectMembers
 * pulls one value from each provider, in that order, and assigns it through a static helper per
 * field. Those helpers can also set a single field on an existing fragment without an injector.
 */
package io.upnext.wms.ui.ticket.list;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketListFragment_MembersInjector implements MembersInjector<TicketListFragment> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Analytics> analyticsProvider;

  public TicketListFragment_MembersInjector(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<EventBus> busProvider, Provider<Analytics> analyticsProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TicketListFragment> create(
      Provider<TicketRepository> ticketRepositoryProvider, Provider<EventBus> busProvider,
      Provider<Analytics> analyticsProvider) {
    return new TicketListFragment_MembersInjector(
        ticketRepositoryProvider, busProvider, analyticsProvider);
  }

  /**
   * Each call asks all three providers again, so injecting two fragments may or may not share one
   * EventBus, depending on how that provider was bound.
   */
  @Override
  public void injectMembers(TicketListFragment instance) {
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectTicketRepository(TicketListFragment instance,
      TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  /**
   * Writes the fragment's field directly, so that field needs package or wider visibility.
   */
  public static void injectBus(TicketListFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectAnalytics(TicketListFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
