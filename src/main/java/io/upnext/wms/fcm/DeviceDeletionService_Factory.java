/*
 * Dagger factory that builds a DeviceDeletionService from the token retrieval service and deletion
 * API supplied by its two providers.
 */
package io.upnext.wms.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDeletionService_Factory implements Factory<DeviceDeletionService> {
  private final Provider<FcmTokenRetrievalService> tokenRetrievalServiceProvider;

  private final Provider<DeviceDeletionApi> deletionApiProvider;

  public DeviceDeletionService_Factory(
      Provider<FcmTokenRetrievalService> tokenRetrievalServiceProvider,
      Provider<DeviceDeletionApi> deletionApiProvider) {
    this.tokenRetrievalServiceProvider = tokenRetrievalServiceProvider;
    this.deletionApiProvider = deletionApiProvider;
  }

  @Override
  public DeviceDeletionService get() {
    // Both providers are queried on every get(), so each call constructs a distinct
    // DeviceDeletionService around whatever instances they return.
    return new DeviceDeletionService(
        tokenRetrievalServiceProvider.get(), deletionApiProvider.get());
  }

  public static DeviceDeletionService_Factory create(
      Provider<FcmTokenRetrievalService> tokenRetrievalServiceProvider,
      Provider<DeviceDeletionApi> deletionApiProvider) {
    return new DeviceDeletionService_Factory(tokenRetrievalServiceProvider, deletionApiProvider);
  }

  /**
   * Constructs the service directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static DeviceDeletionService newDeviceDeletionService(
      FcmTokenRetrievalService tokenRetrievalService, DeviceDeletionApi deletionApi) {
    return new DeviceDeletionService(tokenRetrievalService, deletionApi);
  }
}
