/*
 * Supplies DataServiceConfig by resolving a Context and handing it to AppModule's provide method
 * on each get(). The result passes through a static proxy that throws on null instead of returning
 * it.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.DataServiceConfig;

import javax.inject.Provider;

public final class AppModule_ProvidesDataServiceConfig$app_v4_1_202_demo1ReleaseFactory implements Factory<DataServiceConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDataServiceConfig$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataServiceConfig get() {
    // No caching here, so every get() calls the module method again unless the surrounding
    // provider is scoped.
    return proxyProvidesDataServiceConfig$app_v4_1_202_demo1Release(module, contextProvider.get());
  }

  public static AppModule_ProvidesDataServiceConfig$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesDataServiceConfig$app_v4_1_202_demo1ReleaseFactory(module, contextProvider);
  }

  public static DataServiceConfig proxyProvidesDataServiceConfig$app_v4_1_202_demo1Release(
      AppModule instance, Context context) {
    // A null DataServiceConfig from the module raises a NullPointerException carrying this
    // message, at lookup instead of at first use.
    return Preconditions.checkNotNull(instance.providesDataServiceConfig$app_v4_1_202_demo1Release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
