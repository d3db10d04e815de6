package io.upnext.wms.ui.authorization;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;
import io.upnext.wms.util.LogoutHandler;

import javax.inject.Provider;

/**
 * Fills the fields of a BaseLogoutActivity for Dagger. injectMembers sets the three fields
 * declared in BaseActivity through BaseActivity_MembersInjector's static setters, then sets
 * logoutHandler through this class's own setter. Every value is taken from its provider at the
 * moment of injection, so the instance sees whatever each provider returns then. The four
 * providers are passed positionally to both the constructor and create, so their order must stay
 * analytics, date-time config, remote config, logout handler.
 */
public final class BaseLogoutActivity_MembersInjector implements MembersInjector<BaseLogoutActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  public BaseLogoutActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<LogoutHandler> logoutHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
  }

  public static MembersInjector<BaseLogoutActivity> create(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<LogoutHandler> logoutHandlerProvider) {
    return new BaseLogoutActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, logoutHandlerProvider);
  }

  @Override
  public void injectMembers(BaseLogoutActivity instance) {
    // The base-class fields are set first, so the whole BaseActivity part is ready before the
    // subclass's field is set.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    // logout() uses logoutHandler, so injection has to finish before the user can trigger a
    // logout.
    injectLogoutHandler(instance, logoutHandlerProvider.get());
  }

  /**
   * Writes the field directly. Subclasses such as LogoutActivity and OnUnauthorizedErrorActivity
   * depend on it through their inherited logout().
   */
  public static void injectLogoutHandler(BaseLogoutActivity instance, LogoutHandler logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }
}
