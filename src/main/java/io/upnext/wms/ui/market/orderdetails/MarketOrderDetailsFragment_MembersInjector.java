/*
 * Sets the presenter and analytics fields of a MarketOrderDetailsFragment. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter, which assigns the
 * field directly. The setters can also be used alone when the values already exist.
 */
package io.upnext.wms.ui.market.orderdetails;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class MarketOrderDetailsFragment_MembersInjector implements MembersInjector<MarketOrderDetailsFragment> {
  private final Provider<MarketOrderDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public MarketOrderDetailsFragment_MembersInjector(
      Provider<MarketOrderDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MarketOrderDetailsFragment> create(
      Provider<MarketOrderDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarketOrderDetailsFragment_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarketOrderDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Unlike the list and orders fragments, analytics is written onto the fragment through this
    // class's own setter rather than through the base fragment injector, and it is set after the
    // presenter.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(MarketOrderDetailsFragment instance,
      MarketOrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(MarketOrderDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
