/*
 * Supplies DashboardConfig objects for Dagger injection. get builds a new instance from whatever
 * Context the provider returns at that moment, create wraps a provider in a factory, and
 * newDashboardConfig builds one directly from a given Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardConfig_Factory implements Factory<DashboardConfig> {
  private final Provider<Context> contextProvider;

  public DashboardConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardConfig get() {
    return new DashboardConfig(contextProvider.get());
  }

  public static DashboardConfig_Factory create(Provider<Context> contextProvider) {
    return new DashboardConfig_Factory(contextProvider);
  }

  public static DashboardConfig newDashboardConfig(Context context) {
    return new DashboardConfig(context);
  }
}
