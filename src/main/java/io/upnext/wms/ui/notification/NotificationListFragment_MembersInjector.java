/*
 * Fills six fields of an existing NotificationListFragment: the view model factory, the dashboard,
 * date-time and locations configs, the user repository and the EventBus. The constructor stores
 * one Provider per field, and injectMembers asks each once, in the order shown. Each value goes to
 * a static setter that assigns the field directly from this class, so those fields cannot be
 * private. The setters can also be called alone with ready values.
 */
package io.upnext.wms.ui.notification;

import dagger.MembersInjector;

import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.di.ViewModelFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DashboardConfig> dashboardConfigProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventBus> busProvider;

  public NotificationListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<EventBus> busProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dashboardConfigProvider = dashboardConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.busProvider = busProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor and only stores them, so no
   * provider is asked until injectMembers runs.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<EventBus> busProvider) {
    return new NotificationListFragment_MembersInjector(viewModelFactoryProvider, dashboardConfigProvider, dateTimeConfigProvider, locationsConfigProvider, userRepositoryProvider, busProvider);
  }

  /**
   * Each injection calls get() six times, once per provider. Injecting the same fragment twice
   * asks every provider again and overwrites all six fields with the new values.
   */
  @Override
  public void injectMembers(NotificationListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDashboardConfig(instance, dashboardConfigProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // The bus is set last, after all other fields, and that order comes only from the sequence of
    // calls here.
    injectBus(instance, busProvider.get());
  }

  public static void injectViewModelFactory(NotificationListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDashboardConfig(NotificationListFragment instance,
      DashboardConfig dashboardConfig) {
    instance.dashboardConfig = dashboardConfig;
  }

  public static void injectDateTimeConfig(NotificationListFragment instance,
      DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }

  public static void injectLocationsConfig(NotificationListFragment instance,
      LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  /**
   * Stores the repository as given, with no null check, so a null from the provider ends up in the
   * field.
   */
  public static void injectUserRepository(NotificationListFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectBus(NotificationListFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
