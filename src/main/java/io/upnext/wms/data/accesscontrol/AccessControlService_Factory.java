/*
 * Dagger factory for AccessControlService with one provider per constructor argument: the config,
 * a Kotlin Function0 that yields the SmartSpacesSdk, the relevancy SharedPreferences and the
 * access-control API provider. get() resolves all four and builds a new service on each call.
 * create() only stores the providers, and newAccessControlService takes values that already exist.
 */
package io.upnext.wms.data.accesscontrol;

import android.content.SharedPreferences;

import com.dalronor.smartspaces.sdk.SmartSpacesSdk;

import dagger.internal.Factory;

import io.upnext.wms.api.accesscontrol.AccessControlApiProvider;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class AccessControlService_Factory implements Factory<AccessControlService> {
  private final Provider<AccessControlConfig> configProvider;

  /**
   * The provider yields a Function0 rather than the SDK itself, so no SDK is created here; the
   * service receives only the function that returns it.
   */
  private final Provider<Function0<? extends SmartSpacesSdk>> provideSdkProvider;

  private final Provider<SharedPreferences> relevancyPreferencesProvider;

  private final Provider<AccessControlApiProvider> accessControlApiProvider;

  public AccessControlService_Factory(Provider<AccessControlConfig> configProvider,
      Provider<Function0<? extends SmartSpacesSdk>> provideSdkProvider,
      Provider<SharedPreferences> relevancyPreferencesProvider,
      Provider<AccessControlApiProvider> accessControlApiProvider) {
    this.configProvider = configProvider;
    this.provideSdkProvider = provideSdkProvider;
    this.relevancyPreferencesProvider = relevancyPreferencesProvider;
    this.accessControlApiProvider = accessControlApiProvider;
  }

  @Override
  public AccessControlService get() {
    // The providers are resolved in constructor-argument order: config, SDK function, preferences,
    // then the API provider.
    return new AccessControlService(
        configProvider.get(),
        provideSdkProvider.get(),
        relevancyPreferencesProvider.get(),
        accessControlApiProvider.get());
  }

  public static AccessControlService_Factory create(Provider<AccessControlConfig> configProvider,
      Provider<Function0<? extends SmartSpacesSdk>> provideSdkProvider,
      Provider<SharedPreferences> relevancyPreferencesProvider,
      Provider<AccessControlApiProvider> accessControlApiProvider) {
    return new AccessControlService_Factory(configProvider, provideSdkProvider, relevancyPreferencesProvider, accessControlApiProvider);
  }

  /**
   * This skips the providers entirely, so the caller must supply every dependency itself.
   */
  public static AccessControlService newAccessControlService(AccessControlConfig config,
      Function0<? extends SmartSpacesSdk> provideSdk, SharedPreferences relevancyPreferences,
      AccessControlApiProvider accessControlApiProvider) {
    return new AccessControlService(config, provideSdk, relevancyPreferences, accessControlApiProvider);
  }
}
