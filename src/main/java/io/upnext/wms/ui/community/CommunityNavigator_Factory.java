/*
 * Hands out CommunityNavigator objects through one shared factory that needs no dependencies.
 * create always returns the same cached factory, while get builds a new navigator on every call.
 */
package io.upnext.wms.ui.community;

import dagger.internal.Factory;

public final class CommunityNavigator_Factory implements Factory<CommunityNavigator> {
  private static final CommunityNavigator_Factory INSTANCE = new CommunityNavigator_Factory();

  @Override
  public CommunityNavigator get() {
    return newCommunityNavigator();
  }

  public static CommunityNavigator_Factory create() {
    return INSTANCE;
  }

  public static CommunityNavigator newCommunityNavigator() {
    return new CommunityNavigator();
  }
}
