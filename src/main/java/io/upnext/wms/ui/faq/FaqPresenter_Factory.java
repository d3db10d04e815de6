/*
 * Dagger factory for FaqPresenter. get constructs a new presenter from the repository its provider
 * returns on that call, and create only stores the provider. newFaqPresenter constructs one from a
 * repository passed in directly.
 */
package io.upnext.wms.ui.faq;

import dagger.internal.Factory;

import io.upnext.wms.data.repository.faq.FaqRepository;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqPresenter_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqPresenter get() {
    return new FaqPresenter(faqRepositoryProvider.get());
  }

  public static FaqPresenter_Factory create(Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqPresenter_Factory(faqRepositoryProvider);
  }

  public static FaqPresenter newFaqPresenter(FaqRepository faqRepository) {
    return new FaqPresenter(faqRepository);
  }
}
