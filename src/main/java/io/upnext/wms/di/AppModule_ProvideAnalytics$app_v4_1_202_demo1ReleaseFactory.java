/*
 * Supplies an Analytics object to Dagger by taking a Context from the held provider and handing it
 * to the AppModule analytics method through the static proxy.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The context provider is asked again on every get(), and nothing is cached in this class.
    return proxyProvideAnalytics$app_v4_1_202_demo1Release(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory(module, contextProvider);
  }

  public static Analytics proxyProvideAnalytics$app_v4_1_202_demo1Release(AppModule instance,
      Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideAnalytics$app_v4_1_202_demo1Release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
