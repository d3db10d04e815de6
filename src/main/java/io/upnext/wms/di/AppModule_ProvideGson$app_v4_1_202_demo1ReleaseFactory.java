/*
 * Supplies the Gson instance built by the AppModule method from a DataServiceConfig, which is
 * fetched from the held provider each time get() runs.
 */
package io.upnext.wms.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.DataServiceConfig;

import javax.inject.Provider;

public final class AppModule_ProvideGson$app_v4_1_202_demo1ReleaseFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<DataServiceConfig> configProvider;

  public AppModule_ProvideGson$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<DataServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Gson get() {
    // Nothing is cached, so each get() asks for the config again and calls the module again.
    return proxyProvideGson$app_v4_1_202_demo1Release(module, configProvider.get());
  }

  public static AppModule_ProvideGson$app_v4_1_202_demo1ReleaseFactory create(AppModule module,
      Provider<DataServiceConfig> configProvider) {
    return new AppModule_ProvideGson$app_v4_1_202_demo1ReleaseFactory(module, configProvider);
  }

  public static Gson proxyProvideGson$app_v4_1_202_demo1Release(AppModule instance,
      DataServiceConfig config) {
    // The config is passed straight through to the module method, and a null Gson stops here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideGson$app_v4_1_202_demo1Release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
