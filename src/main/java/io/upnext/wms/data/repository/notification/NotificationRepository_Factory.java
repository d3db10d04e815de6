/*
 * Supplies NotificationRepository objects built from a NotificationApi and a NotificationCache,
 * both drawn from their providers when get() runs. create() packages the two providers, and
 * newNotificationRepository() is the plain constructor call.
 */
package io.upnext.wms.data.repository.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<NotificationCache> notificationCacheProvider;

  public NotificationRepository_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationCache> notificationCacheProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.notificationCacheProvider = notificationCacheProvider;
  }

  @Override
  public NotificationRepository get() {
    // The API provider is queried before the cache provider because Java evaluates arguments left
    // to right. If the cache provider builds a new cache per request, each repository gets its own
    // cache.
    return newNotificationRepository(notificationApiProvider.get(), notificationCacheProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationCache> notificationCacheProvider) {
    return new NotificationRepository_Factory(notificationApiProvider, notificationCacheProvider);
  }

  public static NotificationRepository newNotificationRepository(NotificationApi notificationApi,
      NotificationCache notificationCache) {
    return new NotificationRepository(notificationApi, notificationCache);
  }
}
