/*
 * Dagger factory for CommunityRepository that collects six providers: the community and tickets
 * APIs, builders for user and company profiles, the locations config and a resources provider.
 * get() resolves all six and passes them, in constructor order, to a new repository on every call.
 * create() only stores the providers, while newCommunityRepository builds a repository from
 * instances the caller already holds.
 */
package io.upnext.wms.data.community.repository;

import dagger.internal.Factory;

import io.upnext.wms.api.community.CommunityApi;
import io.upnext.wms.api.ticket.TicketsApi;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.ui.core.ResourcesProvider;

import javax.inject.Provider;

public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  private final Provider<TicketsApi> ticketsApiProvider;

  private final Provider<UserProfileBuilder> userProfileBuilderProvider;

  private final Provider<CompanyProfileBuilder> companyProfileBuilderProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix: it is a javax.inject.Provider
   * whose value is a ResourcesProvider, and get() calls resourcesProvider.get() to obtain that
   * value.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public CommunityRepository_Factory(Provider<CommunityApi> communityApiProvider,
      Provider<TicketsApi> ticketsApiProvider,
      Provider<UserProfileBuilder> userProfileBuilderProvider,
      Provider<CompanyProfileBuilder> companyProfileBuilderProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communityApiProvider = communityApiProvider;
    this.ticketsApiProvider = ticketsApiProvider;
    this.userProfileBuilderProvider = userProfileBuilderProvider;
    this.companyProfileBuilderProvider = companyProfileBuilderProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CommunityRepository get() {
    // The six values are passed by position; each has a distinct type, so a reordered constructor
    // signature would fail to compile rather than silently mix up the dependencies.
    return new CommunityRepository(
        communityApiProvider.get(),
        ticketsApiProvider.get(),
        userProfileBuilderProvider.get(),
        companyProfileBuilderProvider.get(),
        locationsConfigProvider.get(),
        resourcesProvider.get());
  }

  public static CommunityRepository_Factory create(Provider<CommunityApi> communityApiProvider,
      Provider<TicketsApi> ticketsApiProvider,
      Provider<UserProfileBuilder> userProfileBuilderProvider,
      Provider<CompanyProfileBuilder> companyProfileBuilderProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new CommunityRepository_Factory(communityApiProvider, ticketsApiProvider, userProfileBuilderProvider, companyProfileBuilderProvider, locationsConfigProvider, resourcesProvider);
  }

  /**
   * Nothing is resolved lazily here, so all six dependencies must already exist when this is
   * called.
   */
  public static CommunityRepository newCommunityRepository(CommunityApi communityApi,
      TicketsApi ticketsApi, UserProfileBuilder userProfileBuilder,
      CompanyProfileBuilder companyProfileBuilder, LocationsConfig locationsConfig,
      ResourcesProvider resourcesProvider) {
    return new CommunityRepository(communityApi, ticketsApi, userProfileBuilder, companyProfileBuilder, locationsConfig, resourcesProvider);
  }
}
