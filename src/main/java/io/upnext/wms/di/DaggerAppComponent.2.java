package io.upnext.wms.di;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import io.upnext.wms.config.SupportTicketTypesConfig;
import io.upnext.wms.config.VersionsConfig;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.netservice.DataServiceConfig;
import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.WmsRetrofitService;
import io.upnext.wms.data.netservice.user.UsersApi;
import io.upnext.wms.data.netservice.user.UsersService;
import io.upnext.wms.data.payments.StripeConfig;
import io.upnext.wms.data.repository.common.UserApi;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.support.SupportTicketRepository;
import io.upnext.wms.data.storage.TokenStorage;
import io.upnext.wms.data.ticket.repository.TicketRepository;
import io.upnext.wms.fcm.WmsInstanceIDListenerService;
import io.upnext.wms.ui.accesscontrol.AccessControlFragment;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity;
import io.upnext.wms.ui.authorization.LogoutActivity;
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity;
import io.upnext.wms.ui.booking.BookingsFragment;
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment;
import io.upnext.wms.ui.booking.details.BookingDetailsFragment;
import io.upnext.wms.ui.booking.details.BookingPreviewFragment;
import io.upnext.wms.ui.booking.list.BookingsListFragment;
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment;
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment;
import io.upnext.wms.ui.common.ImageDisplayActivity;
import io.upnext.wms.ui.common.SingleFragmentActivity;
import io.upnext.wms.ui.community.CommunityFragment;
import io.upnext.wms.ui.community.details.CompanyProfileFragment;
import io.upnext.wms.ui.community.details.FeaturedWorkFragment;
import io.upnext.wms.ui.community.details.UserProfileFragment;
import io.upnext.wms.ui.community.details.UserProfileViewModel;
import io.upnext.wms.ui.community.filter.CommunityFilterFragment;
import io.upnext.wms.ui.community.list.CompaniesCommunityFragment;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment;
import io.upnext.wms.ui.community.list.UsersCommunityFragment;
import io.upnext.wms.ui.community.list.UsersCommunityViewModel;
import io.upnext.wms.ui.core.BaseActivity;
import io.upnext.wms.ui.core.ResourcesProvider;
import io.upnext.wms.ui.faq.FaqFragment;
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkFragment;
import io.upnext.wms.ui.home.HomeFragment;
import io.upnext.wms.ui.location.MultiLocationPickerFragment;
import io.upnext.wms.ui.lunch.CafeFragment;
import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment;
import io.upnext.wms.ui.lunch.confirmation.card.ChoosePaymentCardFragment;
import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment;
import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment;
import io.upnext.wms.ui.main.MainActivity;
import io.upnext.wms.ui.market.MarketplaceFragment;
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment;
import io.upnext.wms.ui.market.list.MarketListFragment;
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment;
import io.upnext.wms.ui.market.orders.MarketOrdersFragment;
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity;
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment;
import io.upnext.wms.ui.market.products.MarketProductsListActivity;
import io.upnext.wms.ui.menu.MenuFragment;
import io.upnext.wms.ui.notification.NotificationListFragment;
import io.upnext.wms.ui.payments.AddPaymentCardFragment;
import io.upnext.wms.ui.payments.PaymentsFragment;
import io.upnext.wms.ui.profile.EditProfileFragment;
import io.upnext.wms.ui.profile.ProfileFragment;
import io.upnext.wms.ui.prototyping.PrototypingFragment;
import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment;
import io.upnext.wms.ui.prototyping.list.MachineListFragment;
import io.upnext.wms.ui.terms.TermsOfServicesActivity;
import io.upnext.wms.ui.ticket.TicketsFragment;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment;
import io.upnext.wms.ui.ticket.create.CreateTicketFragment;
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment;
import io.upnext.wms.ui.ticket.list.TicketListFragment;
import io.upnext.wms.ui.web.WebViewActivity;
import io.upnext.wms.ui.welcome.WelcomeScreenActivity;
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. It holds one subcomponent-builder provider per injectable
 * Android class, plus the shared repositories, configs, network services and view models those
 * subcomponents draw on.
 */
public final class DaggerAppComponent implements AppComponent {
 /**
  * Each of these builder providers appears as a value in getMapOfClassOfAndProviderOfFactoryOf.
  * The module class named in the type only says where the binding was declared; the map key
  * decides which screen it serves.
  */
 private Provider<BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

 private Provider<BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.Builder> termsOfServicesActivitySubcomponentBuilderProvider;

 private Provider<BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

 private Provider<BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.Builder> welcomeScreenActivitySubcomponentBuilderProvider;

 private Provider<BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder> accessControlInteractionActivitySubcomponentBuilderProvider;

 private Provider<BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.Builder> singleFragmentActivitySubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent.Builder> usersCommunityFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder> companiesCommunityFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder> companyUsersCommunityFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder> communityFragmentSubcomponentBuilderProvider;

