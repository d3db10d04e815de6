/*
 * Provides PaymentsApi from NetworkModule's providePaymentsApi, fed with an
 * AuthenticatedRetrofitProvider read when get() runs.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.payments.PaymentsApi;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

import javax.inject.Provider;

public final class NetworkModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final NetworkModule module;

  /**
   * A Provider rather than a value, so resolution is put off until each get() call.
   */
  private final Provider<AuthenticatedRetrofitProvider> retrofitProviderProvider;

  public NetworkModule_ProvidePaymentsApiFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProviderProvider) {
    this.module = module;
    this.retrofitProviderProvider = retrofitProviderProvider;
  }

  @Override
  public PaymentsApi get() {
    // No caching: each call repeats the provider lookup and the module call.
    return proxyProvidePaymentsApi(module, retrofitProviderProvider.get());
  }

  public static NetworkModule_ProvidePaymentsApiFactory create(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProviderProvider) {
    return new NetworkModule_ProvidePaymentsApiFactory(module, retrofitProviderProvider);
  }

  /**
   * Static path that needs no factory; a null from providePaymentsApi becomes a
   * NullPointerException with the quoted message.
   */
  public static PaymentsApi proxyProvidePaymentsApi(NetworkModule instance, AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.providePaymentsApi(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
