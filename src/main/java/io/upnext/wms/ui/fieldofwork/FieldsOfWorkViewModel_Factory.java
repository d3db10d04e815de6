/*
 * Builds FieldsOfWorkViewModel instances around a UserRepository. get draws a repository from the
 * provider and constructs a new view model on every call. newFieldsOfWorkViewModel does the same
 * from a repository the caller passes in.
 */
package io.upnext.wms.ui.fieldofwork;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.common.UserRepository;

import javax.inject.Provider;

public final class FieldsOfWorkViewModel_Factory implements Factory<FieldsOfWorkViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FieldsOfWorkViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FieldsOfWorkViewModel get() {
    // Nothing is cached here, so two get calls give two separate view models.
    return new FieldsOfWorkViewModel(userRepositoryProvider.get());
  }

  public static FieldsOfWorkViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new FieldsOfWorkViewModel_Factory(userRepositoryProvider);
  }

  public static FieldsOfWorkViewModel newFieldsOfWorkViewModel(UserRepository userRepository) {
    return new FieldsOfWorkViewModel(userRepository);
  }
}
