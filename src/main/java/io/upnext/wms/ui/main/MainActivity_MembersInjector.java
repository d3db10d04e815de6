/*
 * Writes eleven fields of a MainActivity. Three of them belong to its base activity and are set
 * through BaseActivity_MembersInjector's static setters; the other eight use the setters in this
 * class. Every provider is stored at construction. Each injectMembers call draws one value from
 * each provider, writing the base-class fields first and then the activity's own in constructor
 * order.
 */
package io.upnext.wms.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.accesscontrol.AccessControlService;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.di.ViewModelFactory;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first three providers serve the base-activity fields: analytics, date-time config and
   * remote config manager.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The dagger.android injector for androidx Fragment types, which hands each fragment to the
   * injector bound for its class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<DashboardConfig> dashboardConfigProvider;

  /**
   * The activity receives its EventBus here, as HomeFragment and CafeFragment do through their own
   * injectors.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<AccessControlService> accessControlServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * All eleven parameters have distinct types, so passing them in the wrong order fails to
   * compile. create forwards them in this same order.
   */
  public MainActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<EventBus> busProvider,
      Provider<AccessControlService> accessControlServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.dashboardConfigProvider = dashboardConfigProvider;
    this.busProvider = busProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Analytics> analyticsProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<EventBus> busProvider,
      Provider<AccessControlService> accessControlServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // create only wraps the providers; no value is requested until injectMembers runs.
    return new MainActivity_MembersInjector(analyticsProvider, dateTimeConfigProvider, remoteConfigManagerProvider, fragmentInjectorProvider, viewModelFactoryProvider, notificationRepositoryProvider, locationsConfigProvider, dashboardConfigProvider, busProvider, accessControlServiceProvider, userRepositoryProvider);
  }

  /**
   * injectMembers can run again on the same activity, and every call replaces all eleven fields
   * with new values from the providers.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first through the base injector, so the activity reuses those
    // setters instead of writing the fields itself.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    // A provider that throws here leaves this field and all later ones unset, while the three base
    // fields above are already written.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    injectDashboardConfig(instance, dashboardConfigProvider.get());
    injectBus(instance, busProvider.get());
    injectAccessControlService(instance, accessControlServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so it needs no injector instance and requires
   * the field to be visible from this package.
   */
  public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(MainActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotificationRepository(MainActivity instance, NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectLocationsConfig(MainActivity instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  public static void injectDashboardConfig(MainActivity instance, DashboardConfig dashboardConfig) {
    instance.dashboardConfig = dashboardConfig;
  }

  public static void injectBus(MainActivity instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * The remaining setters follow the same one-field pattern. Adding a field means a new provider,
   * constructor and create parameter, setter, and injectMembers line.
   */
  public static void injectAccessControlService(MainActivity instance, AccessControlService accessControlService) {
    instance.accessControlService = accessControlService;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
