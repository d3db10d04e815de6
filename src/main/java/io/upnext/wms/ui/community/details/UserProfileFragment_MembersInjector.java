/*
 * Sets the single injected field of a UserProfileFragment, its view model factory. The value comes
 * from a provider kept since construction and is read once per injectMembers call.
 */
package io.upnext.wms.ui.community.details;

import dagger.MembersInjector;

import io.upnext.wms.di.ViewModelFactory;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it has to stay visible to this package. The method can
    // also be called alone with a ready-made factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
