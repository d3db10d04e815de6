/*
 * Produces a TicketsApi for Dagger through
 * NetworkModule.provideTicketsApi$app_v4_1_202_demo1Release, fed with an
 * AuthenticatedRetrofitProvider. get() fetches that provider lazily and passes it to the static
 * proxy method, which calls the module and rejects a null result.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.ticket.TicketsApi;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

import javax.inject.Provider;

public final class NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory implements Factory<TicketsApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsApi get() {
    return proxyProvideTicketsApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold the module and a Retrofit provider can use this without the
   * Provider. A null from the module fails with a NullPointerException.
   */
  public static TicketsApi proxyProvideTicketsApi$app_v4_1_202_demo1Release(NetworkModule instance,
      AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideTicketsApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
