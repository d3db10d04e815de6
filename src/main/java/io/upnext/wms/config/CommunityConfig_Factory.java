/*
 * Dagger factory for CommunityConfig, whose constructor takes only a Context. get() resolves the
 * Context provider and constructs a new instance on every call; create wraps a provider, and
 * newCommunityConfig bypasses it with a ready Context.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityConfig_Factory implements Factory<CommunityConfig> {
  private final Provider<Context> contextProvider;

  public CommunityConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityConfig get() {
    return new CommunityConfig(contextProvider.get());  }

  public static CommunityConfig_Factory create(Provider<Context> contextProvider) {
    return new CommunityConfig_Factory(contextProvider);
  }

  public static CommunityConfig newCommunityConfig(Context context) {
    return new CommunityConfig(context);
  }
}
