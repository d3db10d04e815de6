/*
 * Dagger factory that builds a CompanyProfileBuilder around a ProfilePhotoSetBuilder. The factory
 * keeps the provider rather than a builder, so each get() asks the provider again and returns a
 * new CompanyProfileBuilder. Whether the photo-set builder is shared depends on that provider.
 */
package io.upnext.wms.data.model.profile.company;

import dagger.internal.Factory;

import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder;

import javax.inject.Provider;

public final class CompanyProfileBuilder_Factory implements Factory<CompanyProfileBuilder> {
  private final Provider<ProfilePhotoSetBuilder> profilePhotoSetBuilderProvider;

  public CompanyProfileBuilder_Factory(
      Provider<ProfilePhotoSetBuilder> profilePhotoSetBuilderProvider) {
    this.profilePhotoSetBuilderProvider = profilePhotoSetBuilderProvider;
  }

  @Override
  public CompanyProfileBuilder get() {
    return new CompanyProfileBuilder(profilePhotoSetBuilderProvider.get());
  }

  public static CompanyProfileBuilder_Factory create(
      Provider<ProfilePhotoSetBuilder> profilePhotoSetBuilderProvider) {
    return new CompanyProfileBuilder_Factory(profilePhotoSetBuilderProvider);
  }

  /**
   * Static path for callers that already hold a ProfilePhotoSetBuilder, skipping the provider.
   */
  public static CompanyProfileBuilder newCompanyProfileBuilder(
      ProfilePhotoSetBuilder profilePhotoSetBuilder) {
    return new CompanyProfileBuilder(profilePhotoSetBuilder);
  }
}
