/*
 * Dagger factory for NewsFeedDetailsPresenter. Each get call asks the stored provider for a
 * NewsFeedRepository and builds a new presenter with it, so separate get calls give distinct
 * presenters even if they share a repository. newNewsFeedDetailsPresenter does the same from a
 * repository passed in directly.
 */
package io.upnext.wms.ui.feed;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.feed.NewsFeedRepository;

import javax.inject.Provider;

public final class NewsFeedDetailsPresenter_Factory implements Factory<NewsFeedDetailsPresenter> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public NewsFeedDetailsPresenter_Factory(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  @Override
  public NewsFeedDetailsPresenter get() {
    return new NewsFeedDetailsPresenter(newsFeedRepositoryProvider.get());
  }

  public static NewsFeedDetailsPresenter_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new NewsFeedDetailsPresenter_Factory(newsFeedRepositoryProvider);
  }

  public static NewsFeedDetailsPresenter newNewsFeedDetailsPresenter(
      NewsFeedRepository newsFeedRepository) {
    return new NewsFeedDetailsPresenter(newsFeedRepository);
  }
}
