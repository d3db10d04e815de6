/*
 * Dagger factory for FaqRepository that combines a FaqApi with LocationsConfig. Each get() obtains
 * both from their providers and builds a fresh repository, and the static helpers create the
 * factory or build a repository from given instances.
 */
package io.upnext.wms.data.repository.faq;

import dagger.internal.Factory;

import io.upnext.wms.config.LocationsConfig;

import javax.inject.Provider;

public final class FaqRepository_Factory implements Factory<FaqRepository> {
  private final Provider<FaqApi> faqApiProvider;
  private final Provider<LocationsConfig> locationsConfigProvider;

  public FaqRepository_Factory(
      Provider<FaqApi> faqApiProvider, Provider<LocationsConfig> locationsConfigProvider) {
    this.faqApiProvider = faqApiProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  @Override
  public FaqRepository get() {
    // The API is passed first and the configuration second, matching FaqRepository's constructor.
    return new FaqRepository(faqApiProvider.get(), locationsConfigProvider.get());
  }

  public static FaqRepository_Factory create(
      Provider<FaqApi> faqApiProvider, Provider<LocationsConfig> locationsConfigProvider) {
    return new FaqRepository_Factory(faqApiProvider, locationsConfigProvider);
  }

  /** Proxies {@link FaqRepository#FaqRepository(FaqApi, LocationsConfig)}. */
  public static FaqRepository newFaqRepository(FaqApi faqApi, LocationsConfig locationsConfig) {
    return new FaqRepository(faqApi, locationsConfig);
  }
}
