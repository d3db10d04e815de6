/*
 * Provides the NewsFeedApi binding: get() pulls an AuthenticatedRetrofitProvider and lets
 * NetworkModule's provideFeedApi build the API from it.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.repository.feed.NewsFeedApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory implements Factory<NewsFeedApi> {
  private final NetworkModule module;

  /**
   * Kept as a Provider so the Retrofit provider is looked up at each get() rather than once.
   */
  private final Provider<AuthenticatedRetrofitProvider> retrofitProviderProvider;

  public NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProviderProvider) {
    this.module = module;
    this.retrofitProviderProvider = retrofitProviderProvider;
  }

  @Override
  public NewsFeedApi get() {
    return proxyProvideFeedApi$app_v4_1_202_demo1Release(module, retrofitProviderProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor; neither argument is checked for null
   * here, so a null surfaces only when get() runs.
   */
  public static NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory create(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProviderProvider) {
    return new NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProviderProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException carrying the quoted message.
   */
  public static NewsFeedApi proxyProvideFeedApi$app_v4_1_202_demo1Release(NetworkModule instance, AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideFeedApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
