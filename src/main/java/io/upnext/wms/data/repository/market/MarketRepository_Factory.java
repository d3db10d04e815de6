/*
 * Supplies MarketRepository instances assembled from an API, a locations config, a resources
 * provider and a date formatter, each fetched from its provider when get() is called. create()
 * packages the providers into a factory. newMarketRepository() holds the direct constructor call
 * that get() delegates to, so only that method touches the constructor.
 */
package io.upnext.wms.data.repository.market;

import dagger.internal.Factory;

import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.ui.core.ResourcesProvider;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

public final class MarketRepository_Factory implements Factory<MarketRepository> {
  private final Provider<MarketApi> marketApiProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  /**
   * This holds a Provider of ResourcesProvider, which is a different thing from the providers held
   * by the other fields, and get() unwraps it once per repository.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public MarketRepository_Factory(Provider<MarketApi> marketApiProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.marketApiProvider = marketApiProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MarketRepository get() {
    // Arguments are passed by position in constructor order: API, locations, resources, formatter.
    // Any change to the constructor's parameter list must keep this call and newMarketRepository
    // in the same order.
    return newMarketRepository(marketApiProvider.get(), locationsConfigProvider.get(), resourcesProvider.get(), dateFormatterProvider.get());
  }

  public static MarketRepository_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MarketRepository_Factory(marketApiProvider, locationsConfigProvider, resourcesProvider, dateFormatterProvider);
  }

  public static MarketRepository newMarketRepository(MarketApi marketApi,
      LocationsConfig locationsConfig, ResourcesProvider resourcesProvider,
      DateFormatter dateFormatter) {
    return new MarketRepository(marketApi, locationsConfig, resourcesProvider, dateFormatter);
  }
}
