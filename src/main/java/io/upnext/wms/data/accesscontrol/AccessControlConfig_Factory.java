/*
 * Dagger factory for AccessControlConfig that holds a Context provider and turns it into a fresh
 * AccessControlConfig on each get() call; the static newAccessControlConfig builds one from a
 * Context supplied by hand.
 */
package io.upnext.wms.data.accesscontrol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessControlConfig_Factory implements Factory<AccessControlConfig> {
  private final Provider<Context> contextProvider;

  public AccessControlConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessControlConfig get() {
    // The provider is asked again on every call, so each instance receives whatever Context the
    // provider yields at that moment.
    return new AccessControlConfig(contextProvider.get());
  }

  public static AccessControlConfig_Factory create(Provider<Context> contextProvider) {
    return new AccessControlConfig_Factory(contextProvider);
  }

  public static AccessControlConfig newAccessControlConfig(Context context) {
    return new AccessControlConfig(context);
  }
}