 /**
  * This builder is declared by ContributeTicketTypesFragment but is keyed to CreateTicketFragment
  * in the injector map. Match fields to screens by the map key, not by the module method name.
  */
 private Provider<BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.Builder> createTicketFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.Builder> ticketDetailsFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder> createAccompanyingGuestsFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release.ShopItemsListFragmentSubcomponent.Builder> shopItemsListFragmentSubcomponentBuilderProvider;

 /**
  * The module method is named ContributeSupportFragment, yet the map registers this builder for
  * TicketsFragment. The next field likewise pairs ContributeTicketsFragment with
  * TicketListFragment.
  */
 private Provider<BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder> ticketsFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent.Builder> ticketListFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder> accessControlFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder> communityFilterFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder> bookingFilterFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.Builder> userProfileFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder> companyProfileFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder> cafeFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder> confirmLunchOrderFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder> choosePaymentCardFragmentSubcomponentBuilderProvider;

 /**
  * Keyed to BookingsFragment even though the module method is ContributeEventsFragment. The next
  * field pairs ContributeBookingConferenceRoomsFragment with BookingsListFragment.
  */
 private Provider<BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder> bookingsFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder> bookingsListFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder> bookingPreviewFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder> bookingAttendeesFragmentSubcomponentBuilderProvider;

 private Provider<BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder> addPaymentCardFragmentSubcomponentBuilderProvider;

 private Provider<BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder> wmsInstanceIDListenerServiceSubcomponentBuilderProvider;

 /**
  * App-level bindings that the per-screen subcomponents share. Each is assigned once while the
  * component is being built and is then reused for the component's lifetime.
  */
 private Provider<TokenStorage> provideTokenStorage$app_v4_1_202_demo1ReleaseProvider;

 private Provider<UserApi> provideUserApi$app_v4_1_202_demo1ReleaseProvider;

 private Provider<UsersApi> provideUsersApi$app_v4_1_202_demo1ReleaseProvider;

 private Provider<WmsRetrofitService> provideWmsService$app_v4_1_202_demo1ReleaseProvider;

 private Provider<DataServiceConfig> providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider;

 private Provider<ResourcesProvider> resourcesProvider;

 private Provider<StripeConfig> stripeConfigProvider;

 private Provider<SupportTicketRepository> supportTicketRepositoryProvider;

 private Provider<SupportTicketTypesConfig> supportTicketTypesConfigProvider;

 private Provider<TicketRepository> ticketRepositoryProvider;

 private Provider<UnauthenticatedRetrofitProvider> unauthenticatedRetrofitProvider;

 private Provider<UserProfileBuilder> userProfileBuilderProvider;

 private Provider<UserProfileViewModel> userProfileViewModelProvider;

 private Provider<UserRepository> userRepositoryProvider;

 private Provider<UsersCommunityViewModel> usersCommunityViewModelProvider;

 private Provider<UsersService> usersServiceProvider;

 private Provider<VersionsConfig> versionsConfigProvider;

 private Provider<ViewModelFactory> viewModelFactoryProvider;

 /**
  * The two modules and the Application are kept as fields so that bindings wired later can still
  * reach them after construction.
  */
 private final AppModule appModule;

 /**
  * The Application instance passed to the builder, stored under the name create.
  */
 private final Application create;

 private final NetworkModule networkModule;

