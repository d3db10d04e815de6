/*
 * Supplies a UsersApi to Dagger through NetworkModule.provideUsersApi$app_v4_1_202_demo1Release,
 * which takes an AuthenticatedRetrofitProvider. That provider is fetched when get() runs. The
 * static proxy method calls the module and does not let a null result through.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.user.UsersApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory implements Factory<UsersApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return proxyProvideUsersApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  public static UsersApi proxyProvideUsersApi$app_v4_1_202_demo1Release(NetworkModule instance,
      AuthenticatedRetrofitProvider retrofitProvider) {
    // If the module returns null, this throws a NullPointerException instead of handing a null
    // UsersApi to consumers.
    return Preconditions.checkNotNull(instance.provideUsersApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
