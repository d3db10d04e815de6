/*
 * Dagger factory for VersionsConfig: get() resolves a Context from the provider and constructs a
 * new VersionsConfig on each call, and newVersionsConfig skips the provider and takes the Context
 * directly.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionsConfig_Factory implements Factory<VersionsConfig> {
  private final Provider<Context> contextProvider;

  public VersionsConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionsConfig get() {
    return new VersionsConfig(contextProvider.get());
  }

  /**
   * create stores the provider without calling it, so the Context lookup waits until get().
   */
  public static VersionsConfig_Factory create(Provider<Context> contextProvider) {
    return new VersionsConfig_Factory(contextProvider);
  }

  public static VersionsConfig newVersionsConfig(Context context) {
    return new VersionsConfig(context);
  }
}
