/*
 * Builds MainViewModel instances from two repository providers. get() takes a value from each
 * provider and passes them to the constructor, news feed first and support tickets second. create
 * wraps the providers into a factory. newMainViewModel builds the view model directly from
 * repositories the caller has already resolved.
 */
package io.upnext.wms.ui.main;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.support.SupportTicketRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<SupportTicketRepository> supportTicketRepositoryProvider;

  public MainViewModel_Factory(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.supportTicketRepositoryProvider = supportTicketRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends on how those providers are scoped.
    return new MainViewModel(newsFeedRepositoryProvider.get(), supportTicketRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider) {
    return new MainViewModel_Factory(newsFeedRepositoryProvider, supportTicketRepositoryProvider);
  }

  public static MainViewModel newMainViewModel(NewsFeedRepository newsFeedRepository, SupportTicketRepository supportTicketRepository) {
    return new MainViewModel(newsFeedRepository, supportTicketRepository);
  }
}
