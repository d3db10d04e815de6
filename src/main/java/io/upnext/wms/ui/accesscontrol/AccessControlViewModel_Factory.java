/*
 * Builds AccessControlViewModel instances for Dagger. get() takes a service from the provider and
 * returns a new view model on each call. create wraps a provider in this factory, and
 * newAccessControlViewModel builds a view model from a service given directly.
 */
package io.upnext.wms.ui.accesscontrol;

import dagger.internal.Factory;

import io.upnext.wms.data.accesscontrol.AccessControlService;

import javax.inject.Provider;

public final class AccessControlViewModel_Factory implements Factory<AccessControlViewModel> {
  private final Provider<AccessControlService> accessControlServiceProvider;

  public AccessControlViewModel_Factory(Provider<AccessControlService> accessControlServiceProvider) {
    this.accessControlServiceProvider = accessControlServiceProvider;
  }

  @Override
  public AccessControlViewModel get() {
    // A fresh instance every time; reuse across configuration changes comes from the
    // ViewModelProvider that calls this factory.
    return new AccessControlViewModel(accessControlServiceProvider.get());
  }

  public static AccessControlViewModel_Factory create(Provider<AccessControlService> accessControlServiceProvider) {
    return new AccessControlViewModel_Factory(accessControlServiceProvider);
  }

  public static AccessControlViewModel newAccessControlViewModel(AccessControlService accessControlService) {
    return new AccessControlViewModel(accessControlService);
  }
}
