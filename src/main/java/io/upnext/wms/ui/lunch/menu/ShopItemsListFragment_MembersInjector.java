/*
 * Gives a ShopItemsListFragment its EventBus and presenter. It calls get() on one provider for
 * each and assigns the fragment's fields directly, so those fields cannot be private. The bus is
 * set before the presenter. Whether repeated injections share one presenter depends on how the
 * presenter provider is scoped.
 */
package io.upnext.wms.ui.lunch.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShopItemsListFragment_MembersInjector implements MembersInjector<ShopItemsListFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<ShopItemsListPresenter> presenterProvider;

  public ShopItemsListFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<ShopItemsListPresenter> presenterProvider) {
    this.busProvider = busProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ShopItemsListFragment> create(Provider<EventBus> busProvider,
      Provider<ShopItemsListPresenter> presenterProvider) {
    return new ShopItemsListFragment_MembersInjector(busProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopItemsListFragment instance) {
    injectBus(instance, busProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectBus(ShopItemsListFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectPresenter(ShopItemsListFragment instance,
      ShopItemsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
