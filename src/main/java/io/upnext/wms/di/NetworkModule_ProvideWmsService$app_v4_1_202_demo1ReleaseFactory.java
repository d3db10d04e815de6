/*
 * Supplies a WmsRetrofitService to Dagger from
 * NetworkModule.provideWmsService$app_v4_1_202_demo1Release. It feeds that method an
 * UnauthenticatedRetrofitProvider rather than the AuthenticatedRetrofitProvider that the sibling
 * factories use. get() resolves the provider at call time, and the static proxy method rejects a
 * null result.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.WmsRetrofitService;

import javax.inject.Provider;

public final class NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory implements Factory<WmsRetrofitService> {
  private final NetworkModule module;

  /**
   * This is the only factory here whose Retrofit dependency is the UnauthenticatedRetrofitProvider
   * type.
   */
  private final Provider<UnauthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<UnauthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WmsRetrofitService get() {
    return proxyProvideWmsService$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<UnauthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  public static WmsRetrofitService proxyProvideWmsService$app_v4_1_202_demo1Release(
      NetworkModule instance, UnauthenticatedRetrofitProvider retrofitProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWmsService$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
