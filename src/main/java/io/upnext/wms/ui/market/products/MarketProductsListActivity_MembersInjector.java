/*
 * Fills eight fields of an existing MarketProductsListActivity from eight Providers kept since
 * construction. injectMembers asks each provider once, in a fixed order. The analytics, date-time
 * config and remote-config values go through BaseActivity_MembersInjector's static setters, and
 * the other five go through this class's own static setters. Each local setter writes the field
 * directly from another class, so those five fields cannot be private.
 */
package io.upnext.wms.ui.market.products;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;
import io.upnext.wms.ui.core.ResourcesProvider;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarketProductsListActivity_MembersInjector implements MembersInjector<MarketProductsListActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<MarketProductsListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<EventBus> busProvider;

  public MarketProductsListActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<MarketProductsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.busProvider = busProvider;
  }

  /**
   * All eight provider types differ, so passing them in the wrong order fails to compile instead
   * of mixing up fields. It only stores the providers and asks none of them.
   */
  public static MembersInjector<MarketProductsListActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<MarketProductsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EventBus> busProvider) {
    return new MarketProductsListActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, dateFormatterProvider, resourcesProvider, presenterProvider, fragmentInjectorProvider, busProvider);
  }

  /**
   * Each injection makes eight get() calls, one per provider, in the order shown. The five local
   * setters have no null check, so a null from one of those providers is stored in the field as
   * is.
   */
  @Override
  public void injectMembers(MarketProductsListActivity instance) {
    // These first three values are set by another injector's static methods, not by setters here,
    // so this class declares none for them.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Static so that a caller holding a ready DateFormatter can set this one field without building
   * the injector.
   */
  public static void injectDateFormatter(MarketProductsListActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectResourcesProvider(MarketProductsListActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  public static void injectPresenter(MarketProductsListActivity instance,
      MarketProductsListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other setters, this is a plain field write with no check, and calling it again
   * replaces the earlier value.
   */
  public static void injectFragmentInjector(MarketProductsListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectBus(MarketProductsListActivity instance, EventBus bus) {
    instance.bus = bus;
  }
}
