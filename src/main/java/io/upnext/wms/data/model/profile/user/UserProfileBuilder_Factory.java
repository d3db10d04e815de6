/*
 * Dagger factory producing UserProfileBuilder instances, each wrapping a ProfilePhotoSetBuilder.
 * Every get() pulls from the stored provider and constructs a new UserProfileBuilder. create()
 * returns a new factory rather than a shared one because each factory carries its own provider.
 */
package io.upnext.wms.data.model.profile.user;

import dagger.internal.Factory;

import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder;

import javax.inject.Provider;

public final class UserProfileBuilder_Factory implements Factory<UserProfileBuilder> {
  private final Provider<ProfilePhotoSetBuilder> profilePhotoSetBuilderProvider;

  public UserProfileBuilder_Factory(
      Provider<ProfilePhotoSetBuilder> profilePhotoSetBuilderProvider) {
    this.profilePhotoSetBuilderProvider = profilePhotoSetBuilderProvider;
  }

  @Override
  public UserProfileBuilder get() {
    return new UserProfileBuilder(profilePhotoSetBuilderProvider.get());
  }

  public static UserProfileBuilder_Factory create(
      Provider<ProfilePhotoSetBuilder> profilePhotoSetBuilderProvider) {
    return new UserProfileBuilder_Factory(profilePhotoSetBuilderProvider);
  }

  /**
   * Builds directly from a supplied photo-set builder, with no provider involved.
   */
  public static UserProfileBuilder newUserProfileBuilder(
      ProfilePhotoSetBuilder profilePhotoSetBuilder) {
    return new UserProfileBuilder(profilePhotoSetBuilder);
  }
}
