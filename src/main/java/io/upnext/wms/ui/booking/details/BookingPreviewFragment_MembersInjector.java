/*
 * Assigns the viewModel, analytics and bookingConfig fields of a BookingPreviewFragment.
 * injectMembers resolves the three providers in that order and delegates each value to a static
 * setter that writes the field directly.
 */
package io.upnext.wms.ui.booking.details;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.BookingConfig;

import javax.inject.Provider;

public final class BookingPreviewFragment_MembersInjector implements MembersInjector<BookingPreviewFragment> {
  /**
   * Asked once per injection, so repeated injection of the same fragment replaces its view model
   * with a new provider result.
   */
  private final Provider<BookingPreviewViewModel> viewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  public BookingPreviewFragment_MembersInjector(Provider<BookingPreviewViewModel> viewModelProvider,
      Provider<Analytics> analyticsProvider, Provider<BookingConfig> bookingConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.bookingConfigProvider = bookingConfigProvider;
  }

  public static MembersInjector<BookingPreviewFragment> create(
      Provider<BookingPreviewViewModel> viewModelProvider, Provider<Analytics> analyticsProvider,
      Provider<BookingConfig> bookingConfigProvider) {
    return new BookingPreviewFragment_MembersInjector(viewModelProvider, analyticsProvider, bookingConfigProvider);
  }

  /**
   * No field depends on another, so the order only matters when a provider throws: the earlier
   * fields are then set and the later ones are not.
   */
  @Override
  public void injectMembers(BookingPreviewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBookingConfig(instance, bookingConfigProvider.get());
  }

  public static void injectViewModel(BookingPreviewFragment instance,
      BookingPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(BookingPreviewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores the config as given, null included, replacing any earlier value.
   */
  public static void injectBookingConfig(BookingPreviewFragment instance,
      BookingConfig bookingConfig) {
    instance.bookingConfig = bookingConfig;
  }
}
