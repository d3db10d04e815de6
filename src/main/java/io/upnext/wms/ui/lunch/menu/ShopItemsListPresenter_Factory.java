/*
 * Creates ShopItemsListPresenter objects for Dagger from a shop-details repository, a date-time
 * config and an Android Context. get builds a new presenter on every call, fetching each of the
 * three dependencies from its provider at that moment, in constructor order.
 * newShopItemsListPresenter builds a presenter from values already in hand, without touching any
 * provider.
 */
package io.upnext.wms.ui.lunch.menu;

import android.content.Context;

import dagger.internal.Factory;

import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.data.repository.shop.ShopDetailsRepository;

import javax.inject.Provider;

public final class ShopItemsListPresenter_Factory implements Factory<ShopItemsListPresenter> {
  private final Provider<ShopDetailsRepository> repositoryProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<Context> contextProvider;

  public ShopItemsListPresenter_Factory(Provider<ShopDetailsRepository> repositoryProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopItemsListPresenter get() {
    // Nothing is cached here, so two get() calls give two distinct presenters. They still share
    // dependencies if the providers return the same objects.
    return new ShopItemsListPresenter(repositoryProvider.get(), dateTimeConfigProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is fetched until get is called.
   */
  public static ShopItemsListPresenter_Factory create(
      Provider<ShopDetailsRepository> repositoryProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider, Provider<Context> contextProvider) {
    return new ShopItemsListPresenter_Factory(repositoryProvider, dateTimeConfigProvider, contextProvider);
  }

  /** Proxies {@link ShopItemsListPresenter#ShopItemsListPresenter} */
  public static ShopItemsListPresenter newShopItemsListPresenter(
      ShopDetailsRepository repository, DateTimeConfig dateTimeConfig, Context context) {
    return new ShopItemsListPresenter(repository, dateTimeConfig, context);
  }
}
