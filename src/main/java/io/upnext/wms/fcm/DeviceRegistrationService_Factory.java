/*
 * Dagger factory for DeviceRegistrationService. Its three providers supply the Context, the token
 * retrieval service and the registration API. get() resolves all three and constructs a new
 * service, create() wraps the constructor, and the static method builds the service from
 * dependencies the caller already holds.
 */
package io.upnext.wms.fcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationService_Factory implements Factory<DeviceRegistrationService> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmTokenRetrievalService> tokenRetrievalServiceProvider;

  private final Provider<DeviceRegistrationApi> registrationApiProvider;

  public DeviceRegistrationService_Factory(
      Provider<Context> contextProvider,
      Provider<FcmTokenRetrievalService> tokenRetrievalServiceProvider,
      Provider<DeviceRegistrationApi> registrationApiProvider) {
    this.contextProvider = contextProvider;
    this.tokenRetrievalServiceProvider = tokenRetrievalServiceProvider;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public DeviceRegistrationService get() {
    // Each provider is queried on every call, so every get() returns a fresh
    // DeviceRegistrationService.
    return new DeviceRegistrationService(
        contextProvider.get(), tokenRetrievalServiceProvider.get(), registrationApiProvider.get());
  }

  /**
   * This only stores the providers; none of them is resolved until get() runs.
   */
  public static DeviceRegistrationService_Factory create(
      Provider<Context> contextProvider,
      Provider<FcmTokenRetrievalService> tokenRetrievalServiceProvider,
      Provider<DeviceRegistrationApi> registrationApiProvider) {
    return new DeviceRegistrationService_Factory(
        contextProvider, tokenRetrievalServiceProvider, registrationApiProvider);
  }

  /** Proxies {@link DeviceRegistrationService#DeviceRegistrationService} */
  public static DeviceRegistrationService newDeviceRegistrationService(
      Context context,
      FcmTokenRetrievalService tokenRetrievalService,
      DeviceRegistrationApi registrationApi) {
    // Skips the providers entirely, so the caller is responsible for supplying all three
    // arguments.
    return new DeviceRegistrationService(context, tokenRetrievalService, registrationApi);
  }
}
