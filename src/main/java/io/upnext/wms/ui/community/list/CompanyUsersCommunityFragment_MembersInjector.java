/*
 * Injects a CompanyUsersCommunityFragment in two stages: the navigator and bus fields it inherits
 * from BaseCommunityFragment are set through the base injector's static setters, then its own
 * CompanyUsersCommunityViewModel field. Every injectMembers call reads each of the three providers
 * once.
 */
package io.upnext.wms.ui.community.list;

import dagger.MembersInjector;

import io.upnext.wms.ui.community.CommunityNavigator;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CompanyUsersCommunityFragment_MembersInjector implements MembersInjector<CompanyUsersCommunityFragment> {
  private final Provider<CommunityNavigator> communityNavigatorProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Its type is CompanyUsersCommunityViewModel even though the field name leaves out "Company"; it
   * matches the fragment field usersCommunityViewModel.
   */
  private final Provider<CompanyUsersCommunityViewModel> usersCommunityViewModelProvider;

  public CompanyUsersCommunityFragment_MembersInjector(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider,
      Provider<CompanyUsersCommunityViewModel> usersCommunityViewModelProvider) {
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.busProvider = busProvider;
    this.usersCommunityViewModelProvider = usersCommunityViewModelProvider;
  }

  public static MembersInjector<CompanyUsersCommunityFragment> create(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider,
      Provider<CompanyUsersCommunityViewModel> usersCommunityViewModelProvider) {
    return new CompanyUsersCommunityFragment_MembersInjector(communityNavigatorProvider, busProvider, usersCommunityViewModelProvider);
  }

  @Override
  public void injectMembers(CompanyUsersCommunityFragment instance) {
    // Reusing the base setters works only because the fragment is a BaseCommunityFragment
    // subclass, and it keeps the inherited assignments in one place.
    BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, communityNavigatorProvider.get());
    BaseCommunityFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectUsersCommunityViewModel(instance, usersCommunityViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package.
   */
  public static void injectUsersCommunityViewModel(CompanyUsersCommunityFragment instance,
      CompanyUsersCommunityViewModel usersCommunityViewModel) {
    instance.usersCommunityViewModel = usersCommunityViewModel;
  }
}
