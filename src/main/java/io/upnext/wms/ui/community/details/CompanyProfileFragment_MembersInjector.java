/*
 * Gives a CompanyProfileFragment its community navigator and view model factory. Both providers
 * are stored on construction and read once each per injectMembers call. Their results pass to
 * static setters that write the fragment's fields directly.
 */
package io.upnext.wms.ui.community.details;

import dagger.MembersInjector;

import io.upnext.wms.di.ViewModelFactory;
import io.upnext.wms.ui.community.CommunityNavigator;

import javax.inject.Provider;

public final class CompanyProfileFragment_MembersInjector implements MembersInjector<CompanyProfileFragment> {
  private final Provider<CommunityNavigator> communityNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CompanyProfileFragment_MembersInjector(
      Provider<CommunityNavigator> communityNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompanyProfileFragment> create(
      Provider<CommunityNavigator> communityNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CompanyProfileFragment_MembersInjector(communityNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompanyProfileFragment instance) {
    // The values are fetched at injection time, not when this injector is built, so each fragment
    // gets whatever its provider returns at that moment.
    injectCommunityNavigator(instance, communityNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCommunityNavigator(CompanyProfileFragment instance,
      CommunityNavigator communityNavigator) {
    // A direct write, which requires the field to be non-private and in this package.
    instance.communityNavigator = communityNavigator;
  }

  public static void injectViewModelFactory(CompanyProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
