/*
 * Dagger factory for ThemeConfig: get() pulls a Context from the stored provider and builds a new
 * instance on every call, while newThemeConfig builds one from a Context passed in directly.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeConfig_Factory implements Factory<ThemeConfig> {
  private final Provider<Context> contextProvider;

  public ThemeConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeConfig get() {
    return new ThemeConfig(contextProvider.get());
  }

  /**
   * create only wraps the provider, so no Context is resolved until get() runs.
   */
  public static ThemeConfig_Factory create(Provider<Context> contextProvider) {
    return new ThemeConfig_Factory(contextProvider);
  }

  public static ThemeConfig newThemeConfig(Context context) {
    return new ThemeConfig(context);
  }
}
