/*
 * Supplies CardsApi: on each get(), the current AuthenticatedRetrofitProvider is resolved and
 * passed to NetworkModule's provides method, and the result is returned only after a non-null
 * check.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.lunch.cards.CardsApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideCardsApi$app_v4_1_202_demo1ReleaseFactory implements Factory<CardsApi> {
  private final NetworkModule module;

  /**
   * Held as a Provider, not as a value, so that resolution waits until a CardsApi is actually
   * requested.
   */
  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideCardsApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardsApi get() {
    return proxyProvideCardsApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  /**
   * Produces the same factory as the constructor does, from the same two arguments.
   */
  public static NetworkModule_ProvideCardsApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideCardsApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  /**
   * Calls the module with an already-resolved retrofit provider; a null result throws a
   * NullPointerException.
   */
  public static CardsApi proxyProvideCardsApi$app_v4_1_202_demo1Release(NetworkModule instance,
      AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideCardsApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
