/*
 * Supplies a CommunityFragment with its data service, community config, analytics, event bus and
 * locations config. The providers captured at construction are read only inside injectMembers, one
 * get per field per call. Each value goes to a matching static setter that writes the fragment's
 * field directly. Those setters are public, so other code can set a single field without a
 * provider.
 */
package io.upnext.wms.ui.community;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.CommunityConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.netservice.DataService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  /**
   * There is one provider per injected field. The five providers pair with the five static setters
   * below.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<CommunityConfig> communityConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public CommunityFragment_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<CommunityConfig> communityConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<EventBus> busProvider, Provider<LocationsConfig> locationsConfigProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.communityConfigProvider = communityConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<DataService> dataServiceProvider, Provider<CommunityConfig> communityConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<EventBus> busProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new CommunityFragment_MembersInjector(dataServiceProvider, communityConfigProvider, analyticsProvider, busProvider, locationsConfigProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Each setter touches only its own field, so the order only decides the order of the provider
    // get calls.
    injectDataService(instance, dataServiceProvider.get());
    injectCommunityConfig(instance, communityConfigProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
  }

  public static void injectDataService(CommunityFragment instance, DataService dataService) {
    // A plain field write, which needs the field to stay non-private and in this package.
    instance.dataService = dataService;
  }

  public static void injectCommunityConfig(CommunityFragment instance,
      CommunityConfig communityConfig) {
    instance.communityConfig = communityConfig;
  }

  public static void injectAnalytics(CommunityFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBus(CommunityFragment instance, EventBus bus) {
    // The bus is only assigned here. Nothing in this class registers the fragment with it.
    instance.bus = bus;
  }

  public static void injectLocationsConfig(CommunityFragment instance,
      LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }
}
