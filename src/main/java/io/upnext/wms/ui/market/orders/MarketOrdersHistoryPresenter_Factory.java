/*
 * Creates MarketOrdersHistoryPresenter objects from the same two dependencies as the list
 * presenter: a photo URL matcher and a market repository. get() resolves both from providers. The
 * static newMarketOrdersHistoryPresenter accepts them directly for callers that already hold the
 * instances.
 */
package io.upnext.wms.ui.market.orders;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.util.PhotoUrlMatcher;

import javax.inject.Provider;

public final class MarketOrdersHistoryPresenter_Factory implements Factory<MarketOrdersHistoryPresenter> {
  private final Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  public MarketOrdersHistoryPresenter_Factory(Provider<PhotoUrlMatcher> photoUrlMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.photoUrlMatcherProvider = photoUrlMatcherProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public MarketOrdersHistoryPresenter get() {
    // Providers are consulted on every get(), so repeated calls give separate presenters whose
    // dependencies come from whatever each provider returns at that moment.
    return new MarketOrdersHistoryPresenter(photoUrlMatcherProvider.get(), marketRepositoryProvider.get());
  }

  public static MarketOrdersHistoryPresenter_Factory create(
      Provider<PhotoUrlMatcher> photoUrlMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    return new MarketOrdersHistoryPresenter_Factory(photoUrlMatcherProvider, marketRepositoryProvider);
  }

  public static MarketOrdersHistoryPresenter newMarketOrdersHistoryPresenter(
      PhotoUrlMatcher photoUrlMatcher, MarketRepository marketRepository) {
    return new MarketOrdersHistoryPresenter(photoUrlMatcher, marketRepository);
  }
}
