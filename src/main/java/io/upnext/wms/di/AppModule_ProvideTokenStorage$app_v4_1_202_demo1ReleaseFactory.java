/*
 * Supplies TokenStorage by passing the application Context from its provider to AppModule's
 * provide method on each get(). A null result is rejected through the static proxy, so a
 * misbehaving module method fails at lookup.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.storage.TokenStorage;

import javax.inject.Provider;

public final class AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory implements Factory<TokenStorage> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenStorage get() {
    // The Context provider is resolved on every call, so the module method sees whatever that
    // provider currently yields.
    return proxyProvideTokenStorage$app_v4_1_202_demo1Release(module, appContextProvider.get());
  }

  public static AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<Context> appContextProvider) {
    return new AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory(module, appContextProvider);
  }

  public static TokenStorage proxyProvideTokenStorage$app_v4_1_202_demo1Release(AppModule instance,
      Context appContext) {
    // checkNotNull returns its argument unchanged when it is non-null, so the provided
    // TokenStorage passes straight through.
    return Preconditions.checkNotNull(instance.provideTokenStorage$app_v4_1_202_demo1Release(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
