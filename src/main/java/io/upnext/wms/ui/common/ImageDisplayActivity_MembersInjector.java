/*
 * Injects an ImageDisplayActivity with four values. Three are declared by BaseActivity and are set
 * through the static setters of BaseActivity_MembersInjector; the fourth, the fragment injector,
 * is declared by ImageDisplayActivity and is set through this class's own setter. injectMembers
 * draws each value from its stored provider once and assigns them in that order.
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

public final class ImageDisplayActivity_MembersInjector implements MembersInjector<ImageDisplayActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Feeds the activity's fragmentInjector field, which supportFragmentInjector returns to
   * dagger.android when a fragment in this activity asks for injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ImageDisplayActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Order: analytics, date-time config, remote config manager, fragment injector.
   */
  public static MembersInjector<ImageDisplayActivity> create(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ImageDisplayActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ImageDisplayActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    // The subclass field is set last, after the three parent fields.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(ImageDisplayActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
