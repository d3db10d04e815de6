/*
 * Creates LoginConfig objects for Dagger. get builds a new instance from the provider's Context on
 * every call, create wraps a provider, and newLoginConfig builds one directly from a Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginConfig_Factory implements Factory<LoginConfig> {
  private final Provider<Context> contextProvider;

  public LoginConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginConfig get() {
    return new LoginConfig(contextProvider.get());
  }

  public static LoginConfig_Factory create(Provider<Context> contextProvider) {
    return new LoginConfig_Factory(contextProvider);
  }

  public static LoginConfig newLoginConfig(Context context) {
    return new LoginConfig(context);
  }
}
