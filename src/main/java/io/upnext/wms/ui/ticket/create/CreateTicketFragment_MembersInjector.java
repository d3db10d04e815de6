/*
 * Fills the analytics, ticket repository and view model factory fields of a CreateTicketFragment.
 * The three providers are stored at construction. injectMembers pulls one value from each and
 * passes it to a static setter that assigns the field directly, and those setters can be used
 * alone with values already in hand. The same TicketRepository type also feeds the form view model
 * factories, so whether they share one repository with this fragment depends on the providers
 * supplied.
 */
package io.upnext.wms.ui.ticket.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class CreateTicketFragment_MembersInjector implements MembersInjector<CreateTicketFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateTicketFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateTicketFragment> create(Provider<Analytics> analyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateTicketFragment_MembersInjector(analyticsProvider, ticketRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Providers are asked in field order, once per call. Nothing prevents repeat calls, and each
   * repeat overwrites all three fields.
   */
  @Override
  public void injectMembers(CreateTicketFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(CreateTicketFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Plain assignment with no checks, so a null repository is stored as given.
   */
  public static void injectTicketRepository(CreateTicketFragment instance,
      TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectViewModelFactory(CreateTicketFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
