/*
 * Dagger member injector that fills the analytics, date-time config and remote config manager
 * fields of a BaseActivity. The constructor, or create, stores one provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static setter.
 * The setters are public so that injectors for activity subclasses, such as
 * NewsFeedDetailsActivity_MembersInjector, can set these inherited fields themselves.
 */
package io.upnext.wms.ui.core;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector
    implements MembersInjector<BaseActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    return new BaseActivity_MembersInjector(
        analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in a fixed order, analytics first, and each provider is queried once per
    // call, so calling injectMembers again overwrites all three fields with whatever the providers
    // return at that time.
    injectAnalytics(instance, analyticsProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDateTimeConfig(
      BaseActivity instance, DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }

  public static void injectRemoteConfigManager(
      BaseActivity instance, FirebaseRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
