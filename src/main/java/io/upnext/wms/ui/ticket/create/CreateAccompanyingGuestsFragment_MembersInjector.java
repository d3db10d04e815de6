/*
 * Gives a CreateAccompanyingGuestsFragment its ViewModelProvider.Factory, which is the only field
 * set here. The value comes either from the stored provider on each injectMembers call or from a
 * direct call to the static setter.
 */
package io.upnext.wms.ui.ticket.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccompanyingGuestsFragment_MembersInjector implements MembersInjector<CreateAccompanyingGuestsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateAccompanyingGuestsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateAccompanyingGuestsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateAccompanyingGuestsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is asked again on every call, so a repeat injection can swap in a different
   * factory if the provider does not return a shared one.
   */
  @Override
  public void injectMembers(CreateAccompanyingGuestsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateAccompanyingGuestsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
