/*
 * Gives a BookingFilterFragment an Analytics instance and a DispatchingAndroidInjector for
 * Fragment, the dagger.android object that routes injection requests for fragments. The
 * constructor or create keeps one provider for each, and injectMembers takes one value from each
 * provider and assigns it through the static setters.
 */
package io.upnext.wms.ui.booking.list.filter;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class BookingFilterFragment_MembersInjector implements MembersInjector<BookingFilterFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BookingFilterFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<BookingFilterFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new BookingFilterFragment_MembersInjector(analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BookingFilterFragment instance) {
    // Analytics is set before the fragment injector, and each provider's get runs once per call.
    injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectAnalytics(BookingFilterFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFragmentInjector(BookingFilterFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
