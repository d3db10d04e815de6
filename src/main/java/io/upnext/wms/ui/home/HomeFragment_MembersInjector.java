/*
 * Sets the bus and viewModelFactory fields of a HomeFragment. The injector keeps one provider per
 * field. injectMembers asks each provider for a value and writes it through the matching static
 * setter, the bus first and the factory second.
 */
package io.upnext.wms.ui.home;

import dagger.MembersInjector;

import io.upnext.wms.di.ViewModelFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.busProvider = busProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<EventBus> busProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(busProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectBus(instance, busProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters assign the fields directly, so they work without an injector instance and
   * need the fields to be visible from this package.
   */
  public static void injectBus(HomeFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectViewModelFactory(HomeFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
