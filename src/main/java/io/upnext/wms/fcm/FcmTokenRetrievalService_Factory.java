/*
 * Dagger factory for FcmTokenRetrievalService, which has no dependencies. create() hands out one
 * shared factory, while get() still constructs a new service on each call.
 */
package io.upnext.wms.fcm;

import dagger.internal.Factory;

public final class FcmTokenRetrievalService_Factory implements Factory<FcmTokenRetrievalService> {
  /**
   * The factory holds no state, so a single instance can serve every caller.
   */
  private static final FcmTokenRetrievalService_Factory INSTANCE = new FcmTokenRetrievalService_Factory();

  @Override
  public FcmTokenRetrievalService get() {
    return new FcmTokenRetrievalService();
  }

  public static FcmTokenRetrievalService_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link FcmTokenRetrievalService#FcmTokenRetrievalService} */
  public static FcmTokenRetrievalService newFcmTokenRetrievalService() {
    return new FcmTokenRetrievalService();
  }
}
