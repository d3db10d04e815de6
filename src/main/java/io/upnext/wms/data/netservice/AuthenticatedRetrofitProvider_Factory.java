/*
 * Dagger factory that assembles an AuthenticatedRetrofitProvider from providers of its four
 * dependencies. Each get() pulls a fresh value from every provider and constructs a new provider
 * object. Because the Retrofit client lives in a static field, those objects still share one
 * client after the first getInstance(). Later contexts, configs or token storages therefore do not
 * change that client.
 */
package io.upnext.wms.data.netservice;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.upnext.wms.data.storage.TokenStorage;

import javax.inject.Provider;

public final class AuthenticatedRetrofitProvider_Factory
    implements Factory<AuthenticatedRetrofitProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DataServiceConfig> configProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<Gson> gsonProvider;

  public AuthenticatedRetrofitProvider_Factory(
      Provider<Context> contextProvider,
      Provider<DataServiceConfig> configProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticatedRetrofitProvider get() {
    return new AuthenticatedRetrofitProvider(
        contextProvider.get(), configProvider.get(), tokenStorageProvider.get(), gsonProvider.get());
  }

  public static AuthenticatedRetrofitProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<DataServiceConfig> configProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<Gson> gsonProvider) {
    return new AuthenticatedRetrofitProvider_Factory(
        contextProvider, configProvider, tokenStorageProvider, gsonProvider);
  }

  /**
   * Static constructor path for callers holding the dependencies directly. The argument order
   * matches the injected constructor: context, config, token storage, Gson.
   */
  public static AuthenticatedRetrofitProvider newAuthenticatedRetrofitProvider(
      Context context, DataServiceConfig config, TokenStorage tokenStorage, Gson gson) {
    return new AuthenticatedRetrofitProvider(context, config, tokenStorage, gson);
  }
}
