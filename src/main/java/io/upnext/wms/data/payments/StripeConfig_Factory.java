/*
 * Dagger factory that builds a StripeConfig from an Android Context, fetching the Context from its
 * provider on every get() call; newStripeConfig constructs one directly from a given Context.
 */
package io.upnext.wms.data.payments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeConfig_Factory implements Factory<StripeConfig> {
  private final Provider<Context> contextProvider;

  public StripeConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeConfig get() {
    return new StripeConfig(contextProvider.get());
  }

  public static StripeConfig_Factory create(Provider<Context> contextProvider) {
    return new StripeConfig_Factory(contextProvider);
  }

  /** Proxies {@link StripeConfig#StripeConfig(Context)}. */
  public static StripeConfig newStripeConfig(Context context) {
    return new StripeConfig(context);
  }
}
