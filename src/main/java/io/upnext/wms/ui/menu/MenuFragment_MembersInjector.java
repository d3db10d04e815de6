/*
 * Fills an existing MenuFragment's EventBus and ViewModelFactory fields. injectMembers asks each
 * stored Provider once, bus first, and passes the value to a static setter that writes the field
 * directly. The setters also serve callers that already hold the values.
 */
package io.upnext.wms.ui.menu;

import dagger.MembersInjector;

import io.upnext.wms.di.ViewModelFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MenuFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.busProvider = busProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<EventBus> busProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(busProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectBus(instance, busProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBus(MenuFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * A plain write with no null check, so a second call overwrites the first factory.
   */
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
