/*
 * Builds NotificationListViewModel instances from three Providers for the notification, news feed
 * and support ticket repositories. get() pulls one value from each, left to right, and passes them
 * in that order to the view model constructor, creating a new view model on each call.
 * newNotificationListViewModel does the same with values already in hand.
 */
package io.upnext.wms.ui.notification;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.data.repository.support.SupportTicketRepository;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<SupportTicketRepository> supportTicketRepositoryProvider;

  public NotificationListViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.supportTicketRepositoryProvider = supportTicketRepositoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // If one provider throws, the later ones in the argument list are never asked and no view
    // model is built.
    return new NotificationListViewModel(notificationRepositoryProvider.get(), newsFeedRepositoryProvider.get(), supportTicketRepositoryProvider.get());
  }

  /**
   * Only stores the providers, and none is asked until get() runs, so creating the factory early
   * costs nothing beyond the object.
   */
  public static NotificationListViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider) {
    return new NotificationListViewModel_Factory(notificationRepositoryProvider, newsFeedRepositoryProvider, supportTicketRepositoryProvider);
  }

  public static NotificationListViewModel newNotificationListViewModel(
      NotificationRepository notificationRepository, NewsFeedRepository newsFeedRepository,
      SupportTicketRepository supportTicketRepository) {
    return new NotificationListViewModel(notificationRepository, newsFeedRepository, supportTicketRepository);
  }
}
