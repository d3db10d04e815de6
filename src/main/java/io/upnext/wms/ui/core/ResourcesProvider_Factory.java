/*
 * Dagger factory for ResourcesProvider. get builds a new ResourcesProvider around the Context its
 * provider returns on that call, and newResourcesProvider builds one from a Context passed in
 * directly. create only wraps the provider, so nothing is looked up until get is called.
 */
package io.upnext.wms.ui.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return new ResourcesProvider(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newResourcesProvider(Context context) {
    return new ResourcesProvider(context);
  }
}
