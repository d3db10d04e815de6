/*
 * Provides a CreateLunchOrderService from a CreateLunchOrderApi. get() takes the API from the held
 * provider and routes it through the static proxy, which calls the AppModule method and throws
 * NullPointerException with a fixed message on a null result. create builds the same factory as
 * the constructor.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.lunch.CreateLunchOrderApi;
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderService;

import javax.inject.Provider;

/**
 * The class and the module method are named for a lunch order service, but the bound type is
 * CreateLunchOrderService, and injection sites ask for that type rather than the name.
 */
public final class AppModule_ProvideLunchOrderService$app_v4_1_202_demo1ReleaseFactory implements Factory<CreateLunchOrderService> {
  private final AppModule module;

  private final Provider<CreateLunchOrderApi> createLunchOrderApiProvider;

  public AppModule_ProvideLunchOrderService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<CreateLunchOrderApi> createLunchOrderApiProvider) {
    this.module = module;
    this.createLunchOrderApiProvider = createLunchOrderApiProvider;
  }

  @Override
  public CreateLunchOrderService get() {
    return proxyProvideLunchOrderService$app_v4_1_202_demo1Release(module, createLunchOrderApiProvider.get());
  }

  public static AppModule_ProvideLunchOrderService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<CreateLunchOrderApi> createLunchOrderApiProvider) {
    return new AppModule_ProvideLunchOrderService$app_v4_1_202_demo1ReleaseFactory(module, createLunchOrderApiProvider);
  }

  public static CreateLunchOrderService proxyProvideLunchOrderService$app_v4_1_202_demo1Release(
      AppModule instance, CreateLunchOrderApi createLunchOrderApi) {
    return Preconditions.checkNotNull(instance.provideLunchOrderService$app_v4_1_202_demo1Release(createLunchOrderApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
