/*
 * Provides a LunchOrdersService built from a LunchOrdersApi. get() fetches the API from the held
 * provider and passes it through the static proxy to the AppModule method.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersApi;
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersService;

import javax.inject.Provider;

public final class AppModule_ProvideLunchOrdersService$app_v4_1_202_demo1ReleaseFactory implements Factory<LunchOrdersService> {
  private final AppModule module;

  /**
   * This differs from the single-order factory, which takes a CreateLunchOrderApi: this one takes
   * a LunchOrdersApi and binds LunchOrdersService.
   */
  private final Provider<LunchOrdersApi> lunchOrdersApiProvider;

  public AppModule_ProvideLunchOrdersService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<LunchOrdersApi> lunchOrdersApiProvider) {
    this.module = module;
    this.lunchOrdersApiProvider = lunchOrdersApiProvider;
  }

  @Override
  public LunchOrdersService get() {
    return proxyProvideLunchOrdersService$app_v4_1_202_demo1Release(module, lunchOrdersApiProvider.get());
  }

  public static AppModule_ProvideLunchOrdersService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<LunchOrdersApi> lunchOrdersApiProvider) {
    return new AppModule_ProvideLunchOrdersService$app_v4_1_202_demo1ReleaseFactory(module, lunchOrdersApiProvider);
  }

  public static LunchOrdersService proxyProvideLunchOrdersService$app_v4_1_202_demo1Release(
      AppModule instance, LunchOrdersApi ordersApi) {
    // A null service from the module throws NullPointerException with this message, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideLunchOrdersService$app_v4_1_202_demo1Release(ordersApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
