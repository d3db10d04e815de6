/*
 * Builds MarketListPresenter objects from a photo URL matcher and a market repository. get() pulls
 * both dependencies from their providers and constructs a presenter. newMarketListPresenter does
 * the same with values passed in directly.
 */
package io.upnext.wms.ui.market.list;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.util.PhotoUrlMatcher;

import javax.inject.Provider;

public final class MarketListPresenter_Factory implements Factory<MarketListPresenter> {
  private final Provider<PhotoUrlMatcher> photoMatcherProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  public MarketListPresenter_Factory(Provider<PhotoUrlMatcher> photoMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.photoMatcherProvider = photoMatcherProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public MarketListPresenter get() {
    // A new presenter is constructed on every get() call, and each dependency is requested from
    // its provider again, in constructor argument order.
    return new MarketListPresenter(photoMatcherProvider.get(), marketRepositoryProvider.get());
  }

  public static MarketListPresenter_Factory create(Provider<PhotoUrlMatcher> photoMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    return new MarketListPresenter_Factory(photoMatcherProvider, marketRepositoryProvider);
  }

  public static MarketListPresenter newMarketListPresenter(PhotoUrlMatcher photoMatcher,
      MarketRepository marketRepository) {
    return new MarketListPresenter(photoMatcher, marketRepository);
  }
}
