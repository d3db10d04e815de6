/*
 * Supplies ConfigApi from an UnauthenticatedRetrofitProvider, not the authenticated one used by
 * the other API factories in this package; each get() resolves that provider and asks
 * NetworkModule to build the API.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.config.ConfigApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideConfigApi$app_v4_1_202_demo1ReleaseFactory implements Factory<ConfigApi> {
  private final NetworkModule module;

  /**
   * Typed as UnauthenticatedRetrofitProvider, so this factory cannot be handed the authenticated
   * Retrofit setup by mistake.
   */
  private final Provider<UnauthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideConfigApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<UnauthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // The module is called again on every get(), and the retrofit provider is resolved at that
    // moment.
    return proxyProvideConfigApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<UnauthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideConfigApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null returned by the module stops here with a NullPointerException, not later where
   * ConfigApi is used.
   */
  public static ConfigApi proxyProvideConfigApi$app_v4_1_202_demo1Release(NetworkModule instance,
      UnauthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideConfigApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
