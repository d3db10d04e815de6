/*
 * Fills the dependency fields of a TermsOfServicesActivity. Three fields shared with the base
 * activity are set through the static helpers of BaseActivity_MembersInjector, and the presenter
 * is set by this class's own setter. The four providers are kept from construction, and each one
 * is asked for a value on every injectMembers call, so whether instances are shared depends on the
 * providers passed in.
 */
package io.upnext.wms.ui.terms;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TermsOfServicesActivity_MembersInjector implements MembersInjector<TermsOfServicesActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<TermsOfServicesPresenter> presenterProvider;

  public TermsOfServicesActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<TermsOfServicesPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsOfServicesActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<TermsOfServicesPresenter> presenterProvider) {
    return new TermsOfServicesActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, presenterProvider);
  }

  /**
   * The base-activity fields are set first and the presenter last. Each provider is queried once
   * per call, so a provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(TermsOfServicesActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector. It writes the field directly, so the field must be visible from this package.
   */
  public static void injectPresenter(TermsOfServicesActivity instance,
      TermsOfServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
