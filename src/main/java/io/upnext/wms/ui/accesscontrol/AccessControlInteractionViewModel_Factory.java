/*
 * Builds AccessControlInteractionViewModel instances for Dagger. get() asks the provider for an
 * AccessControlService and returns a new view model on each call. The static create wraps a
 * provider in this factory, and newAccessControlInteractionViewModel builds a view model from a
 * service the caller already has.
 */
package io.upnext.wms.ui.accesscontrol;

import dagger.internal.Factory;

import io.upnext.wms.data.accesscontrol.AccessControlService;

import javax.inject.Provider;

public final class AccessControlInteractionViewModel_Factory implements Factory<AccessControlInteractionViewModel> {
  private final Provider<AccessControlService> accessControlServiceProvider;

  public AccessControlInteractionViewModel_Factory(Provider<AccessControlService> accessControlServiceProvider) {
    this.accessControlServiceProvider = accessControlServiceProvider;
  }

  @Override
  public AccessControlInteractionViewModel get() {
    // A new view model on every call; keeping one per screen is left to the ViewModelProvider that
    // uses this factory.
    return new AccessControlInteractionViewModel(accessControlServiceProvider.get());
  }

  public static AccessControlInteractionViewModel_Factory create(Provider<AccessControlService> accessControlServiceProvider) {
    return new AccessControlInteractionViewModel_Factory(accessControlServiceProvider);
  }

  public static AccessControlInteractionViewModel newAccessControlInteractionViewModel(AccessControlService accessControlService) {
    return new AccessControlInteractionViewModel(accessControlService);
  }
}
