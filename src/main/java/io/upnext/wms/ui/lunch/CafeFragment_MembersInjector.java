/*
 * Fills the five injected fields of a CafeFragment: analytics, event bus, cafe config, locations
 * config and messagesApi. Each field has a provider kept from construction. injectMembers draws
 * one value from each provider and assigns it through a static setter, in the order the
 * constructor lists them.
 */
package io.upnext.wms.ui.lunch;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.repository.notification.NotificationApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CafeFragment_MembersInjector implements MembersInjector<CafeFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<CafeConfig> cafeConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  /**
   * Supplies a NotificationApi; the provider, the setter and the target field are all named
   * messagesApi.
   */
  private final Provider<NotificationApi> messagesApiProvider;

  /**
   * Arguments are positional and each has a distinct type, so a wrong order fails to compile
   * instead of crossing wires.
   */
  public CafeFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider,
      Provider<CafeConfig> cafeConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<NotificationApi> messagesApiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.cafeConfigProvider = cafeConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.messagesApiProvider = messagesApiProvider;
  }

  public static MembersInjector<CafeFragment> create(Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider,
      Provider<CafeConfig> cafeConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<NotificationApi> messagesApiProvider) {
    return new CafeFragment_MembersInjector(analyticsProvider, busProvider, cafeConfigProvider, locationsConfigProvider, messagesApiProvider);
  }

  @Override
  public void injectMembers(CafeFragment instance) {
    // Each setter writes a single field, so the order of these calls does not change the result. A
    // provider that throws leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectCafeConfig(instance, cafeConfigProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    injectMessagesApi(instance, messagesApiProvider.get());
  }

  /**
   * These static setters need no injector instance, so a test can set a field with a value of its
   * own.
   */
  public static void injectAnalytics(CafeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBus(CafeFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectCafeConfig(CafeFragment instance, CafeConfig cafeConfig) {
    instance.cafeConfig = cafeConfig;
  }

  public static void injectLocationsConfig(CafeFragment instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  public static void injectMessagesApi(CafeFragment instance, NotificationApi messagesApi) {
    instance.messagesApi = messagesApi;
  }
}
