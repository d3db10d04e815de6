/*
 * Fills the three injected fields of an AddPaymentCardFragment from Dagger providers. The
 * constructor, or create, stores one Provider per field. Each injectMembers call asks every
 * provider for a value and hands it to the matching static setter. The setters write the fields
 * directly, so those fields cannot be private, and each setter can also be called on its own.
 */
package io.upnext.wms.ui.payments;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.di.ViewModelFactory;

import javax.inject.Provider;

public final class AddPaymentCardFragment_MembersInjector implements MembersInjector<AddPaymentCardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddPaymentCardFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPaymentCardFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddPaymentCardFragment_MembersInjector(analyticsProvider, fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPaymentCardFragment instance) {
    // The order is analytics, then fragment injector, then view model factory. Every get() runs on
    // each call, so whether two fragments share a value depends on how that dependency is scoped
    // in its binding, not on this class.
    injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(AddPaymentCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFragmentInjector(AddPaymentCardFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(AddPaymentCardFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
