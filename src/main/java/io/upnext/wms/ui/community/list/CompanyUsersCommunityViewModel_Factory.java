/*
 * Supplies CompanyUsersCommunityViewModel objects. get fetches a CommunityRepository from the
 * provider and passes it to the static newCompanyUsersCommunityViewModel, which calls the
 * constructor. Each get therefore builds a fresh view model, and repository sharing is left to the
 * repository provider.
 */
package io.upnext.wms.ui.community.list;

import dagger.internal.Factory;

import io.upnext.wms.data.community.repository.CommunityRepository;

import javax.inject.Provider;

public final class CompanyUsersCommunityViewModel_Factory implements Factory<CompanyUsersCommunityViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public CompanyUsersCommunityViewModel_Factory(
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CompanyUsersCommunityViewModel get() {
    return newCompanyUsersCommunityViewModel(communityRepositoryProvider.get());
  }

  public static CompanyUsersCommunityViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new CompanyUsersCommunityViewModel_Factory(communityRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand and no provider is wanted.
   */
  public static CompanyUsersCommunityViewModel newCompanyUsersCommunityViewModel(CommunityRepository communityRepository) {
    return new CompanyUsersCommunityViewModel(communityRepository);
  }
}
