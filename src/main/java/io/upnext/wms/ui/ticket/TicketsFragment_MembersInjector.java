/*
 * Sets the analytics, event bus and locations config fields of a TicketsFragment from three
 * providers kept since construction. injectMembers queries each provider once per call and hands
 * the value to a matching static setter, which writes the field directly. The setters can also be
 * called on their own when a value is already at hand.
 */
package io.upnext.wms.ui.ticket;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.LocationsConfig;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public TicketsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider, Provider<LocationsConfig> locationsConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  public static MembersInjector<TicketsFragment> create(Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider, Provider<LocationsConfig> locationsConfigProvider) {
    return new TicketsFragment_MembersInjector(analyticsProvider, busProvider, locationsConfigProvider);
  }

  /**
   * Fields are set in the order analytics, bus, locations config, so a provider that throws leaves
   * the later fields untouched. Calling this again replaces all three.
   */
  @Override
  public void injectMembers(TicketsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
  }

  public static void injectAnalytics(TicketsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Only assigns the reference and does not register the fragment with the bus.
   */
  public static void injectBus(TicketsFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLocationsConfig(TicketsFragment instance,
      LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }
}
