/*
 * Injects a CompaniesCommunityFragment, which inherits the navigator and bus fields of
 * BaseCommunityFragment and adds a view model field. injectMembers first assigns the inherited
 * fields through BaseCommunityFragment_MembersInjector's static setters, then its own field. Each
 * of the three providers is read once per injection call.
 */
package io.upnext.wms.ui.community.list;

import dagger.MembersInjector;

import io.upnext.wms.ui.community.CommunityNavigator;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CompaniesCommunityFragment_MembersInjector implements MembersInjector<CompaniesCommunityFragment> {
  private final Provider<CommunityNavigator> communityNavigatorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<CompaniesCommunityViewModel> companiesCommunityViewModelProvider;

  public CompaniesCommunityFragment_MembersInjector(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider,
      Provider<CompaniesCommunityViewModel> companiesCommunityViewModelProvider) {
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.busProvider = busProvider;
    this.companiesCommunityViewModelProvider = companiesCommunityViewModelProvider;
  }

  public static MembersInjector<CompaniesCommunityFragment> create(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider,
      Provider<CompaniesCommunityViewModel> companiesCommunityViewModelProvider) {
    return new CompaniesCommunityFragment_MembersInjector(communityNavigatorProvider, busProvider, companiesCommunityViewModelProvider);
  }

  @Override
  public void injectMembers(CompaniesCommunityFragment instance) {
    // This call compiles because CompaniesCommunityFragment extends BaseCommunityFragment, so the
    // inherited fields are written by the same setters used for every community list fragment.
    BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, communityNavigatorProvider.get());
    BaseCommunityFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCompaniesCommunityViewModel(instance, companiesCommunityViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package; a caller holding
   * a ready view model can use this without a provider.
   */
  public static void injectCompaniesCommunityViewModel(CompaniesCommunityFragment instance,
      CompaniesCommunityViewModel companiesCommunityViewModel) {
    instance.companiesCommunityViewModel = companiesCommunityViewModel;
  }
}
