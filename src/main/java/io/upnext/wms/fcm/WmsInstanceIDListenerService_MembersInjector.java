/*
 * Fills the registrationService field of an existing WmsInstanceIDListenerService with a
 * DeviceRegistrationService from its provider. Dagger calls injectMembers on an object that has
 * already been constructed, rather than building a new one.
 */
package io.upnext.wms.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WmsInstanceIDListenerService_MembersInjector implements MembersInjector<WmsInstanceIDListenerService> {
  private final Provider<DeviceRegistrationService> registrationServiceProvider;

  public WmsInstanceIDListenerService_MembersInjector(
      Provider<DeviceRegistrationService> registrationServiceProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
  }

  public static MembersInjector<WmsInstanceIDListenerService> create(
      Provider<DeviceRegistrationService> registrationServiceProvider) {
    return new WmsInstanceIDListenerService_MembersInjector(registrationServiceProvider);
  }

  @Override
  public void injectMembers(WmsInstanceIDListenerService instance) {
    // The provider is queried again on each injectMembers call.
    injectRegistrationService(instance, registrationServiceProvider.get());
  }

  public static void injectRegistrationService(
      WmsInstanceIDListenerService instance, DeviceRegistrationService registrationService) {
    // Assigns the field directly, so it must be accessible from this package and cannot be
    // private. The static form lets a caller inject a service it already holds.
    instance.registrationService = registrationService;
  }
}
