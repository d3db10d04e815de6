/*
 * Dagger factory that builds an AccessControlApiProvider from a DataServiceConfig and a Gson
 * instance. get() asks each provider for a value and constructs a new provider object on every
 * call, while newAccessControlApiProvider skips the providers and takes both dependencies
 * directly.
 */
package io.upnext.wms.api.accesscontrol;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.upnext.wms.data.netservice.DataServiceConfig;

import javax.inject.Provider;

public final class AccessControlApiProvider_Factory implements Factory<AccessControlApiProvider> {
  private final Provider<DataServiceConfig> configProvider;

  private final Provider<Gson> gsonProvider;

  public AccessControlApiProvider_Factory(Provider<DataServiceConfig> configProvider,
      Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccessControlApiProvider get() {
    return new AccessControlApiProvider(configProvider.get(), gsonProvider.get());  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static AccessControlApiProvider_Factory create(Provider<DataServiceConfig> configProvider, Provider<Gson> gsonProvider) {
    return new AccessControlApiProvider_Factory(configProvider, gsonProvider);
  }

  public static AccessControlApiProvider newAccessControlApiProvider(DataServiceConfig config, Gson gson) {
    return new AccessControlApiProvider(config, gson);
  }
}
