/*
 * Dagger member injector that sets the single analytics field of a BaseFragment from its stored
 * provider.
 */
package io.upnext.wms.ui.core;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector
    implements MembersInjector<BaseFragment> {
  private final Provider<Analytics> analyticsProvider;

  public BaseFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new BaseFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried on every injectMembers call, while injectAnalytics can also be
    // called directly to set the field without any provider.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
