/*
 * Creates LocationsConfig objects for Dagger injection. get takes a Context from the provider on
 * every call and builds a new instance, create wraps a provider in a factory, and
 * newLocationsConfig builds one straight from a Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsConfig_Factory implements Factory<LocationsConfig> {
  private final Provider<Context> contextProvider;

  public LocationsConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationsConfig get() {
    return new LocationsConfig(contextProvider.get());
  }

  public static LocationsConfig_Factory create(Provider<Context> contextProvider) {
    return new LocationsConfig_Factory(contextProvider);
  }

  public static LocationsConfig newLocationsConfig(Context context) {
    return new LocationsConfig(context);
  }
}
