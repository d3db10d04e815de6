/*
 * Gives a FeaturedWorkFragment its analytics object and a fragment-typed
 * DispatchingAndroidInjector. injectMembers pulls one value from each provider captured at
 * construction and passes it to a static setter that writes the field directly.
 */
package io.upnext.wms.ui.community.details;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class FeaturedWorkFragment_MembersInjector implements MembersInjector<FeaturedWorkFragment> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * This is the same injector type that is placed into SingleFragmentActivity. It is fetched only
   * when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FeaturedWorkFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<FeaturedWorkFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FeaturedWorkFragment_MembersInjector(analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FeaturedWorkFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // The analytics field is set first. The two setters are independent, so only the order of the
    // get calls depends on this sequence.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectAnalytics(FeaturedWorkFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFragmentInjector(FeaturedWorkFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // A direct field write, so the field must stay non-private and in this package.
    instance.fragmentInjector = fragmentInjector;
  }
}
