/*
 * Builds MenuViewModel instances from six Providers kept since construction. get() pulls one value
 * from each and passes them by position to the view model constructor. newMenuViewModel does the
 * same with values the caller supplies, and create is a static way to build the factory itself.
 * Since get() uses new on each call, every call yields a distinct MenuViewModel.
 */
package io.upnext.wms.ui.menu;

import dagger.internal.Factory;

import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.PaymentsConfig;
import io.upnext.wms.config.VersionsConfig;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.ui.core.ResourcesProvider;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<VersionsConfig> versionsConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DashboardConfig> dashboardConfigProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PaymentsConfig> paymentsConfigProvider;

  public MenuViewModel_Factory(Provider<VersionsConfig> versionsConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PaymentsConfig> paymentsConfigProvider) {
    this.versionsConfigProvider = versionsConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dashboardConfigProvider = dashboardConfigProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.paymentsConfigProvider = paymentsConfigProvider;
  }

  @Override
  public MenuViewModel get() {
    // The order is versions config, user repository, dashboard config, notification repository,
    // resources provider, payments config, and it must match the MenuViewModel constructor. All
    // six types differ, so a mismatch fails to compile. Providers are asked left to right, so an
    // exception from one stops the rest.
    return new MenuViewModel(versionsConfigProvider.get(), userRepositoryProvider.get(), dashboardConfigProvider.get(), notificationRepositoryProvider.get(), resourcesProvider.get(), paymentsConfigProvider.get());
  }

  /**
   * Takes the same argument order as the constructor. It only stores the providers and asks none
   * of them, so building the factory costs nothing beyond the object itself.
   */
  public static MenuViewModel_Factory create(Provider<VersionsConfig> versionsConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PaymentsConfig> paymentsConfigProvider) {
    return new MenuViewModel_Factory(versionsConfigProvider, userRepositoryProvider, dashboardConfigProvider, notificationRepositoryProvider, resourcesProvider, paymentsConfigProvider);
  }

  public static MenuViewModel newMenuViewModel(VersionsConfig versionsConfig,
      UserRepository userRepository, DashboardConfig dashboardConfig,
      NotificationRepository notificationRepository, ResourcesProvider resourcesProvider,
      PaymentsConfig paymentsConfig) {
    return new MenuViewModel(versionsConfig, userRepository, dashboardConfig, notificationRepository, resourcesProvider, paymentsConfig);
  }
}
