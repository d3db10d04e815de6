/*
 * Creates PaymentsConfig objects for Dagger injection. get builds a new instance from the
 * provider's Context on every call, create wraps a provider in a factory, and newPaymentsConfig
 * builds one straight from a Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsConfig_Factory implements Factory<PaymentsConfig> {
  private final Provider<Context> contextProvider;

  public PaymentsConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsConfig get() {
    return new PaymentsConfig(contextProvider.get());
  }

  public static PaymentsConfig_Factory create(Provider<Context> contextProvider) {
    return new PaymentsConfig_Factory(contextProvider);
  }

  public static PaymentsConfig newPaymentsConfig(Context context) {
    return new PaymentsConfig(context);
  }
}
