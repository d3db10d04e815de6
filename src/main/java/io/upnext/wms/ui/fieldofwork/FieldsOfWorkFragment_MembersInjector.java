/*
 * Writes a ViewModelFactory into a FieldsOfWorkFragment's viewModelFactory field. create wraps the
 * given provider in a new injector. Each injectMembers call asks that provider for a factory and
 * passes it to the static setter. That setter can also be called directly with a factory already
 * in hand.
 */
package io.upnext.wms.ui.fieldofwork;

import dagger.MembersInjector;

import io.upnext.wms.di.ViewModelFactory;

import javax.inject.Provider;

public final class FieldsOfWorkFragment_MembersInjector implements MembersInjector<FieldsOfWorkFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FieldsOfWorkFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FieldsOfWorkFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FieldsOfWorkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FieldsOfWorkFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FieldsOfWorkFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
