/*
 * Builds TermsOfServicesPresenter objects from a UserRepository provider. get asks the provider on
 * every call, so each call returns a new presenter. newTermsOfServicesPresenter skips the provider
 * when the caller already holds a repository.
 */
package io.upnext.wms.ui.terms;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.common.UserRepository;

import javax.inject.Provider;

public final class TermsOfServicesPresenter_Factory implements Factory<TermsOfServicesPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TermsOfServicesPresenter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TermsOfServicesPresenter get() {
    return new TermsOfServicesPresenter(userRepositoryProvider.get());
  }

  public static TermsOfServicesPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TermsOfServicesPresenter_Factory(userRepositoryProvider);
  }

  public static TermsOfServicesPresenter newTermsOfServicesPresenter(
      UserRepository userRepository) {
    return new TermsOfServicesPresenter(userRepository);
  }
}
