/*
 * Dagger factory for ProfilePhotoSetBuilder, which takes no dependencies. create() always returns
 * the same static factory instance, and get() and newProfilePhotoSetBuilder() construct a new
 * builder on every call.
 */
package io.upnext.wms.data.model.profile;

import dagger.internal.Factory;

public final class ProfilePhotoSetBuilder_Factory
    implements Factory<ProfilePhotoSetBuilder> {
  private static final ProfilePhotoSetBuilder_Factory INSTANCE = new ProfilePhotoSetBuilder_Factory();

  @Override
  public ProfilePhotoSetBuilder get() {
    return new ProfilePhotoSetBuilder();
  }

  public static ProfilePhotoSetBuilder_Factory create() {
    return INSTANCE;
  }

  public static ProfilePhotoSetBuilder newProfilePhotoSetBuilder() {
    return new ProfilePhotoSetBuilder();
  }
}
