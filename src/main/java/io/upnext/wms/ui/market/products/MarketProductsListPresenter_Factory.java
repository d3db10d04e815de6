/*
 * Builds MarketProductsListPresenter instances. The constructor keeps three Providers, and get()
 * pulls one value from each and passes them to the presenter constructor in the order photo
 * matcher, market repository, credit card repository. Since get() uses new on every call, each
 * call yields a distinct presenter.
 */
package io.upnext.wms.ui.market.products;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.card.CreditCardRepository;
import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.util.PhotoUrlMatcher;

import javax.inject.Provider;

public final class MarketProductsListPresenter_Factory implements Factory<MarketProductsListPresenter> {
  private final Provider<PhotoUrlMatcher> photoMatcherProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  public MarketProductsListPresenter_Factory(Provider<PhotoUrlMatcher> photoMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider) {
    this.photoMatcherProvider = photoMatcherProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public MarketProductsListPresenter get() {
    // Providers are asked in argument order, so if one throws, the later ones are never asked and
    // no presenter is built.
    return new MarketProductsListPresenter(photoMatcherProvider.get(), marketRepositoryProvider.get(), creditCardRepositoryProvider.get());
  }

  public static MarketProductsListPresenter_Factory create(
      Provider<PhotoUrlMatcher> photoMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider) {
    return new MarketProductsListPresenter_Factory(photoMatcherProvider, marketRepositoryProvider, creditCardRepositoryProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, skipping the providers. The arguments
   * go straight to the same constructor in the same order.
   */
  public static MarketProductsListPresenter newMarketProductsListPresenter(
      PhotoUrlMatcher photoMatcher, MarketRepository marketRepository,
      CreditCardRepository creditCardRepository) {
    return new MarketProductsListPresenter(photoMatcher, marketRepository, creditCardRepository);
  }
}
