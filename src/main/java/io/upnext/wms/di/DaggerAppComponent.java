package io.upnext.wms.di;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.api.accesscontrol.AccessControlApiProvider;
import io.upnext.wms.api.bookings.BookingErrorParser;
import io.upnext.wms.api.bookings.BookingsApi;
import io.upnext.wms.api.community.CommunityApi;
import io.upnext.wms.api.payments.PaymentsApi;
import io.upnext.wms.api.ticket.TicketsApi;
import io.upnext.wms.config.ApplicationConfig;
import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.BookingDurationFormatter;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.CommunityConfig;
import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LanguagesConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.config.NewsFeedCategoriesConfig;
import io.upnext.wms.config.PaymentsConfig;
import io.upnext.wms.data.accesscontrol.AccessControlConfig;
import io.upnext.wms.data.accesscontrol.AccessControlService;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.community.repository.CommunityRepository;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.DataService;
import io.upnext.wms.data.netservice.company.CompanyApi;
import io.upnext.wms.data.netservice.company.CompanyService;
import io.upnext.wms.data.netservice.user.profile.ProfileApi;
import io.upnext.wms.data.netservice.user.profile.ProfileService;
import io.upnext.wms.data.payments.PaymentsService;
import io.upnext.wms.data.repository.feed.NewsFeedApi;
import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.notification.NotificationApi;
import io.upnext.wms.data.repository.notification.NotificationCache;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.data.repository.support.SupportTicketApi;
import io.upnext.wms.data.storage.CurrentUserCache;
import io.upnext.wms.fcm.DeviceDeletionApi;
import io.upnext.wms.fcm.DeviceDeletionService;
import io.upnext.wms.fcm.DeviceRegistrationApi;
import io.upnext.wms.fcm.DeviceRegistrationService;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel;
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel;
import io.upnext.wms.ui.booking.attendees.AttendeesViewModel;
import io.upnext.wms.ui.booking.details.BookingDetailsViewModel;
import io.upnext.wms.ui.booking.details.BookingPreviewViewModel;
import io.upnext.wms.ui.community.details.CompanyProfileViewModel;
import io.upnext.wms.ui.community.list.CompaniesCommunityViewModel;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityViewModel;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel;
import io.upnext.wms.ui.home.HomeViewModel;
import io.upnext.wms.ui.main.MainViewModel;
import io.upnext.wms.ui.menu.MenuViewModel;
import io.upnext.wms.ui.notification.NotificationListViewModel;
import io.upnext.wms.ui.payments.AddPaymentCardViewModel;
import io.upnext.wms.ui.payments.PaymentCardsViewModel;
import io.upnext.wms.ui.profile.EditProfileViewModel;
import io.upnext.wms.ui.profile.ProfileViewModel;
import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel;
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel;
import io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel;
import io.upnext.wms.util.DateFormatter;
import io.upnext.wms.util.PhotoUrlMatcher;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one javax.inject.Provider per binding the AppComponent can hand out. A Provider does no
 * work until get() is called, so holding these fields creates none of the objects they stand for.
 * Whether get() returns a fresh instance or a shared one depends on how each binding is set up,
 * not on the field itself.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A Context and an Application are held apart. This field is typed Context and createProvider is
   * typed Application, so each type's requests go to its own provider.
   */
  private Provider<Context> provideContextProvider;

  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

  private Provider<Gson> provideGson$app_v4_1_202_demo1ReleaseProvider;

  private Provider<CurrentUserCache> provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider;

  /**
   * AuthenticatedRetrofitProvider is a class of the app, not javax.inject.Provider. This field is
   * a javax.inject.Provider that yields one of those objects, so get() returns the wrapper, and
   * the wrapper is what supplies the Retrofit-side objects.
   */
  private Provider<AuthenticatedRetrofitProvider> authenticatedRetrofitProvider;

  private Provider<BookingsApi> provideBookingsApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<TicketsApi> provideTicketsApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<PaymentsApi> providePaymentsApiProvider;

  /**
   * AccessControlApiProvider is likewise a plain class that the Provider yields, not a second
   * Provider layer from javax.inject.
   */
  private Provider<AccessControlApiProvider> provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider;

  private Provider<ProfileApi> provideProfileApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<CommunityApi> provideCommunityApiProvider;

  private Provider<CompanyApi> provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<NewsFeedApi> provideFeedApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<NotificationApi> provideMessagesApi$app_v4_1_202_demo1ReleaseProvider;

  /**
   * DataService is the only service type here prefixed "Rx" in its provider name. Callers get
   * whatever DataService type the binding returns, so the prefix alone fixes nothing about its
   * API.
   */
  private Provider<DataService> provideRxDataService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<PaymentsService> providePaymentsService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<CommunityRepository> communityRepositoryProvider;

  private Provider<AccessControlService> provideAccessControlService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<DeviceRegistrationApi> provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<DeviceDeletionApi> provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<SupportTicketApi> provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider;

  /**
   * Typed Application, so code that only needs a Context should go through provideContextProvider
   * instead.
   */
  private Provider<Application> createProvider;

  /**
   * Each of the following fields yields a subcomponent Builder, not a built subcomponent. A new
   * builder can be taken for each Activity or Fragment instance, so each screen instance can get
   * its own subcomponent.
   */
  private Provider<BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.Builder> imageDisplayActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.Builder> newsFeedDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder> accessControlInteractionActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.Builder> onUnauthorizedErrorActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.Builder> logoutActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent.Builder> marketProductsListActivitySubcomponentBuilderProvider;

  /**
   * The module name says MarketOrderHistory while the subcomponent type says MarketOrdersHistory.
   * Search by the subcomponent type when tracing this binding.
   */
  private Provider<BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent.Builder> marketOrdersHistoryActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent.Builder> machineDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent.Builder> machineListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder> cafeFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder> communityFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder> companiesCommunityFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder> communityFilterFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder> companyUsersCommunityFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder> companyProfileFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release.MarketOrdersFragmentSubcomponent.Builder> marketOrdersFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release.MarketCreateOrderFragmentSubcomponent.Builder> marketCreateOrderFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release.MarketOrderDetailsFragmentSubcomponent.Builder> marketOrderDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent.Builder> marketProductDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release.MarketListFragmentSubcomponent.Builder> marketListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release.MarketplaceFragmentSubcomponent.Builder> marketplaceFragmentSubcomponentBuilderProvider;

  /**
   * The module is named after Events but the subcomponent it carries is
   * BookingsFragmentSubcomponent. The same split holds for ContributeMyEventsFragment with
   * MyBookingsFragmentSubcomponent.
   */
  private Provider<BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder> bookingsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder> bookingPreviewFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder> bookingFilterFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent.Builder> paymentsFragmentSubcomponentBuilderProvider;

  /**
   * ContributeTicketTypesFragment carries CreateTicketFragmentSubcomponent. Look up the screen by
   * the subcomponent type, not by the module name.
   */
  private Provider<BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.Builder> createTicketFragmentSubcomponentBuilderProvider;

  /**
   * ContributeBookingConferenceRoomsFragment carries BookingsListFragmentSubcomponent. The
   * subcomponent name is the one that matches the screen.
   */
  private Provider<BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder> bookingsListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder> bookingAttendeesFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent.Builder> myBookingsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent.Builder> lunchOrdersFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent.Builder> featuredWorkFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent.Builder> fieldsOfWorkFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder> createAccompanyingGuestsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release.MultiLocationPickerFragmentSubcomponent.Builder> multiLocationPickerFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent.Builder> notificationListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder> confirmLunchOrderFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent.Builder> prototypingFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder> addPaymentCardFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder> choosePaymentCardFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder> accessControlFragmentSubcomponentBuilderProvider;

  /**
   * A single lookup from a ViewModel class to a Provider for it, so a ViewModel is built only when
   * its class is asked for. Values are typed Provider<ViewModel>, so the caller has to cast the
   * result to the concrete class it used as the key. Each class can appear as a key at most once.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<Analytics> provideAnalytics$app_v4_1_202_demo1ReleaseProvider;

  private Provider<NotificationCache> notificationCacheProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * These concrete-typed ViewModel providers are kept beside the map. The map's values are
   * Provider<ViewModel>, and these fields keep the exact type for code that needs it.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<CompaniesCommunityViewModel> companiesCommunityViewModelProvider;

  private Provider<CompanyUsersCommunityViewModel> companyUsersCommunityViewModelProvider;

  private Provider<CompanyProfileViewModel> companyProfileViewModelProvider;

  private Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * BookingService sits among the ViewModel providers rather than with the other services near the
   * top. Its position in the field list has no effect on when it is built, since nothing is built
   * until get() is called.
   */
  private Provider<BookingService> provideBookingService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

  private Provider<AccessControlViewModel> accessControlViewModelProvider;

  private Provider<AccessControlInteractionViewModel> accessControlInteractionViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<AddPaymentCardViewModel> addPaymentCardViewModelProvider;

  private Provider<PaymentCardsViewModel> paymentCardsViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<FieldsOfWorkViewModel> fieldsOfWorkViewModelProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<BookingPreviewViewModel> bookingPreviewViewModelProvider;

  private Provider<AttendeesViewModel> attendeesViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<FormSimpleTicketViewModel> formSimpleTicketViewModelProvider;

  private Provider<FormPrototypingShopTicketViewModel> formPrototypingShopTicketViewModelProvider;

  private Provider<FormRegisterVisitorTicketViewModel> formRegisterVisitorTicketViewModelProvider;

  /**
   * PhotoUrlMatcher has no provide-method name, unlike the API and service fields above. Do not
   * read the two naming styles as two lifetimes; the field names show nothing about scope.
   */
  private Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private Provider<DeviceDeletionService> deviceDeletionServiceProvider;

  /**
   * One provider per configuration type: access control, application, booking, community, cafe,
   * dashboard, locations, languages, news feed categories, payments and date/time. Each type is
   * requested on its own, so a feature can depend on its own config without pulling in the others.
   */
  private Provider<AccessControlConfig> accessControlConfigProvider;

  /**
   * ApplicationConfig is the only config here whose provider name starts with "provide", unlike
   * the other config fields.
   */
  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  private Provider<BookingConfig> bookingConfigProvider;

  private Provider<CommunityConfig> communityConfigProvider;

  private Provider<CafeConfig> cafeConfigProvider;

  private Provider<DashboardConfig> dashboardConfigProvider;

  private Provider<LocationsConfig> locationsConfigProvider;

  private Provider<LanguagesConfig> languagesConfigProvider;

  private Provider<NewsFeedCategoriesConfig> newsFeedCategoriesConfigProvider;

  private Provider<PaymentsConfig> paymentsConfigProvider;

  /**
   * BookingErrorParser sits among the config providers but is not a config type. Its place in the
   * list says nothing about what it depends on.
   */
  private Provider<BookingErrorParser> bookingErrorParserProvider;

  private Provider<DateTimeConfig> dateTimeConfigProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  /**
   * Typed only as String. Nothing in the type tells this value apart from any other String, so the
   * field name is the only guide to what it holds.
   */
  private Provider<String> provideBucketName$app_v4_1_202_demo1ReleaseProvider;

  /**
   * BookingDurationFormatter lives in the config package, next to BookingConfig, although it is a
   * formatter.
   */
  private Provider<BookingDurationFormatter> bookingDurationFormatterProvider;

  private Provider<CompanyService> companyServiceProvider;

  /**
   * CompanyProfileBuilder is handed out through a Provider like the services around it. Callers
   * that need more than one builder should call get() again rather than reuse one instance, unless
   * the binding is known to return the same object.
   */
  private Provider<CompanyProfileBuilder> companyProfileBuilderProvider;

  private Provider<ProfileService> profileServiceProvider;
}
