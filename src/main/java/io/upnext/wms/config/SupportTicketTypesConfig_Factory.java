/*
 * Creates SupportTicketTypesConfig objects for Dagger injection. get requests a Context from the
 * provider on every call and builds a new instance, create wraps a provider in a factory, and
 * newSupportTicketTypesConfig builds one directly from a given Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketTypesConfig_Factory implements Factory<SupportTicketTypesConfig> {
  private final Provider<Context> contextProvider;

  public SupportTicketTypesConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportTicketTypesConfig get() {
    return new SupportTicketTypesConfig(contextProvider.get());
  }

  public static SupportTicketTypesConfig_Factory create(Provider<Context> contextProvider) {
    return new SupportTicketTypesConfig_Factory(contextProvider);
  }

  public static SupportTicketTypesConfig newSupportTicketTypesConfig(Context context) {
    return new SupportTicketTypesConfig(context);
  }
}
