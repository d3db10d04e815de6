/*
 * Produces MarketOrderDetailsPresenter instances that need only an Android Context, read from the
 * stored provider on each get() call; newMarketOrderDetailsPresenter skips the provider and takes
 * the context as an argument.
 */
package io.upnext.wms.ui.market.orderdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketOrderDetailsPresenter_Factory implements Factory<MarketOrderDetailsPresenter> {
  private final Provider<Context> contextProvider;

  public MarketOrderDetailsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketOrderDetailsPresenter get() {
    // Each call builds a separate presenter, so no instance is cached here.
    return new MarketOrderDetailsPresenter(contextProvider.get());
  }

  public static MarketOrderDetailsPresenter_Factory create(Provider<Context> contextProvider) {
    return new MarketOrderDetailsPresenter_Factory(contextProvider);
  }

  public static MarketOrderDetailsPresenter newMarketOrderDetailsPresenter(Context context) {
    return new MarketOrderDetailsPresenter(context);
  }
}
