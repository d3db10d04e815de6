/*
 * Sets the analytics, usersService and viewModel fields of a BookingAttendeesFragment from three
 * providers. injectMembers fetches from each provider in field order and routes each value through
 * the matching static setter, which writes the field directly.
 */
package io.upnext.wms.ui.booking.attendees;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.data.netservice.user.UsersService;

import javax.inject.Provider;

public final class BookingAttendeesFragment_MembersInjector implements MembersInjector<BookingAttendeesFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UsersService> usersServiceProvider;

  /**
   * Queried once per injectMembers call, so re-injecting a fragment replaces its view model with
   * the provider's current result.
   */
  private final Provider<AttendeesViewModel> viewModelProvider;

  public BookingAttendeesFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AttendeesViewModel> viewModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BookingAttendeesFragment> create(
      Provider<Analytics> analyticsProvider, Provider<UsersService> usersServiceProvider,
      Provider<AttendeesViewModel> viewModelProvider) {
    return new BookingAttendeesFragment_MembersInjector(analyticsProvider, usersServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BookingAttendeesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectUsersService(instance, usersServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAnalytics(BookingAttendeesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUsersService(BookingAttendeesFragment instance,
      UsersService usersService) {
    instance.usersService = usersService;
  }

  /**
   * Overwrites any view model already set, with no null check, so passing null clears the field.
   */
  public static void injectViewModel(BookingAttendeesFragment instance,
      AttendeesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
