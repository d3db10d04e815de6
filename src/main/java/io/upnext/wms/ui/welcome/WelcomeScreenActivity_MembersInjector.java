/*
 * Injects a WelcomeScreenActivity: the three fields it shares with the base activity are set
 * through BaseActivity_MembersInjector, then its presenter field is set from its own provider.
 * When that provider is a WelcomeScreenPresenter_Factory, each injection builds a new presenter.
 */
package io.upnext.wms.ui.welcome;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class WelcomeScreenActivity_MembersInjector implements MembersInjector<WelcomeScreenActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<WelcomeScreenPresenter> presenterProvider;

  public WelcomeScreenActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<WelcomeScreenPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeScreenActivity> create(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<WelcomeScreenPresenter> presenterProvider) {
    return new WelcomeScreenActivity_MembersInjector(
        analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, presenterProvider);
  }

  /**
   * Each provider is called exactly once per injection, so injecting the same activity twice
   * replaces all four fields with new results from the providers.
   */
  @Override
  public void injectMembers(WelcomeScreenActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment, so the activity's presenter field must not be private.
   */
  public static void injectPresenter(WelcomeScreenActivity instance,
      WelcomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
