/*
 * Produces an AccessControlApiProvider on demand from three dependencies. get() pulls
 * DataServiceConfig, Gson and AccessControlConfig from their providers at call time and hands them
 * to the static proxy, which calls NetworkModule's provides method and rejects a null result.
 * Nothing is cached here, so each get() calls the module again and returns whatever it builds.
 */
package io.upnext.wms.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.accesscontrol.AccessControlApiProvider;
import io.upnext.wms.data.accesscontrol.AccessControlConfig;
import io.upnext.wms.data.netservice.DataServiceConfig;

import javax.inject.Provider;

public final class NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory implements Factory<AccessControlApiProvider> {
  private final NetworkModule module;

  private final Provider<DataServiceConfig> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccessControlConfig> accessControlConfigProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value, so dependencies
   * are resolved at the first get(), not when the graph is wired.
   */
  public NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory(
      NetworkModule module, Provider<DataServiceConfig> configProvider,
      Provider<Gson> gsonProvider, Provider<AccessControlConfig> accessControlConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.accessControlConfigProvider = accessControlConfigProvider;
  }

  @Override
  public AccessControlApiProvider get() {
    return proxyProvideAccessControlApiProvider$app_v4_1_202_demo1Release(module, configProvider.get(), gsonProvider.get(), accessControlConfigProvider.get());
  }

  public static NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<DataServiceConfig> configProvider,
      Provider<Gson> gsonProvider, Provider<AccessControlConfig> accessControlConfigProvider) {
    return new NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory(module, configProvider, gsonProvider, accessControlConfigProvider);
  }

  /**
   * Used by get() and by callers that already hold the three values; a null from the module throws
   * a NullPointerException with the message below instead of flowing into the graph.
   */
  public static AccessControlApiProvider proxyProvideAccessControlApiProvider$app_v4_1_202_demo1Release(
      NetworkModule instance, DataServiceConfig config, Gson gson,
      AccessControlConfig accessControlConfig) {
    return Preconditions.checkNotNull(instance.provideAccessControlApiProvider$app_v4_1_202_demo1Release(config, gson, accessControlConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
