/*
 * Supplies a ShopDetailsApi to Dagger by calling
 * NetworkModule.provideShopListItemsApi$app_v4_1_202_demo1Release with an
 * AuthenticatedRetrofitProvider. It takes that provider from the injected Provider only when get()
 * runs. The static proxy method makes the module call and rejects a null result. Nothing is cached
 * here, so each get() repeats both the lookup and the module call.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.repository.shop.ShopDetailsApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideShopListItemsApi$app_v4_1_202_demo1ReleaseFactory implements Factory<ShopDetailsApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideShopListItemsApi$app_v4_1_202_demo1ReleaseFactory(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopDetailsApi get() {
    return proxyProvideShopListItemsApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideShopListItemsApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideShopListItemsApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  public static ShopDetailsApi proxyProvideShopListItemsApi$app_v4_1_202_demo1Release(
      NetworkModule instance, AuthenticatedRetrofitProvider retrofitProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so consumers never receive a null ShopDetailsApi.
    return Preconditions.checkNotNull(instance.provideShopListItemsApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
