/*
 * Fills the injectable fields of a SingleFragmentActivity from four providers captured at
 * construction, either directly or through create. injectMembers asks each provider for one value
 * only when it runs. It hands the three inherited values to BaseActivity_MembersInjector and sets
 * the fragment injector itself. The static injectFragmentInjector can also be called alone to set
 * just that field.
 */
package io.upnext.wms.ui.common;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SingleFragmentActivity_MembersInjector implements MembersInjector<SingleFragmentActivity> {
  /**
   * Providers are stored rather than values, so nothing is fetched until injectMembers is called
   * for a particular activity.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SingleFragmentActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SingleFragmentActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SingleFragmentActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SingleFragmentActivity instance) {
    // Base-class fields are set through the base injector's static setters, so this class repeats
    // none of their assignment logic. They are set before the activity's own field.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(SingleFragmentActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The field is written directly, so it has to stay visible to this package.
    instance.fragmentInjector = fragmentInjector;
  }
}
