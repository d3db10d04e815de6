/*
 * Supplies a String from the AppModule provideBucketName method, built from a Context. get() takes
 * the context from the provider, and the static proxy calls the module with it.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBucketName$app_v4_1_202_demo1ReleaseFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBucketName$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyProvideBucketName$app_v4_1_202_demo1Release(module, contextProvider.get());
  }

  public static AppModule_ProvideBucketName$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBucketName$app_v4_1_202_demo1ReleaseFactory(module, contextProvider);
  }

  public static String proxyProvideBucketName$app_v4_1_202_demo1Release(AppModule instance,
      Context context) {
    // checkNotNull rejects a null name with NullPointerException and this message, so consumers of
    // this String binding can rely on it being non-null.
    return Preconditions.checkNotNull(instance.provideBucketName$app_v4_1_202_demo1Release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
