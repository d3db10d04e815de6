/*
 * Supplies a MarketOrdersHistoryActivity with five dependencies. Three of them, analytics,
 * date-time configuration and a remote config manager, belong to the base activity; the other two
 * are the activity's own presenter and a dispatching injector for fragments. The constructor and
 * create only store providers, and nothing is resolved until injectMembers runs. It reads each
 * provider once per call and writes the results in a fixed order, base activity fields first. The
 * static setters assign single fields and can be reused when the values are already built.
 */
package io.upnext.wms.ui.market.orders;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class MarketOrdersHistoryActivity_MembersInjector implements MembersInjector<MarketOrdersHistoryActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<MarketOrdersHistoryPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MarketOrdersHistoryActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<MarketOrdersHistoryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MarketOrdersHistoryActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<MarketOrdersHistoryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MarketOrdersHistoryActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MarketOrdersHistoryActivity instance) {
    // These three lines delegate to the base activity's injector so its field-setting rules stay
    // in one place, and they run before the subclass fields are set.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // DispatchingAndroidInjector routes injection requests for Fragment instances to their own
    // injectors, so this field needs to be set before a hosted fragment requests injection.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectPresenter(MarketOrdersHistoryActivity instance,
      MarketOrdersHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(MarketOrdersHistoryActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
