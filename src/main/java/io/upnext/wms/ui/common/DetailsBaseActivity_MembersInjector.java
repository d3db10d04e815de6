/*
 * Injects a DetailsBaseActivity with the three dependencies declared by its BaseActivity parent:
 * analytics, date-time config and the remote config manager. The activity has no fields of its own
 * to set, so injectMembers hands each assignment to the static setters of
 * BaseActivity_MembersInjector, pulling one value from each provider in that order.
 */
package io.upnext.wms.ui.common;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class DetailsBaseActivity_MembersInjector implements MembersInjector<DetailsBaseActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  public DetailsBaseActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Provider order is analytics, date-time config, remote config manager, the same as in the
   * constructor.
   */
  public static MembersInjector<DetailsBaseActivity> create(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    return new DetailsBaseActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(DetailsBaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }
}
