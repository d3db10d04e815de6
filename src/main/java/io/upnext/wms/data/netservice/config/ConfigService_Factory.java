/*
 * Dagger Factory that builds a ConfigService from thirteen Providers, one for each constructor
 * argument. The providers are only stored at construction; they are resolved in get(), which calls
 * every provider again and creates a new ConfigService on each call. Whether the dependencies
 * themselves are shared depends on the bindings behind the providers. create is the static way to
 * obtain the factory, and newConfigService builds a service directly from ready instances without
 * going through providers.
 */
package io.upnext.wms.data.netservice.config;

import dagger.internal.Factory;

import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.CommunityConfig;
import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.LanguagesConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.config.LoginConfig;
import io.upnext.wms.config.PaymentsConfig;
import io.upnext.wms.config.ThemeConfig;
import io.upnext.wms.config.VersionsConfig;
import io.upnext.wms.data.accesscontrol.AccessControlConfig;
import io.upnext.wms.data.payments.StripeConfig;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  /**
   * Each provider is held unresolved, so building the factory does not create any dependency.
   */
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<VersionsConfig> versionsConfigProvider;

  private final Provider<DashboardConfig> dashboardConfigProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<ThemeConfig> themeConfigProvider;

  private final Provider<CafeConfig> cafeConfigProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<CommunityConfig> communityConfigProvider;

  private final Provider<PaymentsConfig> paymentsConfigProvider;

  private final Provider<AccessControlConfig> accessControlConfigProvider;

  private final Provider<StripeConfig> stripeConfigProvider;

  private final Provider<LanguagesConfig> languagesConfigProvider;

  private final Provider<LoginConfig> loginConfigProvider;

  /**
   * This only stores the providers and does no work, so constructing the factory is cheap.
   */
  public ConfigService_Factory(
      Provider<ConfigApi> configApiProvider,
      Provider<VersionsConfig> versionsConfigProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<ThemeConfig> themeConfigProvider,
      Provider<CafeConfig> cafeConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<CommunityConfig> communityConfigProvider,
      Provider<PaymentsConfig> paymentsConfigProvider,
      Provider<AccessControlConfig> accessControlConfigProvider,
      Provider<StripeConfig> stripeConfigProvider,
      Provider<LanguagesConfig> languagesConfigProvider,
      Provider<LoginConfig> loginConfigProvider) {
    this.configApiProvider = configApiProvider;
    this.versionsConfigProvider = versionsConfigProvider;
    this.dashboardConfigProvider = dashboardConfigProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.themeConfigProvider = themeConfigProvider;
    this.cafeConfigProvider = cafeConfigProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.communityConfigProvider = communityConfigProvider;
    this.paymentsConfigProvider = paymentsConfigProvider;
    this.accessControlConfigProvider = accessControlConfigProvider;
    this.stripeConfigProvider = stripeConfigProvider;
    this.languagesConfigProvider = languagesConfigProvider;
    this.loginConfigProvider = loginConfigProvider;
  }

  /**
   * Resolves the thirteen providers in the order of ConfigService's constructor and returns a new
   * service each time it is called.
   */
  @Override
  public ConfigService get() {
    return new ConfigService(
        configApiProvider.get(), 
        versionsConfigProvider.get(), 
        dashboardConfigProvider.get(), 
        bookingConfigProvider.get(), 
        themeConfigProvider.get(), 
        cafeConfigProvider.get(), 
        locationsConfigProvider.get(), 
        communityConfigProvider.get(), 
        paymentsConfigProvider.get(), 
        accessControlConfigProvider.get(), 
        stripeConfigProvider.get(), 
        languagesConfigProvider.get(), 
        loginConfigProvider.get());
  }

  /**
   * Static constructor for the factory; it takes the same providers in the same order as the
   * constructor.
   */
  public static ConfigService_Factory create(
      Provider<ConfigApi> configApiProvider,
      Provider<VersionsConfig> versionsConfigProvider,
      Provider<DashboardConfig> dashboardConfigProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<ThemeConfig> themeConfigProvider,
      Provider<CafeConfig> cafeConfigProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<CommunityConfig> communityConfigProvider,
      Provider<PaymentsConfig> paymentsConfigProvider,
      Provider<AccessControlConfig> accessControlConfigProvider,
      Provider<StripeConfig> stripeConfigProvider,
      Provider<LanguagesConfig> languagesConfigProvider,
      Provider<LoginConfig> loginConfigProvider) {
    return new ConfigService_Factory(
        configApiProvider, 
        versionsConfigProvider, 
        dashboardConfigProvider, 
        bookingConfigProvider, 
        themeConfigProvider, 
        cafeConfigProvider, 
        locationsConfigProvider, 
        communityConfigProvider, 
        paymentsConfigProvider, 
        accessControlConfigProvider, 
        stripeConfigProvider, 
        languagesConfigProvider, 
        loginConfigProvider);
  }

  /**
   * Builds a service from already-resolved instances, bypassing the providers, with arguments in
   * constructor order.
   */
  public static ConfigService newConfigService(
      ConfigApi configApi,
      VersionsConfig versionsConfig,
      DashboardConfig dashboardConfig,
      BookingConfig bookingConfig,
      ThemeConfig themeConfig,
      CafeConfig cafeConfig,
      LocationsConfig locationsConfig,
      CommunityConfig communityConfig,
      PaymentsConfig paymentsConfig,
      AccessControlConfig accessControlConfig,
      StripeConfig stripeConfig,
      LanguagesConfig languagesConfig,
      LoginConfig loginConfig) {
    return new ConfigService(
        configApi, 
        versionsConfig, 
        dashboardConfig, 
        bookingConfig, 
        themeConfig, 
        cafeConfig, 
        locationsConfig, 
        communityConfig, 
        paymentsConfig, 
        accessControlConfig, 
        stripeConfig, 
        languagesConfig, 
        loginConfig);
  }
}
