/*
 * Dagger factory for FeaturedWorkBuilder, which needs no dependencies.
 */
package io.upnext.wms.data.model.company;

import dagger.internal.Factory;

public final class FeaturedWorkBuilder_Factory implements Factory<FeaturedWorkBuilder> {
  /**
   * With no providers to hold, one shared factory instance serves every create() call, though
   * get() still returns a new builder each time.
   */
  private static final FeaturedWorkBuilder_Factory INSTANCE = new FeaturedWorkBuilder_Factory();

  @Override
  public FeaturedWorkBuilder get() {
    return new FeaturedWorkBuilder();
  }

  public static FeaturedWorkBuilder_Factory create() {
    return INSTANCE;
  }

  public static FeaturedWorkBuilder newFeaturedWorkBuilder() {
    return new FeaturedWorkBuilder();
  }
}
