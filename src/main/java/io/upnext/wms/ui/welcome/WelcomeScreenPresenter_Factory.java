/*
 * Builds WelcomeScreenPresenter objects from eight providers, one per constructor parameter. get
 * asks every provider for a value each time and passes the values to the presenter's constructor
 * in a fixed order, so each call returns a new presenter. create only wraps the constructor, and
 * newWelcomeScreenPresenter builds a presenter from ready values with no providers involved, which
 * lets a caller bypass the providers entirely.
 */
package io.upnext.wms.ui.welcome;

import dagger.internal.Factory;

import io.upnext.wms.config.LoginConfig;
import io.upnext.wms.data.netservice.DataService;
import io.upnext.wms.data.netservice.config.ConfigService;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.data.repository.support.SupportTicketRepository;
import io.upnext.wms.data.storage.CurrentUserCache;

import javax.inject.Provider;

/**
 * Holds only providers, no presenter, so nothing is shared between presenters except what the
 * providers themselves share.
 */
public final class WelcomeScreenPresenter_Factory implements Factory<WelcomeScreenPresenter> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<CurrentUserCache> currentUserCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<SupportTicketRepository> supportTicketRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<LoginConfig> loginConfigProvider;

  public WelcomeScreenPresenter_Factory(Provider<ConfigService> configServiceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<CurrentUserCache> currentUserCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LoginConfig> loginConfigProvider) {
    this.configServiceProvider = configServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.currentUserCacheProvider = currentUserCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.supportTicketRepositoryProvider = supportTicketRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.loginConfigProvider = loginConfigProvider;
  }

  /**
   * Example: two calls to get return two separate presenters; if the CurrentUserCache provider
   * returns one shared object, both presenters hold that same cache, while a provider that creates
   * a new object each time gives each presenter its own. Arguments go in the constructor's
   * parameter order; a provider that throws stops creation.
   */
  @Override
  public WelcomeScreenPresenter get() {
    return new WelcomeScreenPresenter(
        configServiceProvider.get(),
        dataServiceProvider.get(),
        currentUserCacheProvider.get(),
        userRepositoryProvider.get(),
        newsFeedRepositoryProvider.get(),
        supportTicketRepositoryProvider.get(),
        notificationRepositoryProvider.get(),
        loginConfigProvider.get());
  }

  /**
   * Same as calling the constructor; the eight providers must be passed in this same order.
   */
  public static WelcomeScreenPresenter_Factory create(Provider<ConfigService> configServiceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<CurrentUserCache> currentUserCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LoginConfig> loginConfigProvider) {
    return new WelcomeScreenPresenter_Factory(
        configServiceProvider,
        dataServiceProvider,
        currentUserCacheProvider,
        userRepositoryProvider,
        newsFeedRepositoryProvider,
        supportTicketRepositoryProvider,
        notificationRepositoryProvider,
        loginConfigProvider);
  }

  /**
   * Takes the eight dependencies directly and calls the same constructor as get, without touching
   * any provider.
   */
  public static WelcomeScreenPresenter newWelcomeScreenPresenter(ConfigService configService,
      DataService dataService, CurrentUserCache currentUserCache, UserRepository userRepository,
      NewsFeedRepository newsFeedRepository,
      SupportTicketRepository supportTicketRepository,
      NotificationRepository notificationRepository, LoginConfig loginConfig) {
    return new WelcomeScreenPresenter(
        configService,
        dataService,
        currentUserCache,
        userRepository,
        newsFeedRepository,
        supportTicketRepository,
        notificationRepository,
        loginConfig);
  }
}
