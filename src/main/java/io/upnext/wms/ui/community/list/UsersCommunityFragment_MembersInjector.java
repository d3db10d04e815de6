/*
 * Injects a UsersCommunityFragment. injectMembers sets the inherited navigator and bus fields
 * through BaseCommunityFragment_MembersInjector's static setters and then sets the fragment's own
 * UsersCommunityViewModel. Each of the three providers is queried once per call, so what the
 * fragment gets depends on each provider's own scoping.
 */
package io.upnext.wms.ui.community.list;

import dagger.MembersInjector;

import io.upnext.wms.ui.community.CommunityNavigator;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UsersCommunityFragment_MembersInjector implements MembersInjector<UsersCommunityFragment> {
  private final Provider<CommunityNavigator> communityNavigatorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<UsersCommunityViewModel> usersCommunityViewModelProvider;

  public UsersCommunityFragment_MembersInjector(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider,
      Provider<UsersCommunityViewModel> usersCommunityViewModelProvider) {
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.busProvider = busProvider;
    this.usersCommunityViewModelProvider = usersCommunityViewModelProvider;
  }

  public static MembersInjector<UsersCommunityFragment> create(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider,
      Provider<UsersCommunityViewModel> usersCommunityViewModelProvider) {
    return new UsersCommunityFragment_MembersInjector(communityNavigatorProvider, busProvider, usersCommunityViewModelProvider);
  }

  @Override
  public void injectMembers(UsersCommunityFragment instance) {
    // The base setters accept this fragment because it extends BaseCommunityFragment; the
    // inherited fields are thus set by the same code as in the other list fragments.
    BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, communityNavigatorProvider.get());
    BaseCommunityFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectUsersCommunityViewModel(instance, usersCommunityViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package; a caller with a
   * ready view model can use this without a provider.
   */
  public static void injectUsersCommunityViewModel(UsersCommunityFragment instance,
      UsersCommunityViewModel usersCommunityViewModel) {
    instance.usersCommunityViewModel = usersCommunityViewModel;
  }
}
