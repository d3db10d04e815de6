/*
 * Produces ShopDetailsRepository instances whose only dependency, a ShopDetailsApi, is fetched
 * from the stored provider on every get() call. create() exposes the factory and
 * newShopDetailsRepository() exposes the plain constructor call.
 */
package io.upnext.wms.data.repository.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailsRepository_Factory implements Factory<ShopDetailsRepository> {
  private final Provider<ShopDetailsApi> apiProvider;

  public ShopDetailsRepository_Factory(Provider<ShopDetailsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopDetailsRepository get() {
    return newShopDetailsRepository(apiProvider.get());
  }

  public static ShopDetailsRepository_Factory create(Provider<ShopDetailsApi> apiProvider) {
    return new ShopDetailsRepository_Factory(apiProvider);
  }

  public static ShopDetailsRepository newShopDetailsRepository(ShopDetailsApi api) {
    return new ShopDetailsRepository(api);
  }
}
