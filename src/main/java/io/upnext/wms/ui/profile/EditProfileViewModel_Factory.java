/*
 * Creates EditProfileViewModel instances from two providers. Each get() fetches a UserRepository
 * and then a LanguagesConfig, and passes them in that order to the constructor, so every call
 * yields a fresh view model. create builds the factory from the providers, and
 * newEditProfileViewModel builds the view model from values already resolved.
 */
package io.upnext.wms.ui.profile;

import dagger.internal.Factory;

import io.upnext.wms.config.LanguagesConfig;
import io.upnext.wms.data.repository.common.UserRepository;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LanguagesConfig> languagesConfigProvider;

  public EditProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LanguagesConfig> languagesConfigProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.languagesConfigProvider = languagesConfigProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Both dependencies are fetched anew on each call. Sharing one repository or config across
    // view models therefore depends on how each is scoped in its binding.
    return new EditProfileViewModel(userRepositoryProvider.get(), languagesConfigProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LanguagesConfig> languagesConfigProvider) {
    return new EditProfileViewModel_Factory(userRepositoryProvider, languagesConfigProvider);
  }

  public static EditProfileViewModel newEditProfileViewModel(UserRepository userRepository, LanguagesConfig languagesConfig) {
    return new EditProfileViewModel(userRepository, languagesConfig);
  }
}
