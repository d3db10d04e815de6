/*
 * Builds a NewsFeedRepository by taking a NewsFeedApi, a NewsFeedCategoriesConfig and a
 * LocationsConfig from the stored providers each time get() runs. create() wraps the three
 * providers in a factory. newNewsFeedRepository() turns ready values into a repository, and it is
 * the one place the constructor is called.
 */
package io.upnext.wms.data.repository.feed;

import dagger.internal.Factory;

import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.config.NewsFeedCategoriesConfig;

import javax.inject.Provider;

public final class NewsFeedRepository_Factory implements Factory<NewsFeedRepository> {
  private final Provider<NewsFeedApi> newsFeedApiProvider;

  private final Provider<NewsFeedCategoriesConfig> newsFeedCategoriesConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public NewsFeedRepository_Factory(Provider<NewsFeedApi> newsFeedApiProvider,
      Provider<NewsFeedCategoriesConfig> newsFeedCategoriesConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.newsFeedApiProvider = newsFeedApiProvider;
    this.newsFeedCategoriesConfigProvider = newsFeedCategoriesConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  @Override
  public NewsFeedRepository get() {
    // Each call asks every provider again and the factory caches nothing. Whether repositories
    // share their dependencies therefore depends only on what the providers return.
    return newNewsFeedRepository(newsFeedApiProvider.get(), newsFeedCategoriesConfigProvider.get(), locationsConfigProvider.get());
  }

  public static NewsFeedRepository_Factory create(Provider<NewsFeedApi> newsFeedApiProvider,
      Provider<NewsFeedCategoriesConfig> newsFeedCategoriesConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new NewsFeedRepository_Factory(newsFeedApiProvider, newsFeedCategoriesConfigProvider, locationsConfigProvider);
  }

  public static NewsFeedRepository newNewsFeedRepository(NewsFeedApi newsFeedApi,
      NewsFeedCategoriesConfig newsFeedCategoriesConfig, LocationsConfig locationsConfig) {
    return new NewsFeedRepository(newsFeedApi, newsFeedCategoriesConfig, locationsConfig);
  }
}
