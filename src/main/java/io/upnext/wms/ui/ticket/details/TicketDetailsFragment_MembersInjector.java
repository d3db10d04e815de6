/*
 * Fills the four dependency fields of a TicketDetailsFragment from providers handed in when the
 * injector is built. injectMembers asks each provider for one value, in the order repository,
 * current user cache, date formatter, analytics, and writes it straight into the matching fragment
 * field through a static helper. The static helpers can also be called on their own to set a
 * single field without building an injector.
 */
package io.upnext.wms.ui.ticket.details;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.storage.CurrentUserCache;
import io.upnext.wms.data.ticket.repository.TicketRepository;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and keeps no other state, so one injector can be reused
 * for any number of fragment instances.
 */
public final class TicketDetailsFragment_MembersInjector implements MembersInjector<TicketDetailsFragment> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<CurrentUserCache> currentUserCacheProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  public TicketDetailsFragment_MembersInjector(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CurrentUserCache> currentUserCacheProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Analytics> analyticsProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.currentUserCacheProvider = currentUserCacheProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as the constructor; it only returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TicketDetailsFragment> create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CurrentUserCache> currentUserCacheProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Analytics> analyticsProvider) {
    return new TicketDetailsFragment_MembersInjector(
        ticketRepositoryProvider,
        currentUserCacheProvider,
        dateFormatterProvider,
        analyticsProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the fragment gets a fresh or a
   * shared object depends on how each provider was bound. No value is checked for null; whatever a
   * provider returns is stored as is.
   */
  @Override
  public void injectMembers(TicketDetailsFragment instance) {
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectCurrentUserCache(instance, currentUserCacheProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the fragment's field must not be private.
   */
  public static void injectTicketRepository(
      TicketDetailsFragment instance, TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectCurrentUserCache(
      TicketDetailsFragment instance, CurrentUserCache currentUserCache) {
    instance.currentUserCache = currentUserCache;
  }

  public static void injectDateFormatter(
      TicketDetailsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectAnalytics(
      TicketDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
