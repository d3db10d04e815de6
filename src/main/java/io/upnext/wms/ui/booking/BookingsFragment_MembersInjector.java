/*
 * Fills the analytics, locationsConfig and bus fields of a BookingsFragment from three providers
 * held since construction. injectMembers pulls one value from each provider, in that order, and
 * hands each value to the matching static setter. The setters can also be called alone to set one
 * field with a value already in hand.
 */
package io.upnext.wms.ui.booking;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.LocationsConfig;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookingsFragment_MembersInjector implements MembersInjector<BookingsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<EventBus> busProvider;

  public BookingsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<LocationsConfig> locationsConfigProvider, Provider<EventBus> busProvider) {
    this.analyticsProvider = analyticsProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BookingsFragment> create(Provider<Analytics> analyticsProvider,
      Provider<LocationsConfig> locationsConfigProvider, Provider<EventBus> busProvider) {
    return new BookingsFragment_MembersInjector(analyticsProvider, locationsConfigProvider, busProvider);
  }

  /**
   * Each call asks every provider again, so re-injecting the same fragment overwrites all three
   * fields. If a provider throws, the fields set before it keep their new values and the later
   * ones stay untouched.
   */
  @Override
  public void injectMembers(BookingsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so BookingsFragment must keep analytics visible within this
   * package; a null instance throws NullPointerException.
   */
  public static void injectAnalytics(BookingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocationsConfig(BookingsFragment instance,
      LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  public static void injectBus(BookingsFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
