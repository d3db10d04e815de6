/*
 * Supplies SupportTicketRepository instances wired with a SupportTicketApi, a
 * SupportTicketTypesConfig and a LocationsConfig, each taken from its provider when get() is
 * invoked. create() wraps the providers into a factory. newSupportTicketRepository() performs the
 * actual construction, so any other caller that already holds the three values can build a
 * repository the same way.
 */
package io.upnext.wms.data.repository.support;

import dagger.internal.Factory;

import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.config.SupportTicketTypesConfig;

import javax.inject.Provider;

public final class SupportTicketRepository_Factory implements Factory<SupportTicketRepository> {
  private final Provider<SupportTicketApi> supportTicketApiProvider;

  private final Provider<SupportTicketTypesConfig> supportTicketTypesConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public SupportTicketRepository_Factory(Provider<SupportTicketApi> supportTicketApiProvider,
      Provider<SupportTicketTypesConfig> supportTicketTypesConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.supportTicketApiProvider = supportTicketApiProvider;
    this.supportTicketTypesConfigProvider = supportTicketTypesConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  @Override
  public SupportTicketRepository get() {
    // Delegates to newSupportTicketRepository so the constructor is called in one place. The three
    // providers are read left to right on every call, and an exception from any provider leaves
    // get() before a repository is built.
    return newSupportTicketRepository(supportTicketApiProvider.get(), supportTicketTypesConfigProvider.get(), locationsConfigProvider.get());
  }

  public static SupportTicketRepository_Factory create(
      Provider<SupportTicketApi> supportTicketApiProvider,
      Provider<SupportTicketTypesConfig> supportTicketTypesConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new SupportTicketRepository_Factory(supportTicketApiProvider, supportTicketTypesConfigProvider, locationsConfigProvider);
  }

  public static SupportTicketRepository newSupportTicketRepository(SupportTicketApi supportTicketApi,
      SupportTicketTypesConfig supportTicketTypesConfig, LocationsConfig locationsConfig) {
    return new SupportTicketRepository(supportTicketApi, supportTicketTypesConfig, locationsConfig);
  }
}
