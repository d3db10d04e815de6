/*
 * Produces the CurrentUserCache from a Context and a Gson instance taken from two providers. The
 * static proxy passes them, in that order, to the AppModule method. The null check in the proxy
 * turns a null result into a NullPointerException with a fixed message.
 */
package io.upnext.wms.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.storage.CurrentUserCache;

import javax.inject.Provider;

public final class AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory implements Factory<CurrentUserCache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentUserCache get() {
    // The Gson here comes from the graph's Gson binding, so the cache gets that configured
    // instance rather than one made in this class. The context is fetched before the Gson.
    return proxyProvideCurrentUserCache$app_v4_1_202_demo1Release(module, contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory(module, contextProvider, gsonProvider);
  }

  public static CurrentUserCache proxyProvideCurrentUserCache$app_v4_1_202_demo1Release(
      AppModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(instance.provideCurrentUserCache$app_v4_1_202_demo1Release(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
