/*
 * Fetches the remote configuration through ConfigApi and writes each section of the response into
 * the injected per-area config holders. The public entry is fetchAndSaveConfig; it wires saving
 * into the stream with doOnNext, so nothing is fetched or saved until a caller subscribes, and the
 * same response reaches the subscriber after it has been saved. saveConfig checks each section
 * before touching its holder, using a has… flag or a null check, so a section missing from a
 * response leaves that holder's earlier values in place. Languages are the one section passed on
 * without a check. The service keeps no copy of the response; the holders are the only state it
 * writes.
 */
package io.upnext.wms.data.netservice.config;

import io.reactivex.Observable;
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
import io.upnext.wms.data.model.config.CafeConfigResponse;
import io.upnext.wms.data.model.config.ConfigResponse;
import io.upnext.wms.data.model.config.IntroduceMe;
import io.upnext.wms.data.model.config.LanguageConfig;
import io.upnext.wms.data.model.config.PanelsMobile;
import io.upnext.wms.data.payments.StripeConfig;

import javax.inject.Inject;

public class ConfigService {

  private final ConfigApi configApi;
  /**
   * These holders receive the saved sections; the service only writes to them and never reads them
   * back.
   */
  private final VersionsConfig versionsConfig;
  private final DashboardConfig dashboardConfig;
  private final BookingConfig bookingConfig;
  private final ThemeConfig themeConfig;
  private final CafeConfig cafeConfig;
  private final LocationsConfig locationsConfig;
  private final CommunityConfig communityConfig;
  private final PaymentsConfig paymentsConfig;
  private final AccessControlConfig accessControlConfig;
  private final StripeConfig stripeConfig;
  private final LanguagesConfig languagesConfig;
  private final LoginConfig loginConfig;

  /**
   * Dagger builds this through ConfigService_Factory, which passes the arguments in this same
   * order.
   */
  @Inject
  public ConfigService(ConfigApi configApi,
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
    this.configApi = configApi;
    this.versionsConfig = versionsConfig;
    this.dashboardConfig = dashboardConfig;
    this.bookingConfig = bookingConfig;
    this.themeConfig = themeConfig;
    this.cafeConfig = cafeConfig;
    this.locationsConfig = locationsConfig;
    this.communityConfig = communityConfig;
    this.paymentsConfig = paymentsConfig;
    this.accessControlConfig = accessControlConfig;
    this.stripeConfig = stripeConfig;
    this.languagesConfig = languagesConfig;
    this.loginConfig = loginConfig;
  }


  /**
   * Saving runs as a side effect before each emission reaches downstream. If a save step throws,
   * RxJava turns that into an onError on the returned stream, and the holders written before the
   * throw keep their new values.
   */
  public Observable<ConfigResponse> fetchAndSaveConfig() {
    return fetchConfig().doOnNext(configResponse -> saveConfig(configResponse));
  }

  /**
   * A null response saves nothing. Sections are written one after another in this order, with no
   * rollback between them.
   */
  private void saveConfig(ConfigResponse configResponse) {
    if (configResponse != null) {
      if (configResponse.hasDashboardConfig()) {
        saveDashboardConfig(configResponse.getPanelsMobile());
      }

      if (configResponse.hasBookingConfig()) {
        saveBookingConfig(configResponse.getBookingConfig());
      }

      if (configResponse.hasPaymentsConfig()) {
        savePaymentsConfig(configResponse.getPaymentsConfig());
      }

      if (configResponse.hasCafeConfig()) {
        // The cafe holder takes its base currency from the top level of the response, not from the
        // cafe section.
        saveCafeConfig(configResponse.getCafeConfigResponse(), configResponse.getBaseCurrency());
      }

      // Checking for null first means a response without this flag keeps the previously stored
      // setting.
      if (configResponse.getUsersCanToggleVisibility() != null) {
        themeConfig.setUsersCanToggleVisibility(configResponse.getUsersCanToggleVisibility());
      }

      if (configResponse.hasMultilocationConfig()) {
        boolean enabled = configResponse.getModulesConfig().getMultilocation().getEnabled();
        locationsConfig.saveMultiLocationEnable(enabled);
      }

      // Each community sub-value is written only when it is present, so a response can update one
      // tab setting without resetting the others.
      if (configResponse.hasCommunityConfig()) {
        IntroduceMe introduceMeConfig = configResponse.getModulesConfig().getCommunity().getIntroduceMe();
        if (introduceMeConfig != null) {
          boolean enabled = introduceMeConfig.getEnabled();
          communityConfig.saveIntroduceMeEnable(enabled);
        }

        if (configResponse.getModulesConfig().getCommunity().getCompaniesTabEnabled() != null) {
          communityConfig.setCompaniesTabEnabled(configResponse.getModulesConfig().getCommunity().getCompaniesTabEnabled());
        }

        if (configResponse.getModulesConfig().getCommunity().getUsersTabEnabled() != null) {
          communityConfig.setUserTabEnabled(configResponse.getModulesConfig().getCommunity().getUsersTabEnabled());
        }
      }

      if (configResponse.hasAccessControlConfig()) {
        saveAccessControlConfig(configResponse.getModulesConfig().getAccessControl());
      }

      if (configResponse.getPublishableKey() != null) {
        stripeConfig.setPublishableKey(configResponse.getPublishableKey());
      }

      if (configResponse.getVersionBackend() != null) {
        versionsConfig.setBackendVersion(configResponse.getVersionBackend());
      }

      if (configResponse.getVersionWeb() != null) {
        versionsConfig.setWebVersion(configResponse.getVersionWeb());
      }

      // This is called even when the response has no languages, so the languages holder decides
      // what a null value means.
      saveLanguagessConfig(configResponse.getLanguages());

      if (configResponse.hasLoginConfig()) {
        saveLoginConfig(configResponse.getLoginConfig());
      }

    }
  }

