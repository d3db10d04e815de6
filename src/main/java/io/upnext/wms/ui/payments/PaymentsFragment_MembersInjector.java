/*
 * Sets the view model factory field of a PaymentsFragment. injectMembers reads the provider once
 * per call and passes the value to the static setter, which writes the field directly. The field
 * is typed as the AndroidX ViewModelProvider.Factory interface, so whatever is bound to that
 * interface is what the fragment receives.
 */
package io.upnext.wms.ui.payments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
