/*
 * Gives Dagger a UserApi by passing an AuthenticatedRetrofitProvider, fetched on every get(), to
 * NetworkModule.provideUserApi$app_v4_1_202_demo1Release. The static proxy method makes that
 * module call and throws rather than return null.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.repository.common.UserApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory implements Factory<UserApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  /**
   * Both arguments are only stored here; the Retrofit provider is not resolved until get() runs.
   */
  public NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return proxyProvideUserApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  public static UserApi proxyProvideUserApi$app_v4_1_202_demo1Release(NetworkModule instance,
      AuthenticatedRetrofitProvider retrofitProvider) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideUserApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
