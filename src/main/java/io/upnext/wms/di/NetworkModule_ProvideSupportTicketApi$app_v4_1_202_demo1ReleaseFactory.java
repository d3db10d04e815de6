/*
 * Hands Dagger a SupportTicketApi built by
 * NetworkModule.provideSupportTicketApi$app_v4_1_202_demo1Release from an
 * AuthenticatedRetrofitProvider. get() resolves that provider at call time and passes it to the
 * static proxy method, which calls the module and rejects a null result.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.repository.support.SupportTicketApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory implements Factory<SupportTicketApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportTicketApi get() {
    // There is no caching in this class, so each get() resolves the Retrofit provider again and
    // calls the module method again.
    return proxyProvideSupportTicketApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  public static SupportTicketApi proxyProvideSupportTicketApi$app_v4_1_202_demo1Release(
      NetworkModule instance, AuthenticatedRetrofitProvider retrofitProvider) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null dependency.
    return Preconditions.checkNotNull(instance.provideSupportTicketApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
