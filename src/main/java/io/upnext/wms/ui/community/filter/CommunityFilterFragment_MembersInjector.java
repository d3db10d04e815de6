/*
 * Fills the two injectable fields of a CommunityFilterFragment. injectMembers asks each stored
 * provider for a value once per call and hands it to a static setter that writes the field
 * directly. The static setters and create let other wiring code reuse the same assignments when it
 * already holds a value or a provider.
 */
package io.upnext.wms.ui.community.filter;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class CommunityFilterFragment_MembersInjector implements MembersInjector<CommunityFilterFragment> {
  /**
   * The injector keeps providers rather than values, so each injectMembers call receives whatever
   * the provider returns at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CommunityFilterFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CommunityFilterFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CommunityFilterFragment_MembersInjector(analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CommunityFilterFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectAnalytics(CommunityFilterFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFragmentInjector(CommunityFilterFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
