/*
 * Sets the CommunityNavigator and EventBus fields that BaseCommunityFragment declares, for any
 * element type T. injectMembers reads both providers and writes through the two static setters.
 * The subclass injectors in this package call those setters directly, so the inherited fields are
 * assigned by this one piece of code.
 */
package io.upnext.wms.ui.community.list;

import dagger.MembersInjector;

import io.upnext.wms.ui.community.CommunityNavigator;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseCommunityFragment_MembersInjector<T> implements MembersInjector<BaseCommunityFragment<T>> {
  private final Provider<CommunityNavigator> communityNavigatorProvider;

  private final Provider<EventBus> busProvider;

  public BaseCommunityFragment_MembersInjector(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider) {
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.busProvider = busProvider;
  }

  /**
   * T only shapes the result type; the same two providers serve every T because neither injected
   * value depends on it.
   */
  public static <T> MembersInjector<BaseCommunityFragment<T>> create(
      Provider<CommunityNavigator> communityNavigatorProvider, Provider<EventBus> busProvider) {
    return new BaseCommunityFragment_MembersInjector<T>(communityNavigatorProvider, busProvider);
  }

  @Override
  public void injectMembers(BaseCommunityFragment<T> instance) {
    injectCommunityNavigator(instance, communityNavigatorProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static <T> void injectCommunityNavigator(BaseCommunityFragment<T> instance,
      CommunityNavigator communityNavigator) {
    instance.communityNavigator = communityNavigator;
  }

  public static <T> void injectBus(BaseCommunityFragment<T> instance, EventBus bus) {
    instance.bus = bus;
  }
}
