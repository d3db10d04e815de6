/*
 * Fills the injected fields of an existing MarketplaceFragment. injectMembers takes one value from
 * each of the three providers and hands it to the matching static setter, in the order analytics,
 * bus, then locations config. The static setters assign straight into the fragment's fields, so
 * those fields must be reachable from this package.
 */
package io.upnext.wms.ui.market;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.LocationsConfig;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarketplaceFragment_MembersInjector implements MembersInjector<MarketplaceFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public MarketplaceFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  public static MembersInjector<MarketplaceFragment> create(Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new MarketplaceFragment_MembersInjector(analyticsProvider, busProvider, locationsConfigProvider);
  }

  @Override
  public void injectMembers(MarketplaceFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
  }

  public static void injectAnalytics(MarketplaceFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBus(MarketplaceFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLocationsConfig(MarketplaceFragment instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }
}
