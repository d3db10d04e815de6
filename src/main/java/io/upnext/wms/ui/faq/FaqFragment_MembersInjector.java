/*
 * Dagger member injector that sets a FaqFragment's presenter, locations config and event bus
 * fields from three stored providers. injectMembers queries each provider once, in that order, and
 * passes each value to the matching public static setter. Other code can also call those setters
 * to set one field directly without a provider.
 */
package io.upnext.wms.ui.faq;

import dagger.MembersInjector;

import io.upnext.wms.config.LocationsConfig;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaqFragment_MembersInjector
    implements MembersInjector<FaqFragment> {
  private final Provider<FaqPresenter> presenterProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<EventBus> busProvider;

  public FaqFragment_MembersInjector(Provider<FaqPresenter> presenterProvider,
      Provider<LocationsConfig> locationsConfigProvider, Provider<EventBus> busProvider) {
    this.presenterProvider = presenterProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<FaqPresenter> presenterProvider,
      Provider<LocationsConfig> locationsConfigProvider, Provider<EventBus> busProvider) {
    return new FaqFragment_MembersInjector(
        presenterProvider, locationsConfigProvider, busProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    // A repeated injectMembers call queries all three providers again and overwrites every field,
    // including the presenter.
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationsConfig(
      FaqFragment instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  public static void injectBus(FaqFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
