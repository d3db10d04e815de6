/*
 * Builds CompanyProfileViewModel instances, each with a CompanyService taken from the stored
 * provider when get is called. newCompanyProfileViewModel is the bare constructor call and can be
 * used without a provider when a service is already at hand.
 */
package io.upnext.wms.ui.community.details;

import dagger.internal.Factory;

import io.upnext.wms.data.netservice.company.CompanyService;

import javax.inject.Provider;

public final class CompanyProfileViewModel_Factory implements Factory<CompanyProfileViewModel> {
  private final Provider<CompanyService> companyServiceProvider;

  public CompanyProfileViewModel_Factory(Provider<CompanyService> companyServiceProvider) {
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public CompanyProfileViewModel get() {
    // The provider is read on every get, so each view model receives whatever service instance the
    // provider returns at that moment.
    return newCompanyProfileViewModel(companyServiceProvider.get());
  }

  public static CompanyProfileViewModel_Factory create(
      Provider<CompanyService> companyServiceProvider) {
    return new CompanyProfileViewModel_Factory(companyServiceProvider);
  }

  public static CompanyProfileViewModel newCompanyProfileViewModel(
      CompanyService companyService) {
    return new CompanyProfileViewModel(companyService);
  }
}
