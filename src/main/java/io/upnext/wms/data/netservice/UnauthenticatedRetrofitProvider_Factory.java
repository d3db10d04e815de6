/*
 * Dagger factory that builds UnauthenticatedRetrofitProvider from three injected providers: the
 * Android Context, the DataServiceConfig and the Gson instance.
 */
package io.upnext.wms.data.netservice;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthenticatedRetrofitProvider_Factory implements Factory<UnauthenticatedRetrofitProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DataServiceConfig> configProvider;

  private final Provider<Gson> gsonProvider;

  public UnauthenticatedRetrofitProvider_Factory(Provider<Context> contextProvider,
      Provider<DataServiceConfig> configProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Asks each Provider for a value at call time and returns a new provider object, yet every such
   * object shares the one static Retrofit client that getInstance builds.
   */
  @Override
  public UnauthenticatedRetrofitProvider get() {
    return new UnauthenticatedRetrofitProvider(contextProvider.get(), configProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that stores the three providers without resolving them.
   */
  public static UnauthenticatedRetrofitProvider_Factory create(Provider<Context> contextProvider,
      Provider<DataServiceConfig> configProvider, Provider<Gson> gsonProvider) {
    return new UnauthenticatedRetrofitProvider_Factory(contextProvider, configProvider, gsonProvider);
  }

  /**
   * Builds the object directly from ready values, skipping the Provider lookups.
   */
  public static UnauthenticatedRetrofitProvider newUnauthenticatedRetrofitProvider(Context context,
      DataServiceConfig config, Gson gson) {
    return new UnauthenticatedRetrofitProvider(context, config, gson);
  }
}
