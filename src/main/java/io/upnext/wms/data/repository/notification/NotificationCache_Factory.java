/*
 * Creates a NotificationCache from an Android Context and a Gson instance, both taken from
 * providers each time get() runs. create() builds the factory, and newNotificationCache() calls
 * the constructor directly.
 */
package io.upnext.wms.data.repository.notification;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCache_Factory implements Factory<NotificationCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NotificationCache_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationCache get() {
    // The factory keeps no instance, so each get() call constructs a new NotificationCache.
    return newNotificationCache(contextProvider.get(), gsonProvider.get());
  }

  public static NotificationCache_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new NotificationCache_Factory(contextProvider, gsonProvider);
  }

  public static NotificationCache newNotificationCache(Context context, Gson gson) {
    return new NotificationCache(context, gson);
  }
}