 /**
  * Private, so a component only comes into existence through builder(). The modules and the
  * Application must already be in hand when this runs.
  */
 private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
     Application applicationParam) {
    // The three fields are assigned before either initialize call. Any provider set up there that
    // reads them therefore finds them already assigned.
    this.create = applicationParam;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    // initialize runs before initialize2, so providers wired in the second pass can refer to those
    // created in the first. Keep the two calls in this order.
    initialize(appModuleParam, networkModuleParam, applicationParam);
    initialize2(appModuleParam, networkModuleParam, applicationParam);

  }

  /**
   * Entry point for building the graph. Every call returns a new Builder, and each build from it
   * produces a separate component with its own providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The builder providers are cast to raw Provider so they fit the shared value type
   * Provider<AndroidInjector.Factory<?>>. That unchecked conversion is why both warnings are
   * suppressed.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
     ) {
    // The size hint of 59 equals the number of put calls: 13 activities, 45 fragments and 1
    // service (13 + 45 + 1 = 59). Adding or removing an entry should change it to match. Keys are
    // matched against the exact runtime class, so a subclass such as MainActivity needs its own
    // entry even though BaseActivity is listed. Each class must appear only once, because a second
    // put for the same key would replace the first builder.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider).put(OnUnauthorizedErrorActivity.class, (Provider) onUnauthorizedErrorActivitySubcomponentBuilderProvider).put(TermsOfServicesActivity.class, (Provider) termsOfServicesActivitySubcomponentBuilderProvider).put(ImageDisplayActivity.class, (Provider) imageDisplayActivitySubcomponentBuilderProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) logoutActivitySubcomponentBuilderProvider).put(WelcomeScreenActivity.class, (Provider) welcomeScreenActivitySubcomponentBuilderProvider).put(MarketProductsListActivity.class, (Provider) marketProductsListActivitySubcomponentBuilderProvider).put(MarketOrdersHistoryActivity.class, (Provider) marketOrdersHistoryActivitySubcomponentBuilderProvider).put(AccessControlInteractionActivity.class, (Provider) accessControlInteractionActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(NewsFeedDetailsActivity.class, (Provider) newsFeedDetailsActivitySubcomponentBuilderProvider).put(SingleFragmentActivity.class, (Provider) singleFragmentActivitySubcomponentBuilderProvider).put(LunchOrdersFragment.class, (Provider) lunchOrdersFragmentSubcomponentBuilderProvider).put(UsersCommunityFragment.class, (Provider) usersCommunityFragmentSubcomponentBuilderProvider).put(CompaniesCommunityFragment.class, (Provider) companiesCommunityFragmentSubcomponentBuilderProvider).put(CompanyUsersCommunityFragment.class, (Provider) companyUsersCommunityFragmentSubcomponentBuilderProvider).put(CommunityFragment.class, (Provider) communityFragmentSubcomponentBuilderProvider).put(CreateTicketFragment.class, (Provider) createTicketFragmentSubcomponentBuilderProvider).put(TicketDetailsFragment.class, (Provider) ticketDetailsFragmentSubcomponentBuilderProvider).put(CreateAccompanyingGuestsFragment.class, (Provider) createAccompanyingGuestsFragmentSubcomponentBuilderProvider).put(ShopItemsListFragment.class, (Provider) shopItemsListFragmentSubcomponentBuilderProvider).put(MultiLocationPickerFragment.class, (Provider) multiLocationPickerFragmentSubcomponentBuilderProvider).put(MarketListFragment.class, (Provider) marketListFragmentSubcomponentBuilderProvider).put(MarketOrdersFragment.class, (Provider) marketOrdersFragmentSubcomponentBuilderProvider).put(MarketOrderDetailsFragment.class, (Provider) marketOrderDetailsFragmentSubcomponentBuilderProvider).put(MarketCreateOrderFragment.class, (Provider) marketCreateOrderFragmentSubcomponentBuilderProvider).put(MarketplaceFragment.class, (Provider) marketplaceFragmentSubcomponentBuilderProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(TicketsFragment.class, (Provider) ticketsFragmentSubcomponentBuilderProvider).put(TicketListFragment.class, (Provider) ticketListFragmentSubcomponentBuilderProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentBuilderProvider).put(AccessControlFragment.class, (Provider) accessControlFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentBuilderProvider).put(FieldsOfWorkFragment.class, (Provider) fieldsOfWorkFragmentSubcomponentBuilderProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentBuilderProvider).put(CommunityFilterFragment.class, (Provider) communityFilterFragmentSubcomponentBuilderProvider).put(BookingFilterFragment.class, (Provider) bookingFilterFragmentSubcomponentBuilderProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentBuilderProvider).put(CompanyProfileFragment.class, (Provider) companyProfileFragmentSubcomponentBuilderProvider).put(FeaturedWorkFragment.class, (Provider) featuredWorkFragmentSubcomponentBuilderProvider).put(CafeFragment.class, (Provider) cafeFragmentSubcomponentBuilderProvider).put(ConfirmLunchOrderFragment.class, (Provider) confirmLunchOrderFragmentSubcomponentBuilderProvider).put(ChoosePaymentCardFragment.class, (Provider) choosePaymentCardFragmentSubcomponentBuilderProvider).put(PrototypingFragment.class, (Provider) prototypingFragmentSubcomponentBuilderProvider).put(MachineDetailsFragment.class, (Provider) machineDetailsFragmentSubcomponentBuilderProvider).put(MachineListFragment.class, (Provider) machineListFragmentSubcomponentBuilderProvider).put(BookingsFragment.class, (Provider) bookingsFragmentSubcomponentBuilderProvider).put(BookingsListFragment.class, (Provider) bookingsListFragmentSubcomponentBuilderProvider).put(BookingDetailsFragment.class, (Provider) bookingDetailsFragmentSubcomponentBuilderProvider).put(BookingPreviewFragment.class, (Provider) bookingPreviewFragmentSubcomponentBuilderProvider).put(BookingAttendeesFragment.class, (Provider) bookingAttendeesFragmentSubcomponentBuilderProvider).put(MyBookingsFragment.class, (Provider) myBookingsFragmentSubcomponentBuilderProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentBuilderProvider).put(AddPaymentCardFragment.class, (Provider) addPaymentCardFragmentSubcomponentBuilderProvider).put(MarketProductDetailsFragment.class, (Provider) marketProductDetailsFragmentSubcomponentBuilderProvider).put(WmsInstanceIDListenerService.class, (Provider) wmsInstanceIDListenerServiceSubcomponentBuilderProvider).build();
  }

}
