/*
 * Dagger factory for FirebaseRemoteConfigManager, which has no constructor dependencies. create()
 * returns one shared factory instance, but each get() builds a new manager.
 */
package io.upnext.wms.fcm;

import dagger.internal.Factory;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  /**
   * The factory is stateless, so one static instance is shared by every caller of create().
   */
  private static final FirebaseRemoteConfigManager_Factory INSTANCE = new FirebaseRemoteConfigManager_Factory();

  @Override
  public FirebaseRemoteConfigManager get() {
    return new FirebaseRemoteConfigManager();
  }

  public static FirebaseRemoteConfigManager_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link FirebaseRemoteConfigManager#FirebaseRemoteConfigManager} */
  public static FirebaseRemoteConfigManager newFirebaseRemoteConfigManager() {
    return new FirebaseRemoteConfigManager();
  }
}
