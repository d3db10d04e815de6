/*
 * Dagger factory that assembles CompanyService from five providers: the company API, the three
 * URL-sanitizing builders and the data service. The fields hold the providers unresolved; values
 * are requested only when get() runs.
 */
package io.upnext.wms.data.netservice.company;

import dagger.internal.Factory;

import io.upnext.wms.data.model.company.FeaturedWorkBuilder;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.netservice.DataService;

import javax.inject.Provider;

public final class CompanyService_Factory implements Factory<CompanyService> {
  private final Provider<CompanyApi> companyApiProvider;

  private final Provider<CompanyProfileBuilder> companyProfileBuilderProvider;

  private final Provider<UserProfileBuilder> userProfileBuilderProvider;

  private final Provider<FeaturedWorkBuilder> featuredWorkBuilderProvider;

  private final Provider<DataService> dataServiceProvider;

  public CompanyService_Factory(Provider<CompanyApi> companyApiProvider,
      Provider<CompanyProfileBuilder> companyProfileBuilderProvider,
      Provider<UserProfileBuilder> userProfileBuilderProvider,
      Provider<FeaturedWorkBuilder> featuredWorkBuilderProvider, Provider<DataService> dataServiceProvider) {
    this.companyApiProvider = companyApiProvider;
    this.companyProfileBuilderProvider = companyProfileBuilderProvider;
    this.userProfileBuilderProvider = userProfileBuilderProvider;
    this.featuredWorkBuilderProvider = featuredWorkBuilderProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  /**
   * Asks every Provider again on each call and returns a new CompanyService, so whether
   * dependencies are shared between services depends on how those providers are scoped.
   */
  @Override
  public CompanyService get() {
    // Arguments follow the constructor's parameter order (API, company builder, user builder,
    // featured-work builder, data service), which differs from the order in which CompanyService
    // declares its fields.
    return new CompanyService(companyApiProvider.get(), companyProfileBuilderProvider.get(), userProfileBuilderProvider.get(), featuredWorkBuilderProvider.get(), dataServiceProvider.get());
  }

  /**
   * Static entry point that stores the five providers without resolving any of them.
   */
  public static CompanyService_Factory create(Provider<CompanyApi> companyApiProvider,
      Provider<CompanyProfileBuilder> companyProfileBuilderProvider,
      Provider<UserProfileBuilder> userProfileBuilderProvider,
      Provider<FeaturedWorkBuilder> featuredWorkBuilderProvider, Provider<DataService> dataServiceProvider) {
    return new CompanyService_Factory(companyApiProvider, companyProfileBuilderProvider, userProfileBuilderProvider, featuredWorkBuilderProvider, dataServiceProvider);
  }

  /**
   * Builds a CompanyService directly from ready values, bypassing the providers.
   */
  public static CompanyService newCompanyService(CompanyApi companyApi,
      CompanyProfileBuilder companyProfileBuilder, UserProfileBuilder userProfileBuilder,
      FeaturedWorkBuilder featuredWorkBuilder, DataService dataService) {
    return new CompanyService(companyApi, companyProfileBuilder, userProfileBuilder, featuredWorkBuilder, dataService);
  }
}
