/*
 * Fills the view-model factory field of an AccessControlInteractionActivity for Dagger.
 * injectMembers takes a factory from the provider on each call and hands it to the static setter,
 * which writes the field directly; the setter can also be called alone with a factory obtained
 * elsewhere.
 */
package io.upnext.wms.ui.accesscontrol;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessControlInteractionActivity_MembersInjector implements MembersInjector<AccessControlInteractionActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccessControlInteractionActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccessControlInteractionActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccessControlInteractionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccessControlInteractionActivity instance) {
    // The field must be set before the activity first asks for its view model, so injection has to
    // come before that request.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccessControlInteractionActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
