/*
 * Fills the view-model factory field of an AccessControlFragment for Dagger. injectMembers asks
 * the provider for a factory and passes it to the static setter, which writes the field directly;
 * a caller holding a factory already can call the setter itself.
 */
package io.upnext.wms.ui.accesscontrol;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessControlFragment_MembersInjector implements MembersInjector<AccessControlFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccessControlFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccessControlFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccessControlFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccessControlFragment instance) {
    // The provider is asked again on each injection, so whether two fragments get the same factory
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccessControlFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
