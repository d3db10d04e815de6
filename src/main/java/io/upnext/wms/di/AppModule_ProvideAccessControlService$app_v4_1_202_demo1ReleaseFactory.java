/*
 * Supplies an AccessControlService to Dagger by taking a Context, an AccessControlConfig and an
 * AccessControlApiProvider from the three held providers and passing them to the AppModule method
 * that builds the service. The path runs from get() into the static proxy, which calls the module.
 * The static create method builds the same object as the constructor.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.accesscontrol.AccessControlApiProvider;
import io.upnext.wms.data.accesscontrol.AccessControlConfig;
import io.upnext.wms.data.accesscontrol.AccessControlService;

import javax.inject.Provider;

public final class AppModule_ProvideAccessControlService$app_v4_1_202_demo1ReleaseFactory implements Factory<AccessControlService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccessControlConfig> configProvider;

  private final Provider<AccessControlApiProvider> accessControlApiProvider;

  public AppModule_ProvideAccessControlService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AccessControlConfig> configProvider,
      Provider<AccessControlApiProvider> accessControlApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.accessControlApiProvider = accessControlApiProvider;
  }

  @Override
  public AccessControlService get() {
    // Java evaluates arguments left to right, so the providers are asked for the context, then the
    // config, then the API provider. Each get() asks all three again, so whether results are
    // shared depends on how those providers are scoped.
    return proxyProvideAccessControlService$app_v4_1_202_demo1Release(module, contextProvider.get(), configProvider.get(), accessControlApiProvider.get());
  }

  public static AppModule_ProvideAccessControlService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<AccessControlConfig> configProvider,
      Provider<AccessControlApiProvider> accessControlApiProvider) {
    return new AppModule_ProvideAccessControlService$app_v4_1_202_demo1ReleaseFactory(module, contextProvider, configProvider, accessControlApiProvider);
  }

  public static AccessControlService proxyProvideAccessControlService$app_v4_1_202_demo1Release(
      AppModule instance, Context context, AccessControlConfig config,
      AccessControlApiProvider accessControlApiProvider) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideAccessControlService$app_v4_1_202_demo1Release(context, config, accessControlApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
