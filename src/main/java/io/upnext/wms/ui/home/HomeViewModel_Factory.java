/*
 * Constructs HomeViewModel instances from a NewsFeedRepository, a PhotoUrlMatcher and the
 * LocationsConfig. The three providers are stored at construction, and get reads one value from
 * each to build a new view model on every call. create only wraps providers, while
 * newHomeViewModel takes ready values for callers that already hold them.
 */
package io.upnext.wms.ui.home;

import dagger.internal.Factory;

import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.util.PhotoUrlMatcher;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public HomeViewModel_Factory(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<PhotoUrlMatcher> photoUrlMatcherProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.photoUrlMatcherProvider = photoUrlMatcherProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments go in the constructor's order: repository, URL matcher, then locations config. The
    // three types differ, so a swapped order would not compile.
    return new HomeViewModel(newsFeedRepositoryProvider.get(), photoUrlMatcherProvider.get(), locationsConfigProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<PhotoUrlMatcher> photoUrlMatcherProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new HomeViewModel_Factory(newsFeedRepositoryProvider, photoUrlMatcherProvider, locationsConfigProvider);
  }

  public static HomeViewModel newHomeViewModel(NewsFeedRepository newsFeedRepository, PhotoUrlMatcher photoUrlMatcher, LocationsConfig locationsConfig) {
    return new HomeViewModel(newsFeedRepository, photoUrlMatcher, locationsConfig);
  }
}
