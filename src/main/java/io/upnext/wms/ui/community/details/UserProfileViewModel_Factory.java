/*
 * Creates UserProfileViewModel instances from a users service, a community repository and a
 * community config. Each get call reads all three providers at that moment and passes the values,
 * in that order, to the constructor through newUserProfileViewModel. That method can also be
 * called directly with ready-made values.
 */
package io.upnext.wms.ui.community.details;

import dagger.internal.Factory;

import io.upnext.wms.config.CommunityConfig;
import io.upnext.wms.data.community.repository.CommunityRepository;
import io.upnext.wms.data.netservice.user.UsersService;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * All three providers are stored unread. Their values are fetched only inside get, once per view
   * model built.
   */
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommunityConfig> communityConfigProvider;

  public UserProfileViewModel_Factory(Provider<UsersService> usersServiceProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityConfig> communityConfigProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityConfigProvider = communityConfigProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The arguments follow the constructor's order: service, repository, config. The three types
    // differ, so a swapped pair would not compile.
    return newUserProfileViewModel(usersServiceProvider.get(), communityRepositoryProvider.get(), communityConfigProvider.get());
  }

  /**
   * create is a static entry point that does exactly what the constructor does.
   */
  public static UserProfileViewModel_Factory create(Provider<UsersService> usersServiceProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityConfig> communityConfigProvider) {
    return new UserProfileViewModel_Factory(usersServiceProvider, communityRepositoryProvider, communityConfigProvider);
  }

  public static UserProfileViewModel newUserProfileViewModel(UsersService usersService,
      CommunityRepository communityRepository, CommunityConfig communityConfig) {
    return new UserProfileViewModel(usersService, communityRepository, communityConfig);
  }
}
