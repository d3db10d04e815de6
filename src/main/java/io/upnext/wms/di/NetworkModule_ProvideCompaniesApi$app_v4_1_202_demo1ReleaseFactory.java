/*
 * Supplies CompanyApi: get() resolves an AuthenticatedRetrofitProvider and hands it to
 * NetworkModule's provides method through the static proxy, which refuses a null result.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.company.CompanyApi;

import javax.inject.Provider;

public final class NetworkModule_ProvideCompaniesApi$app_v4_1_202_demo1ReleaseFactory implements Factory<CompanyApi> {
  private final NetworkModule module;

  /**
   * Holds the unresolved provider; its get() is called inside this factory's get(), never during
   * construction.
   */
  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideCompaniesApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyApi get() {
    // No caching here: every call goes back to the module, so any single-instance behaviour has to
    // come from whatever wraps this factory.
    return proxyProvideCompaniesApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCompaniesApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideCompaniesApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  /**
   * Lets code that already holds a retrofit provider call the module directly; a null result
   * throws a NullPointerException.
   */
  public static CompanyApi proxyProvideCompaniesApi$app_v4_1_202_demo1Release(
      NetworkModule instance, AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideCompaniesApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
