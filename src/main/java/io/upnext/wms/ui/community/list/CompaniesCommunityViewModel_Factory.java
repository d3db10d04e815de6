/*
 * Builds CompaniesCommunityViewModel objects from a CommunityRepository. get asks the repository
 * provider for a value and passes it to the static newCompaniesCommunityViewModel, which runs the
 * constructor. Each get call therefore yields a new view model, while whether the repository is
 * shared depends on its provider.
 */
package io.upnext.wms.ui.community.list;

import dagger.internal.Factory;

import io.upnext.wms.data.community.repository.CommunityRepository;

import javax.inject.Provider;

public final class CompaniesCommunityViewModel_Factory implements Factory<CompaniesCommunityViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public CompaniesCommunityViewModel_Factory(
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CompaniesCommunityViewModel get() {
    return newCompaniesCommunityViewModel(communityRepositoryProvider.get());
  }

  public static CompaniesCommunityViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new CompaniesCommunityViewModel_Factory(communityRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model without wrapping it in a
   * provider.
   */
  public static CompaniesCommunityViewModel newCompaniesCommunityViewModel(CommunityRepository communityRepository) {
    return new CompaniesCommunityViewModel(communityRepository);
  }
}
