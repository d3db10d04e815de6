/*
 * Supplies CommunityApi by asking NetworkModule to build it from the AuthenticatedRetrofitProvider
 * resolved at each get() call, and throws if the module returns null.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.community.CommunityApi;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

import javax.inject.Provider;

public final class NetworkModule_ProvideCommunityApiFactory implements Factory<CommunityApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideCommunityApiFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApi get() {
    // Each get() pulls the retrofit provider again and calls the module again, so repeated calls
    // can return different CommunityApi instances.
    return proxyProvideCommunityApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommunityApiFactory create(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideCommunityApiFactory(module, retrofitProvider);
  }

  /**
   * The non-null check turns a null from the module into a NullPointerException with an explicit
   * message.
   */
  public static CommunityApi proxyProvideCommunityApi(NetworkModule instance,
      AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideCommunityApi(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
