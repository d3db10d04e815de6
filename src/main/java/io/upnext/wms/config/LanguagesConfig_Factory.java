/*
 * Creates LanguagesConfig objects for Dagger injection. get asks the provider for a Context on
 * every call and builds a new instance, create wraps a provider in a factory, and
 * newLanguagesConfig builds one straight from a Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesConfig_Factory implements Factory<LanguagesConfig> {
  private final Provider<Context> contextProvider;

  public LanguagesConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguagesConfig get() {
    return new LanguagesConfig(contextProvider.get());
  }

  public static LanguagesConfig_Factory create(Provider<Context> contextProvider) {
    return new LanguagesConfig_Factory(contextProvider);
  }

  public static LanguagesConfig newLanguagesConfig(Context context) {
    return new LanguagesConfig(context);
  }
}