  private void saveCafeConfig(CafeConfigResponse cafeConfigResponse, String baseCurrency) {
    cafeConfig.setConfig(cafeConfigResponse.getPaymentMode());
    cafeConfig.setBaseCurrency(baseCurrency);
  }

  /**
   * The cell step falls back to the booking step when the response gives no cell step. For
   * example, a booking step of 30 with no cell step stores 30 for both, while a cell step of 15
   * stores 15 for the cells and 30 for the booking step.
   */
  private void saveBookingConfig(io.upnext.wms.data.model.config.BookingConfig configResponse) {
    int bookingCellStepInMinutes = configResponse.getBookingCellStepInMinutes() != null ? configResponse.getBookingCellStepInMinutes().intValue() : configResponse.getBookingStepInMinutes();

    bookingConfig.setConfig(configResponse.getBookingStepInMinutes(), bookingCellStepInMinutes, configResponse.getPaymentMode(),
        configResponse.getNotEditableInMinutesBeforeStart(), configResponse.getNotCancelableInMinutesBeforeStart(),
        configResponse.getAllowOverdraft(),
        configResponse.getShowPriceInfo(),
        configResponse.getShowAdditionalTerms(),
        configResponse.getAdditionalTermsUrl(),
        configResponse.getMaxBookingInMinutes(),
        configResponse.getConvertPointsToCurrency()
    );
  }

  private void saveLoginConfig(io.upnext.wms.data.model.config.LoginConfig loginConfigResponse) {
    loginConfig.setConfig(loginConfigResponse.getRequestInviteUrl());
  }

  private void savePaymentsConfig(io.upnext.wms.data.model.config.PaymentsConfig paymentsConfigResponse) {
    paymentsConfig.savePaymentsConfig(paymentsConfigResponse);
  }

  private void saveLanguagessConfig(LanguageConfig languagesConfigResponse) {
    languagesConfig.saveLanguagesConfig(languagesConfigResponse);
  }

  private void saveDashboardConfig(PanelsMobile config) {
    dashboardConfig.setPanels(config);
  }

  /**
   * A disabled section clears the holder instead of storing values, so earlier access-control
   * settings do not outlive the switch-off.
   */
  private void saveAccessControlConfig(io.upnext.wms.data.model.config.AccessControlConfig accessControlConfig) {
    if (accessControlConfig.getEnabled()) {
      String serverUrl = accessControlConfig.getServerUrl();
      // A server URL gets a trailing slash, so a value ending in api becomes api/, and one already
      // ending in / is left as it is. A null URL is passed through as null.
      if (serverUrl != null && !serverUrl.endsWith("/")) {
        serverUrl = serverUrl + "/";
      }

      // The this. prefix is needed because the parameter has the same name as the field and would
      // otherwise hide it.
      this.accessControlConfig.setConfig(
          accessControlConfig.getEnabled(),
          accessControlConfig.getApiKey(),
          accessControlConfig.getDeploymentName(),
          accessControlConfig.getProvider(),
          serverUrl
      );
    } else {
      this.accessControlConfig.clear();
    }
  }


  /**
   * Returns the Retrofit Observable as it is; the request is made when the chain built in
   * fetchAndSaveConfig is subscribed.
   */
  private Observable<ConfigResponse> fetchConfig() {
    return configApi.getConfig();
  }
}
