/*
 * Supplies ProfileApi from NetworkModule; unlike the other API factories here, it is fed an
 * UnauthenticatedRetrofitProvider, so changing that input type changes which Retrofit setup
 * ProfileApi is built on.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.user.profile.ProfileApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  /**
   * Source of the UnauthenticatedRetrofitProvider, read at each get() instead of at construction.
   */
  private final Provider<UnauthenticatedRetrofitProvider> retrofitProviderProvider;

  public NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<UnauthenticatedRetrofitProvider> retrofitProviderProvider) {
    this.module = module;
    this.retrofitProviderProvider = retrofitProviderProvider;
  }

  @Override
  public ProfileApi get() {
    // Resolve, then delegate, repeated on every call with nothing kept.
    return proxyProvideProfileApi$app_v4_1_202_demo1Release(module, retrofitProviderProvider.get());
  }

  public static NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory create(NetworkModule module,
      Provider<UnauthenticatedRetrofitProvider> retrofitProviderProvider) {
    return new NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProviderProvider);
  }

  /**
   * Throws a NullPointerException with the quoted message if provideProfileApi returns null;
   * otherwise passes the module's object through.
   */
  public static ProfileApi proxyProvideProfileApi$app_v4_1_202_demo1Release(NetworkModule instance, UnauthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideProfileApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
