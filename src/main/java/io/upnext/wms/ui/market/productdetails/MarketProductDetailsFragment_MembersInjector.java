/*
 * Fills the two injectable fields of an existing MarketProductDetailsFragment. The constructor
 * keeps one Provider per field, and injectMembers pulls one value from each and hands it to the
 * matching static setter. The static setters can also be called on their own with ready values,
 * which skips the providers.
 */
package io.upnext.wms.ui.market.productdetails;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarketProductDetailsFragment_MembersInjector implements MembersInjector<MarketProductDetailsFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Analytics> analyticsProvider;

  public MarketProductDetailsFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Analytics> analyticsProvider) {
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MarketProductDetailsFragment> create(Provider<EventBus> busProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarketProductDetailsFragment_MembersInjector(busProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarketProductDetailsFragment instance) {
    // The bus is set before analytics. Each injectMembers call asks each provider once, so
    // injecting two fragments in turn means two get() calls per provider.
    injectBus(instance, busProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBus(MarketProductDetailsFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectAnalytics(MarketProductDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
