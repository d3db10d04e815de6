/*
 * Builds MarketOrdersPresenter objects, which need an Android Context in addition to the photo URL
 * matcher and market repository used by the other market presenters. The factory holds three
 * providers and combines their values in get(). create wraps the constructor, and
 * newMarketOrdersPresenter constructs a presenter from values supplied by the caller.
 */
package io.upnext.wms.ui.market.orders;

import android.content.Context;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.util.PhotoUrlMatcher;

import javax.inject.Provider;

public final class MarketOrdersPresenter_Factory implements Factory<MarketOrdersPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  public MarketOrdersPresenter_Factory(Provider<Context> contextProvider,
      Provider<PhotoUrlMatcher> photoUrlMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.photoUrlMatcherProvider = photoUrlMatcherProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public MarketOrdersPresenter get() {
    // Argument order must follow the presenter constructor: context, then matcher, then
    // repository. Reordering the parameters there requires changing this call and the static
    // factory method below.
    return new MarketOrdersPresenter(contextProvider.get(), photoUrlMatcherProvider.get(), marketRepositoryProvider.get());
  }

  public static MarketOrdersPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PhotoUrlMatcher> photoUrlMatcherProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    return new MarketOrdersPresenter_Factory(contextProvider, photoUrlMatcherProvider, marketRepositoryProvider);
  }

  public static MarketOrdersPresenter newMarketOrdersPresenter(Context context,
      PhotoUrlMatcher photoUrlMatcher, MarketRepository marketRepository) {
    return new MarketOrdersPresenter(context, photoUrlMatcher, marketRepository);
  }
}
