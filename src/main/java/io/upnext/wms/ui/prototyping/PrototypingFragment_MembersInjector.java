/*
 * Fills six fields of a PrototypingFragment: the event bus, a fragment injector, the workshop
 * service, analytics and two config objects. The constructor, or create, keeps one provider per
 * field. Each injectMembers call reads every provider once and passes the value to the matching
 * static setter, which assigns the field directly. The setters can also be called on their own,
 * which lets a single field be replaced without touching the others.
 */
package io.upnext.wms.ui.prototyping;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.ApplicationConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrototypingFragment_MembersInjector implements MembersInjector<PrototypingFragment> {
  /**
   * Provides the greenrobot EventBus that the fragment receives. Whether it is the shared default
   * bus or another one is decided by the binding.
   */
  private final Provider<EventBus> busProvider;

  /**
   * A DispatchingAndroidInjector for Fragment types. dagger.android looks up such an injector on a
   * host to inject fragments that ask it for injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MachineWorkshopsService> workshopServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  public PrototypingFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MachineWorkshopsService> workshopServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    this.busProvider = busProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.workshopServiceProvider = workshopServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
  }

  public static MembersInjector<PrototypingFragment> create(Provider<EventBus> busProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MachineWorkshopsService> workshopServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider) {
    return new PrototypingFragment_MembersInjector(busProvider, fragmentInjectorProvider, workshopServiceProvider, analyticsProvider, applicationConfigProvider, locationsConfigProvider);
  }

  @Override
  public void injectMembers(PrototypingFragment instance) {
    // Fields are filled in declaration order, one get() each. A fragment injected twice receives
    // freshly fetched values, unless a binding is scoped so that its provider returns the same
    // instance.
    injectBus(instance, busProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectWorkshopService(instance, workshopServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectApplicationConfig(instance, applicationConfigProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
  }

  /**
   * Like the other five setters, this one assigns without checks, so a null argument simply leaves
   * the field null.
   */
  public static void injectBus(PrototypingFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectFragmentInjector(PrototypingFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectWorkshopService(PrototypingFragment instance, MachineWorkshopsService workshopService) {
    instance.workshopService = workshopService;
  }

  public static void injectAnalytics(PrototypingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApplicationConfig(PrototypingFragment instance, ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectLocationsConfig(PrototypingFragment instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }
}
