/*
 * Dagger factory that builds a CafeConfig from a Context. get() constructs a new instance on each
 * call, and newCafeConfig does the same from an already-resolved Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CafeConfig_Factory implements Factory<CafeConfig> {
  private final Provider<Context> contextProvider;

  public CafeConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CafeConfig get() {
    return new CafeConfig(contextProvider.get());  }

  public static CafeConfig_Factory create(Provider<Context> contextProvider) {
    return new CafeConfig_Factory(contextProvider);
  }

  public static CafeConfig newCafeConfig(Context context) {
    return new CafeConfig(context);
  }
}
