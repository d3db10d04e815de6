/*
 * Dagger member injector for NewsFeedDetailsActivity that sets both the fields inherited from
 * BaseActivity and the activity's own presenter field. It keeps its own provider for each
 * inherited field and hands the assignments to BaseActivity_MembersInjector's public static
 * setters. It then sets the presenter with its own setter.
 */
package io.upnext.wms.ui.feed;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class NewsFeedDetailsActivity_MembersInjector
    implements MembersInjector<NewsFeedDetailsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NewsFeedDetailsPresenter> presenterProvider;

  public NewsFeedDetailsActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<NewsFeedDetailsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFeedDetailsActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<NewsFeedDetailsPresenter> presenterProvider) {
    return new NewsFeedDetailsActivity_MembersInjector(
        analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsFeedDetailsActivity instance) {
    // Inherited fields go first, in the same order BaseActivity_MembersInjector uses, and the
    // presenter goes last. A field added to BaseActivity_MembersInjector would stay unset here
    // unless a provider and a call are added to this class too.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(
        instance, remoteConfigManagerProvider.get());
    // injectPresenter is public and static, so a caller that already holds a presenter can set it
    // without going through the providers.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewsFeedDetailsActivity instance, NewsFeedDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
