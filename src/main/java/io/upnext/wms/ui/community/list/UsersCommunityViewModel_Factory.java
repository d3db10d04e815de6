/*
 * Creates UsersCommunityViewModel objects. get pulls a CommunityRepository from the provider and
 * passes it to the static newUsersCommunityViewModel, which runs the constructor. Every get call
 * returns a new view model, and whether the repository is shared is up to its provider.
 */
package io.upnext.wms.ui.community.list;

import dagger.internal.Factory;

import io.upnext.wms.data.community.repository.CommunityRepository;

import javax.inject.Provider;

public final class UsersCommunityViewModel_Factory implements Factory<UsersCommunityViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UsersCommunityViewModel_Factory(
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public UsersCommunityViewModel get() {
    return newUsersCommunityViewModel(communityRepositoryProvider.get());
  }

  public static UsersCommunityViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new UsersCommunityViewModel_Factory(communityRepositoryProvider);
  }

  /**
   * Callers holding a repository can build the view model here directly.
   */
  public static UsersCommunityViewModel newUsersCommunityViewModel(CommunityRepository communityRepository) {
    return new UsersCommunityViewModel(communityRepository);
  }
}
