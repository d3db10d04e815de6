/*
 * Builds and holds the app's dependency graph with Dagger. The Builder at the end takes the
 * Application, and the constructor fills every Provider field in two passes, initialize and then
 * initialize2. inject(App) then gives the application five DispatchingAndroidInjectors, all keyed
 * by the same class-to-builder map. When Android asks to inject an activity, fragment or the
 * instance-ID service, that map yields a new inner Builder, which is seeded and built into an Impl
 * whose inject sets the object's fields. Values arrive by two routes: Provider fields, which feed
 * the view-model map and the DoubleCheck singletons, and private get helpers, which construct a
 * new object on every call and reach the singletons only through a Provider's get().
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.upnext.wms.config.CafeConfig_Factory;
import io.upnext.wms.config.DashboardConfig_Factory;
import io.upnext.wms.config.DateTimeConfig_Factory;
import io.upnext.wms.config.LocationsConfig_Factory;
import io.upnext.wms.config.NewsFeedCategoriesConfig_Factory;
import io.upnext.wms.config.PaymentsConfig_Factory;
import io.upnext.wms.config.SupportTicketTypesConfig_Factory;
import io.upnext.wms.config.VersionsConfig_Factory;
import io.upnext.wms.data.accesscontrol.AccessControlConfig_Factory;
import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder_Factory;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder_Factory;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider_Factory;
import io.upnext.wms.data.repository.common.UserRepository_Factory;
import io.upnext.wms.data.repository.feed.NewsFeedRepository_Factory;
import io.upnext.wms.data.repository.notification.NotificationCache_Factory;
import io.upnext.wms.data.repository.notification.NotificationRepository_Factory;
import io.upnext.wms.data.ticket.repository.TicketRepository_Factory;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel_Factory;
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel_Factory;
import io.upnext.wms.ui.core.ResourcesProvider_Factory;
import io.upnext.wms.ui.home.HomeViewModel_Factory;
import io.upnext.wms.ui.menu.MenuViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel_Factory;
import io.upnext.wms.util.PhotoUrlMatcher_Factory;
import dagger.internal.MapProviderFactory;
import io.upnext.wms.api.bookings.BookingErrorParser_Factory;
import io.upnext.wms.config.BookingConfig_Factory;
import io.upnext.wms.config.BookingDurationFormatter_Factory;
import io.upnext.wms.config.CommunityConfig_Factory;
import io.upnext.wms.config.LanguagesConfig_Factory;
import io.upnext.wms.data.community.repository.CommunityRepository_Factory;
import io.upnext.wms.data.model.company.FeaturedWorkBuilder_Factory;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder_Factory;
import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider_Factory;
import io.upnext.wms.data.netservice.company.CompanyService_Factory;
import io.upnext.wms.data.netservice.user.UsersService_Factory;
import io.upnext.wms.data.netservice.user.profile.ProfileService_Factory;
import io.upnext.wms.data.payments.StripeConfig_Factory;
import io.upnext.wms.data.repository.support.SupportTicketRepository_Factory;
import io.upnext.wms.fcm.DeviceDeletionService_Factory;
import io.upnext.wms.fcm.DeviceRegistrationService_Factory;
import io.upnext.wms.fcm.FcmTokenRetrievalService_Factory;
import io.upnext.wms.ui.booking.attendees.AttendeesViewModel_Factory;
import io.upnext.wms.ui.booking.details.BookingDetailsViewModel_Factory;
import io.upnext.wms.ui.booking.details.BookingPreviewViewModel_Factory;
import io.upnext.wms.ui.community.details.CompanyProfileViewModel_Factory;
import io.upnext.wms.ui.community.details.UserProfileViewModel_Factory;
import io.upnext.wms.ui.community.list.CompaniesCommunityViewModel_Factory;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityViewModel_Factory;
import io.upnext.wms.ui.community.list.UsersCommunityViewModel_Factory;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel_Factory;
import io.upnext.wms.ui.main.MainViewModel_Factory;
import io.upnext.wms.ui.notification.NotificationListViewModel_Factory;
import io.upnext.wms.ui.payments.AddPaymentCardViewModel_Factory;
import io.upnext.wms.ui.payments.PaymentCardsViewModel_Factory;
import io.upnext.wms.ui.profile.EditProfileViewModel_Factory;
import io.upnext.wms.ui.profile.ProfileViewModel_Factory;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel_Factory;
import io.upnext.wms.util.DateFormatter_Factory;
import android.app.Fragment;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import io.upnext.wms.App;
import io.upnext.wms.fcm.WmsInstanceIDListenerService_MembersInjector;
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment_MembersInjector;
import io.upnext.wms.ui.booking.details.BookingDetailsFragment_MembersInjector;
import io.upnext.wms.ui.booking.details.BookingPreviewFragment_MembersInjector;
import io.upnext.wms.ui.booking.list.BookingsListFragment_MembersInjector;
import io.upnext.wms.ui.booking.list.BookingsListPresenter;
import io.upnext.wms.ui.booking.list.BookingsListPresenter_Factory;
import io.upnext.wms.ui.booking.list.BookingsListPresenter_MembersInjector;
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment_MembersInjector;
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment_MembersInjector;
import io.upnext.wms.ui.payments.AddPaymentCardFragment_MembersInjector;
import io.upnext.wms.ui.payments.PaymentsFragment_MembersInjector;
import java.util.Collections;
import io.upnext.wms.data.model.machine.MachineBuilder;
import io.upnext.wms.data.netservice.machine.MachinesService;
import io.upnext.wms.ui.booking.BookingsFragment_MembersInjector;
import io.upnext.wms.ui.community.CommunityNavigator;
import io.upnext.wms.ui.community.details.CompanyProfileFragment_MembersInjector;
import io.upnext.wms.ui.community.details.FeaturedWorkFragment_MembersInjector;
import io.upnext.wms.ui.lunch.CafeFragment_MembersInjector;
import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment_MembersInjector;
import io.upnext.wms.ui.lunch.confirmation.card.ChoosePaymentCardFragment_MembersInjector;
import io.upnext.wms.ui.prototyping.PrototypingFragment_MembersInjector;
import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment_MembersInjector;
import io.upnext.wms.ui.prototyping.list.MachineListFragment_MembersInjector;
import io.upnext.wms.data.repository.faq.FaqRepository;
import io.upnext.wms.ui.accesscontrol.AccessControlFragment_MembersInjector;
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment_MembersInjector;
import io.upnext.wms.ui.community.details.UserProfileFragment_MembersInjector;
import io.upnext.wms.ui.community.filter.CommunityFilterFragment_MembersInjector;
import io.upnext.wms.ui.faq.FaqFragment_MembersInjector;
import io.upnext.wms.ui.faq.FaqPresenter;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkFragment_MembersInjector;
import io.upnext.wms.ui.notification.NotificationListFragment_MembersInjector;
import io.upnext.wms.ui.profile.EditProfileFragment_MembersInjector;
import io.upnext.wms.ui.profile.ProfileFragment_MembersInjector;
import io.upnext.wms.ui.ticket.TicketsFragment_MembersInjector;
import io.upnext.wms.ui.ticket.list.TicketListFragment_MembersInjector;
import io.upnext.wms.data.repository.card.CreditCardRepository;
import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.data.repository.shop.ShopDetailsRepository;
import io.upnext.wms.ui.core.BaseFragment_MembersInjector;
import io.upnext.wms.ui.home.HomeFragment_MembersInjector;
import io.upnext.wms.ui.location.MultiLocationPickerFragment_MembersInjector;
import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment_MembersInjector;
import io.upnext.wms.ui.lunch.menu.ShopItemsListPresenter;
import io.upnext.wms.ui.market.MarketplaceFragment_MembersInjector;
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment_MembersInjector;
import io.upnext.wms.ui.market.createorder.MarketCreateOrderPresenter;
import io.upnext.wms.ui.market.list.MarketListFragment_MembersInjector;
import io.upnext.wms.ui.market.list.MarketListPresenter;
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment_MembersInjector;
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsPresenter;
import io.upnext.wms.ui.market.orders.MarketOrdersFragment_MembersInjector;
import io.upnext.wms.ui.market.orders.MarketOrdersPresenter;
import io.upnext.wms.ui.menu.MenuFragment_MembersInjector;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.common.SingleFragmentActivity_MembersInjector;
import io.upnext.wms.ui.community.CommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.BaseCommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.CompaniesCommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.UsersCommunityFragment_MembersInjector;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;
import io.upnext.wms.ui.feed.NewsFeedDetailsPresenter;
import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment_MembersInjector;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment_MembersInjector;
import io.upnext.wms.ui.ticket.create.CreateTicketFragment_MembersInjector;
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment_MembersInjector;
import io.upnext.wms.config.LoginConfig;
import io.upnext.wms.config.ThemeConfig;
import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder;
import io.upnext.wms.data.netservice.config.ConfigService;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity_MembersInjector;
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity_MembersInjector;
import io.upnext.wms.ui.main.MainActivity_MembersInjector;
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity_MembersInjector;
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryPresenter;
import io.upnext.wms.ui.market.products.MarketProductsListActivity_MembersInjector;
import io.upnext.wms.ui.market.products.MarketProductsListPresenter;
import io.upnext.wms.ui.authorization.BaseLogoutActivity_MembersInjector;
import io.upnext.wms.ui.common.ImageDisplayActivity_MembersInjector;
import io.upnext.wms.ui.terms.TermsOfServicesActivity_MembersInjector;
import io.upnext.wms.ui.terms.TermsOfServicesPresenter;
import io.upnext.wms.ui.web.WebViewActivity_MembersInjector;
import io.upnext.wms.ui.welcome.WelcomeScreenActivity_MembersInjector;
import io.upnext.wms.ui.welcome.WelcomeScreenPresenter;
import io.upnext.wms.util.LogoutHandler;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import io.upnext.wms.data.netservice.config.ConfigApi;
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderApi;
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderService;
import io.upnext.wms.data.netservice.lunch.cards.CardsApi;
import io.upnext.wms.data.netservice.lunch.cards.CardsService;
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersApi;
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersService;
import io.upnext.wms.data.netservice.machine.MachinesApi;
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsApi;
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsService;
import io.upnext.wms.data.repository.card.CreditCardApi;
import io.upnext.wms.data.repository.faq.FaqApi;
import io.upnext.wms.data.repository.market.MarketApi;
import io.upnext.wms.data.repository.shop.ShopDetailsApi;
import io.upnext.wms.fcm.FcmTokenRetrievalService;

/**
 * Holds one javax.inject.Provider per binding the AppComponent can hand out. A Provider does no
 * work until get() is called, so holding these fields creates none of the objects they stand for.
 * Whether get() returns a fresh instance or a shared one depends on how each binding is set up,
 * not on the field itself.
 *
 * Object graph behind AppComponent. It holds one subcomponent-builder provider per injectable
 * Android class, plus the shared repositories, configs, network services and view models those
 * subcomponents draw on.
 *
 * Application-wide component holding one Provider per binding. Bindings wrapped in DoubleCheck are
 * built on first get() and kept for the life of this component. Every other binding produces a new
 * object on each get().
 *
 * Dependency graph for the app. Each field holds a Provider for one binding rather than the object
 * itself. Objects are built only when get() is called. A provider wrapped in DoubleCheck returns
 * the same object for the life of this component, while any other provider builds a new one on
 * each get().
 *
 * This silences unchecked and raw-type warnings for every member of this class, including the
 * nested types.
 *
 * Each fragment type gets a Builder, which takes the fragment as its seed, and a SubcomponentImpl,
 * whose inject method sets the fragment's fields. All nested classes are inner, not static, so
 * they read this component's providers and helper methods directly.
 *
 * Root component. Every fragment subcomponent below is a non-static inner class, so it reads the
 * three provider fields and the get... helpers of this instance instead of holding copies of its
 * own.
 *
 * Holds one builder and implementation pair per injectable screen. Each pair takes its members
 * from the providers and getters of this outer component, so changing a dependency here changes it
 * for every screen that uses it.
 *
 * Root AppComponent. The Provider fields are shared by every activity subcomponent below. Each
 * activity type gets a Builder that takes the activity and an Impl that fills that activity's
 * fields.
 *
 * Root object graph for the app, built once through Builder and holding the application-wide
 * pieces that every per-activity inner class reaches through DaggerAppComponent.this.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Assigned at 1130 from createProvider and not wrapped in DoubleCheck, so each get() runs
  // AppModule's provideContext again. Most config factories, both retrofit providers and the token
  // storage take this provider rather than the typed Application one. The getContext helper makes
  // the same module call directly, outside the Provider route.
  private Provider<Context> provideContextProvider;

  /**
   * Read through get() at every injection that needs the bus, so this field must be set before any
   * fragment is injected or the injection fails with a NullPointerException.
   *
   * Shared by the community fragments below. Whether they get one bus or a new one per call
   * depends on what this provider returns from get().
   *
   * Provider-backed values are obtained by get() at each injection. Whether repeated get() calls
   * return one object depends on each binding's scope, so reuse across activities is not
   * guaranteed from here.
   */
  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

  // Wrapped in DoubleCheck at 1132. The first get() builds one Gson from the data service config,
  // and every later reader gets that same object. Readers include getBookingErrorParser,
  // getCurrentUserCache, both retrofit providers and the market create-order presenter.
  private Provider<Gson> provideGson$app_v4_1_202_demo1ReleaseProvider;

  // Not wrapped in DoubleCheck, so this component keeps no CurrentUserCache of its own. Each
  // get(), and each getCurrentUserCache call, runs the module method again with a context and the
  // shared Gson. Whether those calls share stored data is decided by AppModule and the cache
  // class, not here.
  private Provider<CurrentUserCache> provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider;

  /**
   * AuthenticatedRetrofitProvider is a class of the app, not javax.inject.Provider. This field is
   * a javax.inject.Provider that yields one of those objects, so get() returns the wrapper, and
   * the wrapper is what supplies the Retrofit-side objects.
   *
   * Holds a Provider of AuthenticatedRetrofitProvider objects; it is not scoped, so each get()
   * constructs a new one.
   */
  private Provider<AuthenticatedRetrofitProvider> authenticatedRetrofitProvider;

  // Each get() hands NetworkModule a new AuthenticatedRetrofitProvider. The only reader is the
  // DoubleCheck booking service built at 1165, so in practice this API is requested once, when
  // that service is first built.
  private Provider<BookingsApi> provideBookingsApi$app_v4_1_202_demo1ReleaseProvider;

  // Read by the DoubleCheck ticket repository and by the unscoped community repository provider.
  // The community provider asks for a new TicketsApi each time a community view model is built
  // through the view-model map.
  private Provider<TicketsApi> provideTicketsApi$app_v4_1_202_demo1ReleaseProvider;

  // Assigned in initialize2 and read only by the DoubleCheck payments service at 1207, so it is
  // asked for once per component.
  private Provider<PaymentsApi> providePaymentsApiProvider;

  // Built from the data service config, the shared Gson and an AccessControlConfig, not from
  // either retrofit provider. Its readers are the access control service and
  // userRepositoryProvider. getAccessControlApiProvider makes the same module call directly for
  // screens injected through helpers.
  private Provider<AccessControlApiProvider> provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider;

  // Built at 1185 on the unauthenticated retrofit provider, unlike most API providers here.
  // profileServiceProvider is its only reader.
  private Provider<ProfileApi> provideProfileApi$app_v4_1_202_demo1ReleaseProvider;

  // Authenticated API, assigned in initialize2. communityRepositoryProvider is its only reader, so
  // every community view model built from the map triggers one get().
  private Provider<CommunityApi> provideCommunityApiProvider;

  // Feeds companyServiceProvider, which also takes the data service. Each CompanyProfileViewModel
  // built from the map therefore pulls a new CompanyApi and a new DataService.
  private Provider<CompanyApi> provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider;

  // Read by newsFeedRepositoryProvider. The home, main and notification list view models all
  // depend on that repository, so each of them causes a separate get() here.
  private Provider<NewsFeedApi> provideFeedApi$app_v4_1_202_demo1ReleaseProvider;

  // Typed NotificationApi but created by the ProvideMessagesApi factory at 1152.
  // getNotificationApi calls the same module method for helper-built screens such as CafeFragment.
  private Provider<NotificationApi> provideMessagesApi$app_v4_1_202_demo1ReleaseProvider;

  // Unscoped bundle of token storage, the unauthenticated WMS service, the profile service, the
  // device registration and deletion services and the current user cache. Every get() rebuilds
  // that whole set. Its readers are usersServiceProvider and companyServiceProvider.
  private Provider<DataService> provideRxDataService$app_v4_1_202_demo1ReleaseProvider;

  // DoubleCheck at 1207, so the payment cards and add payment card view models receive one
  // PaymentsService. That service was built once from the payments API, user repository, Stripe
  // config and context.
  private Provider<PaymentsService> providePaymentsService$app_v4_1_202_demo1ReleaseProvider;

  // Unscoped. The users, companies and company-users community view models each get a separate
  // repository, and the user profile view model gets another one.
  private Provider<CommunityRepository> communityRepositoryProvider;

  // DoubleCheck at 1135, so MainActivity, both access control view models and every UserRepository
  // built here receive the same AccessControlService for the life of this component.
  private Provider<AccessControlService> provideAccessControlService$app_v4_1_202_demo1ReleaseProvider;

  // Authenticated API that feeds deviceRegistrationServiceProvider. getDeviceRegistrationApi
  // builds the same thing directly for the helper route.
  private Provider<DeviceRegistrationApi> provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider;

  // Counterpart of the registration API; deviceDeletionServiceProvider is its only reader.
  private Provider<DeviceDeletionApi> provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider;

  // Read by supportTicketRepositoryProvider, which the notification list and main view models
  // depend on.
  private Provider<SupportTicketApi> provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider;

  /**
   * Typed Application, so code that only needs a Context should go through provideContextProvider
   * instead.
   *
   * Always returns the same Application instance passed in at construction.
   */
  private Provider<Application> createProvider;

  // Each activity builder provider below is an anonymous class set in initialize whose get()
  // returns a new inner Builder. No builder or seed is reused between two injections of the same
  // activity type.
  private Provider<BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  // The matching Impl gives ImageDisplayActivity the three base activity fields plus a fragment
  // injector over the shared class map.
  private Provider<BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.Builder> imageDisplayActivitySubcomponentBuilderProvider;

  // The matching Impl gives NewsFeedDetailsActivity the base activity fields and a presenter
  // wrapping a new NewsFeedRepository.
  private Provider<BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.Builder> newsFeedDetailsActivitySubcomponentBuilderProvider;

  // The matching Impl sets only the view-model factory. It does not set the analytics, date-time
  // config and remote-config manager fields that the other activity Impls set through
  // BaseActivity_MembersInjector.
  private Provider<BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder> accessControlInteractionActivitySubcomponentBuilderProvider;

  // The matching Impl sets the base activity fields and a LogoutHandler built on a new
  // DataService, in the same way as LogoutActivity's Impl.
  private Provider<BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.Builder> onUnauthorizedErrorActivitySubcomponentBuilderProvider;

  // Injected in the same way as the unauthorized-error activity: base activity fields plus a
  // LogoutHandler over a new DataService.
  private Provider<BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.Builder> logoutActivitySubcomponentBuilderProvider;

  // The matching Impl defines its own config and repository getters, so its presenter's
  // MarketRepository does not come from the component-level helpers.
  private Provider<BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent.Builder> marketProductsListActivitySubcomponentBuilderProvider;

  // The module method says MarketOrderHistory while the subcomponent and map key say
  // MarketOrdersHistory. Match them by the map entry in getMapOfClassOfAndProviderOfFactoryOf.
  private Provider<BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent.Builder> marketOrdersHistoryActivitySubcomponentBuilderProvider;

  /**
   * Each of these builder providers appears as a value in getMapOfClassOfAndProviderOfFactoryOf.
   * The module class named in the type only says where the binding was declared; the map key
   * decides which screen it serves.
   *
   * Each subcomponent builder provider hands out a fresh builder per call. Nothing is built for an
   * activity, fragment or service until its provider is asked.
   */
  private Provider<BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  // Fragment builder providers follow the activity pattern: get() returns a new inner Builder, and
  // only the Impl it builds differs. HomeFragment's Impl sets the view-model factory and the
  // shared event bus.
  private Provider<BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  // The matching Impl gives MenuFragment the shared bus and the shared view-model factory.
  private Provider<BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

  // MachineDetailsFragment receives only an Analytics object from its Impl.
  private Provider<BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent.Builder> machineDetailsFragmentSubcomponentBuilderProvider;

  // The matching Impl gives MachineListFragment analytics, a locations config, a MachinesService
  // built inside that Impl and a fragment injector for child fragments.
  private Provider<BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent.Builder> machineListFragmentSubcomponentBuilderProvider;

  // CafeFragment's Impl passes it the notification API itself, not a repository, plus the shared
  // cafe config and bus.
  private Provider<BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder> cafeFragmentSubcomponentBuilderProvider;

  // ProfileFragment receives only the shared view-model factory.
  private Provider<BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  // CommunityFragment's Impl gives it a DataService directly, along with the community config,
  // analytics, bus and locations config.
  private Provider<BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder> communityFragmentSubcomponentBuilderProvider;

  // The matching Impl builds CompaniesCommunityViewModel with getCompaniesCommunityViewModel, not
  // through the view-model factory.
  private Provider<BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder> companiesCommunityFragmentSubcomponentBuilderProvider;

  // CommunityFilterFragment receives analytics and a fragment injector.
  private Provider<BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder> communityFilterFragmentSubcomponentBuilderProvider;

  // The matching Impl passes a CompanyUsersCommunityViewModel through a setter named
  // injectUsersCommunityViewModel.
  private Provider<BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder> companyUsersCommunityFragmentSubcomponentBuilderProvider;

  // CompanyProfileFragment receives a new CommunityNavigator and the shared view-model factory.
  private Provider<BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder> companyProfileFragmentSubcomponentBuilderProvider;

  // The matching Impl sets analytics through BaseFragment_MembersInjector and then sets
  // MarketOrdersFragment's own presenter and bus.
  private Provider<BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release.MarketOrdersFragmentSubcomponent.Builder> marketOrdersFragmentSubcomponentBuilderProvider;

  // The matching Impl builds a MarketCreateOrderPresenter from new market and credit card
  // repositories, a current user cache and the shared Gson.
  private Provider<BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release.MarketCreateOrderFragmentSubcomponent.Builder> marketCreateOrderFragmentSubcomponentBuilderProvider;

  // MarketOrderDetailsFragment gets a presenter that takes only a context, plus analytics.
  private Provider<BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release.MarketOrderDetailsFragmentSubcomponent.Builder> marketOrderDetailsFragmentSubcomponentBuilderProvider;

  // MarketProductDetailsFragment receives the shared bus and a new Analytics.
  private Provider<BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent.Builder> marketProductDetailsFragmentSubcomponentBuilderProvider;

  // The matching Impl sets analytics through BaseFragment_MembersInjector, then a presenter and
  // the bus.
  private Provider<BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release.MarketListFragmentSubcomponent.Builder> marketListFragmentSubcomponentBuilderProvider;

  // MarketplaceFragment receives a locations config, the shared bus and analytics.
  private Provider<BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release.MarketplaceFragmentSubcomponent.Builder> marketplaceFragmentSubcomponentBuilderProvider;

  /**
   * The module is named after Events but the subcomponent it carries is
   * BookingsFragmentSubcomponent. The same split holds for ContributeMyEventsFragment with
   * MyBookingsFragmentSubcomponent.
   *
   * Keyed to BookingsFragment even though the module method is ContributeEventsFragment. The next
   * field pairs ContributeBookingConferenceRoomsFragment with BookingsListFragment.
   */
  private Provider<BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder> bookingsFragmentSubcomponentBuilderProvider;

  // BookingPreviewFragment's Impl reads the DoubleCheck BookingPreviewViewModel provider directly,
  // so the fragment and the view-model factory hand out the same instance.
  private Provider<BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder> bookingPreviewFragmentSubcomponentBuilderProvider;

  // The matching Impl builds the BookingDetailsViewModel with getBookingDetailsViewModel rather
  // than the factory map, and adds five more fields.
  private Provider<BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

  // BookingFilterFragment receives analytics and a fragment injector.
  private Provider<BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder> bookingFilterFragmentSubcomponentBuilderProvider;

  // PaymentsFragment receives only the shared view-model factory.
  private Provider<BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent.Builder> paymentsFragmentSubcomponentBuilderProvider;

  /**
   * ContributeTicketTypesFragment carries CreateTicketFragmentSubcomponent. Look up the screen by
   * the subcomponent type, not by the module name.
   *
   * This builder is declared by ContributeTicketTypesFragment but is keyed to CreateTicketFragment
   * in the injector map. Match fields to screens by the map key, not by the module method name.
   */
  private Provider<BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.Builder> createTicketFragmentSubcomponentBuilderProvider;

  // The module method is ContributeBookingConferenceRooms, but the subcomponent and map key are
  // BookingsListFragment. Its Impl also field-injects a BookingsListPresenter.
  private Provider<BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder> bookingsListFragmentSubcomponentBuilderProvider;

  // The matching Impl gives BookingAttendeesFragment a UsersService and an AttendeesViewModel,
  // each built separately by helpers.
  private Provider<BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder> bookingAttendeesFragmentSubcomponentBuilderProvider;

  // Keyed to MyBookingsFragment. Its Impl passes the shared booking service through a setter named
  // injectEventsGroupingService.
  private Provider<BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent.Builder> myBookingsFragmentSubcomponentBuilderProvider;

  // LunchOrdersFragment receives a lunch orders service, a date formatter, a date-time config and
  // the shared cafe config.
  private Provider<BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent.Builder> lunchOrdersFragmentSubcomponentBuilderProvider;

  // FeaturedWorkFragment receives analytics and a fragment injector.
  private Provider<BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent.Builder> featuredWorkFragmentSubcomponentBuilderProvider;

  // FieldsOfWorkFragment receives only the shared view-model factory.
  private Provider<BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent.Builder> fieldsOfWorkFragmentSubcomponentBuilderProvider;

  // The matching Impl builds a FaqPresenter over a new FaqRepository for every injection.
  private Provider<BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

  // CreateAccompanyingGuestsFragment receives only the view-model factory. Its view model's map
  // entry is created inline at 1217 with no dependencies.
  private Provider<BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder> createAccompanyingGuestsFragmentSubcomponentBuilderProvider;

  // The matching Impl gives MultiLocationPickerFragment four repositories and two configs, each
  // built by component helpers.
  private Provider<BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release.MultiLocationPickerFragmentSubcomponent.Builder> multiLocationPickerFragmentSubcomponentBuilderProvider;

  // NotificationListFragment receives the factory, three configs, a new UserRepository and the
  // bus.
  private Provider<BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent.Builder> notificationListFragmentSubcomponentBuilderProvider;

  // The matching Impl gives ConfirmLunchOrderFragment a cards service and a create-lunch-order
  // service, both built through AppModule from authenticated APIs.
  private Provider<BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder> confirmLunchOrderFragmentSubcomponentBuilderProvider;

  // PrototypingFragment receives the workshops service, the cached ApplicationConfig and a
  // fragment injector, among other fields.
  private Provider<BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent.Builder> prototypingFragmentSubcomponentBuilderProvider;

  // AddPaymentCardFragment receives analytics, a fragment injector and the view-model factory.
  private Provider<BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder> addPaymentCardFragmentSubcomponentBuilderProvider;

  // ChoosePaymentCardFragment receives analytics and the shared cafe config.
  private Provider<BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder> choosePaymentCardFragmentSubcomponentBuilderProvider;

  // EditProfileFragment receives only the view-model factory.
  private Provider<BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

  // AccessControlFragment receives only the view-model factory.
  private Provider<BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder> accessControlFragmentSubcomponentBuilderProvider;

  /**
   * A single lookup from a ViewModel class to a Provider for it, so a ViewModel is built only when
   * its class is asked for. Values are typed Provider<ViewModel>, so the caller has to cast the
   * result to the concrete class it used as the key. Each class can appear as a key at most once.
   *
   * Holds a provider of the whole class-to-provider map, not the map itself. It is assigned in
   * initialize2 and read only by the view-model factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Unscoped. Each get() calls AppModule with a context; it feeds the three ticket form view
  // models. getAnalytics makes the same call per injection on the helper route.
  private Provider<Analytics> provideAnalytics$app_v4_1_202_demo1ReleaseProvider;

  // Unscoped, built from a context and the shared Gson. Each notification repository built from a
  // Provider gets its own cache object.
  private Provider<NotificationCache> notificationCacheProvider;

  // Unscoped. The menu and notification list view models each get a separate
  // NotificationRepository, with its own API and cache.
  private Provider<NotificationRepository> notificationRepositoryProvider;

  // Built from the news feed and support ticket repositories. Both are unscoped, so each
  // MainViewModel gets fresh ones.
  private Provider<MainViewModel> mainViewModelProvider;

  // Built on communityRepositoryProvider. CompaniesCommunityFragment does not use this provider;
  // its Impl calls getCompaniesCommunityViewModel instead.
  private Provider<CompaniesCommunityViewModel> companiesCommunityViewModelProvider;

  // Map-route provider for CompanyUsersCommunityViewModel. The fragment's Impl uses
  // getCompanyUsersCommunityViewModel instead.
  private Provider<CompanyUsersCommunityViewModel> companyUsersCommunityViewModelProvider;

  // Built from companyServiceProvider, which in turn pulls a new CompanyApi and DataService on
  // each get().
  private Provider<CompanyProfileViewModel> companyProfileViewModelProvider;

  // Unscoped repository over the feed API, news feed categories config and locations config. It is
  // read by the home, main and notification list view models.
  private Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  // Combines a news feed repository, the shared PhotoUrlMatcher and a locations config. Only the
  // matcher is shared between two HomeViewModels.
  private Provider<HomeViewModel> homeViewModelProvider;

  // DoubleCheck at 1165. Ticket repository, booking view models, MyBookingsFragment,
  // BookingDetailsFragment and BookingsListPresenter all receive the one BookingService.
  private Provider<BookingService> provideBookingService$app_v4_1_202_demo1ReleaseProvider;

  // Map-route provider. BookingDetailsFragment does not read it; its Impl builds a view model with
  // getBookingDetailsViewModel.
  private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

  // Reads the DoubleCheck access control service, so any two AccessControlViewModels share that
  // service.
  private Provider<AccessControlViewModel> accessControlViewModelProvider;

  // Takes the same cached service as AccessControlViewModel.
  private Provider<AccessControlInteractionViewModel> accessControlInteractionViewModelProvider;

  // Six dependencies: versions config (cached), user repository, dashboard config, notification
  // repository, resources provider and payments config.
  private Provider<MenuViewModel> menuViewModelProvider;

  // Shares the cached PaymentsService with PaymentCardsViewModel.
  private Provider<AddPaymentCardViewModel> addPaymentCardViewModelProvider;

  // Takes the cached PaymentsService and a resources provider.
  private Provider<PaymentCardsViewModel> paymentCardsViewModelProvider;

  // Built from a user repository and a languages config.
  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  // Built from a user repository only.
  private Provider<FieldsOfWorkViewModel> fieldsOfWorkViewModelProvider;

  // Combines notification, news feed and support ticket repositories, all unscoped.
  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  // The only view-model provider wrapped in DoubleCheck (1215). Every lookup through the factory
  // and every BookingPreviewFragment injection receive the same BookingPreviewViewModel for the
  // life of this component.
  private Provider<BookingPreviewViewModel> bookingPreviewViewModelProvider;

  // Map-route provider. BookingAttendeesFragment gets its view model from getAttendeesViewModel
  // instead.
  private Provider<AttendeesViewModel> attendeesViewModelProvider;

  // Built from a user repository only.
  private Provider<ProfileViewModel> profileViewModelProvider;

  // Shares the analytics provider and the cached TicketRepository with the other two ticket form
  // view models.
  private Provider<FormSimpleTicketViewModel> formSimpleTicketViewModelProvider;

  // Same two dependencies as FormSimpleTicketViewModel.
  private Provider<FormPrototypingShopTicketViewModel> formPrototypingShopTicketViewModelProvider;

  // Assigned as the first step of initialize2, from the analytics and ticket repository providers
  // that initialize set.
  private Provider<FormRegisterVisitorTicketViewModel> formRegisterVisitorTicketViewModelProvider;

  // DoubleCheck at 1139, so every market presenter and HomeViewModel use one matcher built from
  // the cached bucket name.
  private Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  // Built from a context, an inline FcmTokenRetrievalService factory and the registration API. It
  // is read only by the data service provider.
  private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  // Built from its own inline FcmTokenRetrievalService factory and the deletion API.
  private Provider<DeviceDeletionService> deviceDeletionServiceProvider;

  /**
   * One provider per configuration type: access control, application, booking, community, cafe,
   * dashboard, locations, languages, news feed categories, payments and date/time. Each type is
   * requested on its own, so a feature can depend on its own config without pulling in the others.
   *
   * Unscoped, unlike cafeConfigProvider above it: each get() yields a separate
   * AccessControlConfig.
   */
  private Provider<AccessControlConfig> accessControlConfigProvider;

  // DoubleCheck, and the last assignment in initialize2. PrototypingFragment is the only injection
  // site that reads it.
  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  // Unscoped; needs a context and bookingDurationFormatterProvider, which is assigned just before
  // it at 1210.
  private Provider<BookingConfig> bookingConfigProvider;

  // Unscoped; read by userProfileViewModelProvider.
  private Provider<CommunityConfig> communityConfigProvider;

  // DoubleCheck at 1137. The cafe, lunch orders, confirm lunch order and choose payment card
  // fragments and the welcome screen's ConfigService all receive this one object.
  private Provider<CafeConfig> cafeConfigProvider;

  // Unscoped; read by the menu view model. Helper-built screens use getDashboardConfig.
  private Provider<DashboardConfig> dashboardConfigProvider;

  // Unscoped. Many providers take it, so a single view model build may create several
  // LocationsConfig objects.
  private Provider<LocationsConfig> locationsConfigProvider;

  // Unscoped; read only by the edit profile view model.
  private Provider<LanguagesConfig> languagesConfigProvider;

  // Unscoped; read only by newsFeedRepositoryProvider.
  private Provider<NewsFeedCategoriesConfig> newsFeedCategoriesConfigProvider;

  // Unscoped; read only by the menu view model.
  private Provider<PaymentsConfig> paymentsConfigProvider;

  // Unscoped, but built on the shared Gson; read by bookingDetailsViewModelProvider.
  private Provider<BookingErrorParser> bookingErrorParserProvider;

  // Unscoped; feeds the user repository, the date formatter and the booking preview view model.
  private Provider<DateTimeConfig> dateTimeConfigProvider;

  // Unscoped formatter wrapping a date-time config.
  private Provider<DateFormatter> dateFormatterProvider;

  // DoubleCheck, so the module computes the bucket name once, from the context.
  // photoUrlMatcherProvider is the only reader.
  private Provider<String> provideBucketName$app_v4_1_202_demo1ReleaseProvider;

  // Unscoped formatter from a context. bookingConfigProvider needs it, which is why 1210 comes
  // before 1211.
  private Provider<BookingDurationFormatter> bookingDurationFormatterProvider;

  // Unscoped service combining the companies API, company and user profile builders, a featured
  // work builder and the data service.
  private Provider<CompanyService> companyServiceProvider;

  // Unscoped, with a new ProfilePhotoSetBuilder factory passed inline at 1194.
  private Provider<CompanyProfileBuilder> companyProfileBuilderProvider;

  // Unscoped wrapper over the unauthenticated profile API; read by the data service provider.
  private Provider<ProfileService> profileServiceProvider;

 // The matching Impl builds a TermsOfServicesPresenter over a UserRepository assembled by that
 // Impl's own getters.
 private Provider<BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.Builder> termsOfServicesActivitySubcomponentBuilderProvider;

 // WebViewActivity receives the base activity fields and a fragment injector.
 private Provider<BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

 // The matching Impl builds a WelcomeScreenPresenter from eight objects, including a ConfigService
 // with thirteen inputs.
 private Provider<BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.Builder> welcomeScreenActivitySubcomponentBuilderProvider;

 // SingleFragmentActivity receives the base activity fields and a fragment injector.
 private Provider<BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.Builder> singleFragmentActivitySubcomponentBuilderProvider;

 // The matching Impl builds UsersCommunityViewModel with getUsersCommunityViewModel rather than
 // through the factory map.
 private Provider<BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent.Builder> usersCommunityFragmentSubcomponentBuilderProvider;

 // TicketDetailsFragment receives the cached ticket repository, a current user cache, a date
 // formatter and analytics.
 private Provider<BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.Builder> ticketDetailsFragmentSubcomponentBuilderProvider;

 // The matching Impl builds a ShopItemsListPresenter from a new ShopDetailsRepository, a date-time
 // config and a context.
 private Provider<BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release.ShopItemsListFragmentSubcomponent.Builder> shopItemsListFragmentSubcomponentBuilderProvider;

 // The module method is ContributeSupportFragment, while the subcomponent and map key are
 // TicketsFragment.
 private Provider<BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder> ticketsFragmentSubcomponentBuilderProvider;

 // The module method is ContributeTicketsFragment, while the map key is TicketListFragment, not
 // TicketsFragment. Match builders to screens through the map.
 private Provider<BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent.Builder> ticketListFragmentSubcomponentBuilderProvider;

 // UserProfileFragment receives only the shared view-model factory.
 private Provider<BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.Builder> userProfileFragmentSubcomponentBuilderProvider;

 // The only builder provider from the service module. WmsInstanceIDListenerService is also the
 // last entry in the injector map.
 private Provider<BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder> wmsInstanceIDListenerServiceSubcomponentBuilderProvider;

 // Unscoped. Each get() calls AppModule with a context. The authenticated retrofit provider, the
 // user repository and the data service each pull their own.
 private Provider<TokenStorage> provideTokenStorage$app_v4_1_202_demo1ReleaseProvider;

 // Built on the authenticated retrofit provider; userRepositoryProvider is its only reader.
 private Provider<UserApi> provideUserApi$app_v4_1_202_demo1ReleaseProvider;

 // Built on the authenticated retrofit provider; usersServiceProvider is its only reader.
 private Provider<UsersApi> provideUsersApi$app_v4_1_202_demo1ReleaseProvider;

 // One of two APIs here built on the unauthenticated retrofit provider; read by the data service
 // provider.
 private Provider<WmsRetrofitService> provideWmsService$app_v4_1_202_demo1ReleaseProvider;

 // DoubleCheck, and the first cached binding assigned (1131). Gson, both retrofit providers and
 // the access control API provider depend on it, so it must be set before them.
 private Provider<DataServiceConfig> providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider;

 // Unscoped wrapper around a context, used by the menu view model, ticket repository, community
 // repository and payment cards view model.
 private Provider<ResourcesProvider> resourcesProvider;

 // Unscoped; read once by the DoubleCheck payments service.
 private Provider<StripeConfig> stripeConfigProvider;

 // Unscoped; read by the notification list and main view models.
 private Provider<SupportTicketRepository> supportTicketRepositoryProvider;

 // Unscoped; feeds both the cached ticket repository and the unscoped support ticket repository.
 private Provider<SupportTicketTypesConfig> supportTicketTypesConfigProvider;

 // DoubleCheck at 1167 and built on the cached booking service. The three ticket form view models
 // and four injection sites share one TicketRepository.
 private Provider<TicketRepository> ticketRepositoryProvider;

 // Unscoped. The WMS service and profile API providers each get a new one per get().
 private Provider<UnauthenticatedRetrofitProvider> unauthenticatedRetrofitProvider;

 // Unscoped; built with an inline ProfilePhotoSetBuilder factory at 1146.
 private Provider<UserProfileBuilder> userProfileBuilderProvider;

 // Combines the users service, a community repository and a community config.
 private Provider<UserProfileViewModel> userProfileViewModelProvider;

 // Unscoped, with nine dependencies. Each view model that takes it gets a new repository that
 // still shares the cached AccessControlService.
 private Provider<UserRepository> userRepositoryProvider;

 // Map-route provider for UsersCommunityViewModel; the fragment's Impl does not use it.
 private Provider<UsersCommunityViewModel> usersCommunityViewModelProvider;

 // Unscoped; combines the users API, a profile builder, the current user cache and the data
 // service.
 private Provider<UsersService> usersServiceProvider;

 // DoubleCheck, so the menu view model and the welcome screen's ConfigService share one
 // VersionsConfig.
 private Provider<VersionsConfig> versionsConfigProvider;

 /**
  * Shared by the user profile, notification list, fields-of-work, edit profile, profile and
  * access control injections, each calling get() once per inject call.
  *
  * The four providers are shared by every fragment subcomponent below. Each get() call happens at
  * injection time, so whether fragments share one instance is decided by the provider, not by
  * this class.
  */
 // These providers are read with get() at each injection. The impls never cache their values, so
 // every inject call asks again.
 private Provider<ViewModelFactory> viewModelFactoryProvider;

 // Read by the helper methods that call AppModule proxy methods directly, such as getContext,
 // getTokenStorage and getDataService.
 private final AppModule appModule;

 /**
  * The Application instance passed to the builder, stored under the name create.
  *
  * The Application passed to Builder.create; it is never null because create rejects null.
  */
 private final Application create;

 // Read by every helper that builds an API through a NetworkModule proxy method, for example
 // getUserApi and getMarketApi.
 private final NetworkModule networkModule;

 // Private: the only way to create this component is builder().create(app).build().
 private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
     Application applicationParam) {
    // The three final fields are set before initialize runs, because the helper methods read them,
    // and the Provider fields alone do not cover those helpers.
    this.create = applicationParam;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    // Must run before initialize2. initialize2 passes fields assigned here, such as
    // authenticatedRetrofitProvider, ticketRepositoryProvider and locationsConfigProvider, into
    // new factories. Reversing the two calls would pass nulls.
    initialize(appModuleParam, networkModuleParam, applicationParam);
    initialize2(appModuleParam, networkModuleParam, applicationParam);

  }

  // Entry point for the application. The caller must call create with a non-null Application
  // before build, or build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new 59-entry map on every call. Each DispatchingAndroidInjector getter, including the
  // ones inside Impls, calls this, so the builder provider fields must all be non-null by then;
  // initialize sets them first.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
     ) {
    // Keys are the exact classes to inject. The dispatcher looks up an instance by its runtime
    // class, so a subclass absent from this list is not matched. The raw (Provider) casts let
    // typed builder providers sit in a map of AndroidInjector.Factory providers. The presize of 59
    // matches the number of put calls.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider).put(OnUnauthorizedErrorActivity.class, (Provider) onUnauthorizedErrorActivitySubcomponentBuilderProvider).put(TermsOfServicesActivity.class, (Provider) termsOfServicesActivitySubcomponentBuilderProvider).put(ImageDisplayActivity.class, (Provider) imageDisplayActivitySubcomponentBuilderProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) logoutActivitySubcomponentBuilderProvider).put(WelcomeScreenActivity.class, (Provider) welcomeScreenActivitySubcomponentBuilderProvider).put(MarketProductsListActivity.class, (Provider) marketProductsListActivitySubcomponentBuilderProvider).put(MarketOrdersHistoryActivity.class, (Provider) marketOrdersHistoryActivitySubcomponentBuilderProvider).put(AccessControlInteractionActivity.class, (Provider) accessControlInteractionActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(NewsFeedDetailsActivity.class, (Provider) newsFeedDetailsActivitySubcomponentBuilderProvider).put(SingleFragmentActivity.class, (Provider) singleFragmentActivitySubcomponentBuilderProvider).put(LunchOrdersFragment.class, (Provider) lunchOrdersFragmentSubcomponentBuilderProvider).put(UsersCommunityFragment.class, (Provider) usersCommunityFragmentSubcomponentBuilderProvider).put(CompaniesCommunityFragment.class, (Provider) companiesCommunityFragmentSubcomponentBuilderProvider).put(CompanyUsersCommunityFragment.class, (Provider) companyUsersCommunityFragmentSubcomponentBuilderProvider).put(CommunityFragment.class, (Provider) communityFragmentSubcomponentBuilderProvider).put(CreateTicketFragment.class, (Provider) createTicketFragmentSubcomponentBuilderProvider).put(TicketDetailsFragment.class, (Provider) ticketDetailsFragmentSubcomponentBuilderProvider).put(CreateAccompanyingGuestsFragment.class, (Provider) createAccompanyingGuestsFragmentSubcomponentBuilderProvider).put(ShopItemsListFragment.class, (Provider) shopItemsListFragmentSubcomponentBuilderProvider).put(MultiLocationPickerFragment.class, (Provider) multiLocationPickerFragmentSubcomponentBuilderProvider).put(MarketListFragment.class, (Provider) marketListFragmentSubcomponentBuilderProvider).put(MarketOrdersFragment.class, (Provider) marketOrdersFragmentSubcomponentBuilderProvider).put(MarketOrderDetailsFragment.class, (Provider) marketOrderDetailsFragmentSubcomponentBuilderProvider).put(MarketCreateOrderFragment.class, (Provider) marketCreateOrderFragmentSubcomponentBuilderProvider).put(MarketplaceFragment.class, (Provider) marketplaceFragmentSubcomponentBuilderProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(TicketsFragment.class, (Provider) ticketsFragmentSubcomponentBuilderProvider).put(TicketListFragment.class, (Provider) ticketListFragmentSubcomponentBuilderProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentBuilderProvider).put(AccessControlFragment.class, (Provider) accessControlFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentBuilderProvider).put(FieldsOfWorkFragment.class, (Provider) fieldsOfWorkFragmentSubcomponentBuilderProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentBuilderProvider).put(CommunityFilterFragment.class, (Provider) communityFilterFragmentSubcomponentBuilderProvider).put(BookingFilterFragment.class, (Provider) bookingFilterFragmentSubcomponentBuilderProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentBuilderProvider).put(CompanyProfileFragment.class, (Provider) companyProfileFragmentSubcomponentBuilderProvider).put(FeaturedWorkFragment.class, (Provider) featuredWorkFragmentSubcomponentBuilderProvider).put(CafeFragment.class, (Provider) cafeFragmentSubcomponentBuilderProvider).put(ConfirmLunchOrderFragment.class, (Provider) confirmLunchOrderFragmentSubcomponentBuilderProvider).put(ChoosePaymentCardFragment.class, (Provider) choosePaymentCardFragmentSubcomponentBuilderProvider).put(PrototypingFragment.class, (Provider) prototypingFragmentSubcomponentBuilderProvider).put(MachineDetailsFragment.class, (Provider) machineDetailsFragmentSubcomponentBuilderProvider).put(MachineListFragment.class, (Provider) machineListFragmentSubcomponentBuilderProvider).put(BookingsFragment.class, (Provider) bookingsFragmentSubcomponentBuilderProvider).put(BookingsListFragment.class, (Provider) bookingsListFragmentSubcomponentBuilderProvider).put(BookingDetailsFragment.class, (Provider) bookingDetailsFragmentSubcomponentBuilderProvider).put(BookingPreviewFragment.class, (Provider) bookingPreviewFragmentSubcomponentBuilderProvider).put(BookingAttendeesFragment.class, (Provider) bookingAttendeesFragmentSubcomponentBuilderProvider).put(MyBookingsFragment.class, (Provider) myBookingsFragmentSubcomponentBuilderProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentBuilderProvider).put(AddPaymentCardFragment.class, (Provider) addPaymentCardFragmentSubcomponentBuilderProvider).put(MarketProductDetailsFragment.class, (Provider) marketProductDetailsFragmentSubcomponentBuilderProvider).put(WmsInstanceIDListenerService.class, (Provider) wmsInstanceIDListenerServiceSubcomponentBuilderProvider).build();
  }

  // Fills the first half of the Provider fields. The builder providers at the top capture nothing,
  // so their order is free. After them, each Factory.create call captures the provider fields
  // passed to it at that moment, so every field must be assigned before the line that passes it.
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // Anonymous Provider whose get() returns a new BaseActivitySubcomponentBuilder. Because the
    // builder is an inner class, the Impl it builds reads this component's helpers and fields
    // directly. The same pattern repeats for each builder provider through 1123.
    this.baseActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder get() {
        return new BaseActivitySubcomponentBuilder();
      }
    };
    this.onUnauthorizedErrorActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.Builder get() {
        return new OnUnauthorizedErrorActivitySubcomponentBuilder();
      }
    };
    this.termsOfServicesActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.Builder get() {
        return new TermsOfServicesActivitySubcomponentBuilder();
      }
    };
    this.imageDisplayActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.Builder get() {
        return new ImageDisplayActivitySubcomponentBuilder();
      }
    };
    this.webViewActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.logoutActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.Builder get() {
        return new LogoutActivitySubcomponentBuilder();
      }
    };
    this.welcomeScreenActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.Builder get() {
        return new WelcomeScreenActivitySubcomponentBuilder();
      }
    };
    this.marketProductsListActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent.Builder get() {
        return new MarketProductsListActivitySubcomponentBuilder();
      }
    };
    this.marketOrdersHistoryActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent.Builder get() {
        return new MarketOrdersHistoryActivitySubcomponentBuilder();
      }
    };
    this.accessControlInteractionActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder get() {
        return new AccessControlInteractionActivitySubcomponentBuilder();
      }
    };
    // MainActivity's builder provider. The MainActivity Impl injects the most fields of any
    // activity Impl here.
    this.mainActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.newsFeedDetailsActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.Builder get() {
        return new NewsFeedDetailsActivitySubcomponentBuilder();
      }
    };
    this.singleFragmentActivitySubcomponentBuilderProvider = new Provider<BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.Builder>() {
      @Override
      public BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.Builder get() {
        return new SingleFragmentActivitySubcomponentBuilder();
      }
    };
    this.lunchOrdersFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent.Builder get() {
        return new LunchOrdersFragmentSubcomponentBuilder();
      }
    };
    this.usersCommunityFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent.Builder get() {
        return new UsersCommunityFragmentSubcomponentBuilder();
      }
    };
    this.companiesCommunityFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder get() {
        return new CompaniesCommunityFragmentSubcomponentBuilder();
      }
    };
    this.companyUsersCommunityFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder get() {
        return new CompanyUsersCommunityFragmentSubcomponentBuilder();
      }
    };
    this.communityFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder get() {
        return new CommunityFragmentSubcomponentBuilder();
      }
    };
    // Declared by ContributeTicketTypesFragment, yet get() returns the CreateTicketFragment
    // builder; the map key at 770 confirms the pairing.
    this.createTicketFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.Builder get() {
        return new CreateTicketFragmentSubcomponentBuilder();
      }
    };
    this.ticketDetailsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.Builder get() {
        return new TicketDetailsFragmentSubcomponentBuilder();
      }
    };
    this.createAccompanyingGuestsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder get() {
        return new CreateAccompanyingGuestsFragmentSubcomponentBuilder();
      }
    };
    this.shopItemsListFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release.ShopItemsListFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release.ShopItemsListFragmentSubcomponent.Builder get() {
        return new ShopItemsListFragmentSubcomponentBuilder();
      }
    };
    this.multiLocationPickerFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release.MultiLocationPickerFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release.MultiLocationPickerFragmentSubcomponent.Builder get() {
        return new MultiLocationPickerFragmentSubcomponentBuilder();
      }
    };
    this.marketListFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release.MarketListFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release.MarketListFragmentSubcomponent.Builder get() {
        return new MarketListFragmentSubcomponentBuilder();
      }
    };
    this.marketOrdersFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release.MarketOrdersFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release.MarketOrdersFragmentSubcomponent.Builder get() {
        return new MarketOrdersFragmentSubcomponentBuilder();
      }
    };
    this.marketOrderDetailsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release.MarketOrderDetailsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release.MarketOrderDetailsFragmentSubcomponent.Builder get() {
        return new MarketOrderDetailsFragmentSubcomponentBuilder();
      }
    };
    this.marketCreateOrderFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release.MarketCreateOrderFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release.MarketCreateOrderFragmentSubcomponent.Builder get() {
        return new MarketCreateOrderFragmentSubcomponentBuilder();
      }
    };
    this.marketplaceFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release.MarketplaceFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release.MarketplaceFragmentSubcomponent.Builder get() {
        return new MarketplaceFragmentSubcomponentBuilder();
      }
    };
    this.menuFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release.MenuFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release.MenuFragmentSubcomponent.Builder get() {
        return new MenuFragmentSubcomponentBuilder();
      }
    };
    this.homeFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release.HomeFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    // ContributeSupportFragment's get() returns a TicketsFragment builder.
    this.ticketsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder get() {
        return new TicketsFragmentSubcomponentBuilder();
      }
    };
    // ContributeTicketsFragment's get() returns a TicketListFragment builder.
    this.ticketListFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent.Builder get() {
        return new TicketListFragmentSubcomponentBuilder();
      }
    };
    this.faqFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent.Builder get() {
        return new FaqFragmentSubcomponentBuilder();
      }
    };
    this.accessControlFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder get() {
        return new AccessControlFragmentSubcomponentBuilder();
      }
    };
    this.profileFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent.Builder get() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    this.editProfileFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.Builder get() {
        return new EditProfileFragmentSubcomponentBuilder();
      }
    };
    this.fieldsOfWorkFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent.Builder get() {
        return new FieldsOfWorkFragmentSubcomponentBuilder();
      }
    };
    this.notificationListFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent.Builder get() {
        return new NotificationListFragmentSubcomponentBuilder();
      }
    };
    this.communityFilterFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder get() {
        return new CommunityFilterFragmentSubcomponentBuilder();
      }
    };
    this.bookingFilterFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder get() {
        return new BookingFilterFragmentSubcomponentBuilder();
      }
    };
    this.userProfileFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.Builder get() {
        return new UserProfileFragmentSubcomponentBuilder();
      }
    };
    this.companyProfileFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder get() {
        return new CompanyProfileFragmentSubcomponentBuilder();
      }
    };
    this.featuredWorkFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent.Builder get() {
        return new FeaturedWorkFragmentSubcomponentBuilder();
      }
    };
    this.cafeFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder get() {
        return new CafeFragmentSubcomponentBuilder();
      }
    };
    this.confirmLunchOrderFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder get() {
        return new ConfirmLunchOrderFragmentSubcomponentBuilder();
      }
    };
    this.choosePaymentCardFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder get() {
        return new ChoosePaymentCardFragmentSubcomponentBuilder();
      }
    };
    this.prototypingFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent.Builder get() {
        return new PrototypingFragmentSubcomponentBuilder();
      }
    };
    this.machineDetailsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent.Builder get() {
        return new MachineDetailsFragmentSubcomponentBuilder();
      }
    };
    this.machineListFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent.Builder get() {
        return new MachineListFragmentSubcomponentBuilder();
      }
    };
    // ContributeEventsFragment's get() returns a BookingsFragment builder.
    this.bookingsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder get() {
        return new BookingsFragmentSubcomponentBuilder();
      }
    };
    // ContributeBookingConferenceRoomsFragment's get() returns a BookingsListFragment builder.
    this.bookingsListFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder get() {
        return new BookingsListFragmentSubcomponentBuilder();
      }
    };
    this.bookingDetailsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder get() {
        return new BookingDetailsFragmentSubcomponentBuilder();
      }
    };
    this.bookingPreviewFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder get() {
        return new BookingPreviewFragmentSubcomponentBuilder();
      }
    };
    this.bookingAttendeesFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder get() {
        return new BookingAttendeesFragmentSubcomponentBuilder();
      }
    };
    this.myBookingsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent.Builder get() {
        return new MyBookingsFragmentSubcomponentBuilder();
      }
    };
    this.paymentsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent.Builder get() {
        return new PaymentsFragmentSubcomponentBuilder();
      }
    };
    this.addPaymentCardFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder get() {
        return new AddPaymentCardFragmentSubcomponentBuilder();
      }
    };
    this.marketProductDetailsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent.Builder get() {
        return new MarketProductDetailsFragmentSubcomponentBuilder();
      }
    };
    // The one Service entry. Its Impl gives WmsInstanceIDListenerService a
    // DeviceRegistrationService.
    this.wmsInstanceIDListenerServiceSubcomponentBuilderProvider = new Provider<BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder>() {
      @Override
      public BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder get() {
        return new WmsInstanceIDListenerServiceSubcomponentBuilder();
      }
    };
    // Wraps the Application given to the constructor; every context-based binding below grows from
    // this provider.
    this.createProvider = InstanceFactory.create(applicationParam);
    // Unscoped: AppModule's provideContext runs on each get() with the Application from
    // createProvider.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, createProvider);
    // DataServiceConfig is built once, on first get(), from a context, and then reused by Gson,
    // both retrofit providers and the access control API.
    this.providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvidesDataServiceConfig$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider));
    // Gson depends on the cached data service config, so both are created together on the first
    // Gson request.
    this.provideGson$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideGson$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider));
    // Must precede 1134 and 1135, which both pass this provider to their factories.
    this.accessControlConfigProvider = AccessControlConfig_Factory.create(provideContextProvider);
    // Not cached. Each get() asks NetworkModule again with the cached config, the cached Gson and
    // a new AccessControlConfig.
    this.provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider, provideGson$app_v4_1_202_demo1ReleaseProvider, accessControlConfigProvider);
    // Cached on first get(). Its context, config and API are fixed at that point, even though
    // their own providers are unscoped.
    this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideAccessControlService$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider, accessControlConfigProvider, provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider));
    // VersionsConfig built once from a context; read by the menu view model and the welcome
    // screen.
    this.versionsConfigProvider = DoubleCheck.provider(VersionsConfig_Factory.create(provideContextProvider));
    // CafeConfig built once; see its field comment for its readers.
    this.cafeConfigProvider = DoubleCheck.provider(CafeConfig_Factory.create(provideContextProvider));
    // The bucket name is computed once; 1139 needs it, so the order of these two lines matters.
    this.provideBucketName$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideBucketName$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider));
    // One PhotoUrlMatcher for the component, built from the cached bucket name.
    this.photoUrlMatcherProvider = DoubleCheck.provider(PhotoUrlMatcher_Factory.create(provideBucketName$app_v4_1_202_demo1ReleaseProvider));
    // One EventBus for the whole component. Every injectBus call below reads this DoubleCheck
    // provider, so all screens that post or subscribe use the same bus. AppModule receives no
    // other input for it.
    this.provideEventBus$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideEventBus$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam));
    // Both access control view models are given the same cached service provider, so they receive
    // one service instance.
    this.accessControlViewModelProvider = AccessControlViewModel_Factory.create(provideAccessControlService$app_v4_1_202_demo1ReleaseProvider);
    this.accessControlInteractionViewModelProvider = AccessControlInteractionViewModel_Factory.create(provideAccessControlService$app_v4_1_202_demo1ReleaseProvider);
    // Token storage must exist before 1144 and the user repository, which take it.
    this.provideTokenStorage$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider);
    // Unscoped. Each authenticated API get() below receives a new AuthenticatedRetrofitProvider
    // built from context, cached config, token storage and cached Gson.
    this.authenticatedRetrofitProvider = AuthenticatedRetrofitProvider_Factory.create(provideContextProvider, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider, provideTokenStorage$app_v4_1_202_demo1ReleaseProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    // Authenticated UserApi; it must precede userRepositoryProvider at 1150.
    this.provideUserApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    // The inline ProfilePhotoSetBuilder factory has no dependencies and is not cached.
    this.userProfileBuilderProvider = UserProfileBuilder_Factory.create(ProfilePhotoSetBuilder_Factory.create());
    // Unscoped cache that depends on the cached Gson.
    this.provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    // Unscoped; many later factories take it, so it sits early in initialize.
    this.locationsConfigProvider = LocationsConfig_Factory.create(provideContextProvider);
    this.dateTimeConfigProvider = DateTimeConfig_Factory.create(provideContextProvider);
    // Nine dependencies, in the order the UserRepository constructor takes them. getUserRepository
    // and two Impl getters pass the same nine in the same order, so a constructor change has to be
    // made in all four places.
    this.userRepositoryProvider = UserRepository_Factory.create(provideUserApi$app_v4_1_202_demo1ReleaseProvider, userProfileBuilderProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider, provideTokenStorage$app_v4_1_202_demo1ReleaseProvider, locationsConfigProvider, dateTimeConfigProvider, provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider, accessControlConfigProvider, provideAccessControlService$app_v4_1_202_demo1ReleaseProvider);
    this.dashboardConfigProvider = DashboardConfig_Factory.create(provideContextProvider);
    // The messages API factory supplies the NotificationApi type.
    this.provideMessagesApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideMessagesApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    this.notificationCacheProvider = NotificationCache_Factory.create(provideContextProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    // Must follow 1152 and 1153, whose providers it captures.
    this.notificationRepositoryProvider = NotificationRepository_Factory.create(provideMessagesApi$app_v4_1_202_demo1ReleaseProvider, notificationCacheProvider);
    this.resourcesProvider = ResourcesProvider_Factory.create(provideContextProvider);
    this.paymentsConfigProvider = PaymentsConfig_Factory.create(provideContextProvider);
    // MenuViewModel needs six providers, all assigned above. notificationRepositoryProvider comes
    // from 1154 and paymentsConfigProvider from 1156.
    this.menuViewModelProvider = MenuViewModel_Factory.create(versionsConfigProvider, userRepositoryProvider, dashboardConfigProvider, notificationRepositoryProvider, resourcesProvider, paymentsConfigProvider);
    this.provideFeedApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    this.newsFeedCategoriesConfigProvider = NewsFeedCategoriesConfig_Factory.create(provideContextProvider);
    // Must follow 1158 and 1159, and precede the home view model at 1161.
    this.newsFeedRepositoryProvider = NewsFeedRepository_Factory.create(provideFeedApi$app_v4_1_202_demo1ReleaseProvider, newsFeedCategoriesConfigProvider, locationsConfigProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(newsFeedRepositoryProvider, photoUrlMatcherProvider, locationsConfigProvider);
    // Unscoped analytics provider, needed by the three ticket form view models at 1168, 1169 and
    // 1173.
    this.provideAnalytics$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider);
    this.provideTicketsApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    this.provideBookingsApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideBookingsApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    // Cached booking service built from the bookings API, a locations config and a current user
    // cache. It must precede 1167, which depends on it.
    this.provideBookingService$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideBookingService$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideBookingsApi$app_v4_1_202_demo1ReleaseProvider, locationsConfigProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider));
    this.supportTicketTypesConfigProvider = SupportTicketTypesConfig_Factory.create(provideContextProvider);
    // The cached ticket repository holds a booking service, and because that service is cached
    // too, both resolve to single instances.
    this.ticketRepositoryProvider = DoubleCheck.provider(TicketRepository_Factory.create(provideTicketsApi$app_v4_1_202_demo1ReleaseProvider, provideBookingService$app_v4_1_202_demo1ReleaseProvider, supportTicketTypesConfigProvider, resourcesProvider, locationsConfigProvider));
    // The last assignment in initialize hands the form view models the cached ticket repository.
    this.formSimpleTicketViewModelProvider = FormSimpleTicketViewModel_Factory.create(provideAnalytics$app_v4_1_202_demo1ReleaseProvider, ticketRepositoryProvider);
    this.formPrototypingShopTicketViewModelProvider = FormPrototypingShopTicketViewModel_Factory.create(provideAnalytics$app_v4_1_202_demo1ReleaseProvider, ticketRepositoryProvider);
  }

  // Second half of field setup. The parameters named module and module1 are the AppModule and
  // NetworkModule. It reads fields from initialize, so the constructor calls it second.
  private void initialize2(AppModule module, NetworkModule module1, Application application) {
    // Completes the trio of ticket form view models begun at 1168 and 1169.
    formRegisterVisitorTicketViewModelProvider =
        FormRegisterVisitorTicketViewModel_Factory.create(provideAnalytics$app_v4_1_202_demo1ReleaseProvider, ticketRepositoryProvider);
    profileViewModelProvider = ProfileViewModel_Factory.create(userRepositoryProvider);
    // Assigned here because the edit profile view model on the next line needs it.
    languagesConfigProvider = LanguagesConfig_Factory.create(provideContextProvider);
    editProfileViewModelProvider = EditProfileViewModel_Factory.create(userRepositoryProvider, languagesConfigProvider);
    fieldsOfWorkViewModelProvider = FieldsOfWorkViewModel_Factory.create(userRepositoryProvider);
    // Must precede supportTicketRepositoryProvider at 1180.
    provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    supportTicketRepositoryProvider = SupportTicketRepository_Factory.create(provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider, supportTicketTypesConfigProvider, locationsConfigProvider);
    // Depends on three repositories; supportTicketRepositoryProvider had to be set on the line
    // above.
    notificationListViewModelProvider = NotificationListViewModel_Factory.create(notificationRepositoryProvider, newsFeedRepositoryProvider, supportTicketRepositoryProvider);
    provideUsersApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // The unauthenticated provider takes context, config and Gson, but no token storage.
    unauthenticatedRetrofitProvider = UnauthenticatedRetrofitProvider_Factory.create(provideContextProvider, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    // The WMS service uses the unauthenticated provider, as does the profile API on the next line.
    provideWmsService$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory.create(module1, unauthenticatedRetrofitProvider);
    provideProfileApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory.create(module1, unauthenticatedRetrofitProvider);
    profileServiceProvider = ProfileService_Factory.create(provideProfileApi$app_v4_1_202_demo1ReleaseProvider);
    provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // A new FcmTokenRetrievalService factory is created inline. 1190 creates another, so the
    // registration and deletion services do not share a token retrieval object.
    deviceRegistrationServiceProvider = DeviceRegistrationService_Factory.create(provideContextProvider, FcmTokenRetrievalService_Factory.create(), provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider);
    provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideDeviceDeletionApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    deviceDeletionServiceProvider = DeviceDeletionService_Factory.create(FcmTokenRetrievalService_Factory.create(), provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider);
    provideRxDataService$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory.create(module, provideTokenStorage$app_v4_1_202_demo1ReleaseProvider, provideWmsService$app_v4_1_202_demo1ReleaseProvider, profileServiceProvider, deviceRegistrationServiceProvider, deviceDeletionServiceProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider);
    // Must follow 1191; the users service takes the data service provider.
    usersServiceProvider = UsersService_Factory.create(provideUsersApi$app_v4_1_202_demo1ReleaseProvider, userProfileBuilderProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider, provideRxDataService$app_v4_1_202_demo1ReleaseProvider);
    provideCommunityApiProvider = NetworkModule_ProvideCommunityApiFactory.create(module1, authenticatedRetrofitProvider);
    // Company profiles get their own inline photo set builder factory, separate from the one at
    // 1146.
    companyProfileBuilderProvider = CompanyProfileBuilder_Factory.create(ProfilePhotoSetBuilder_Factory.create());
    // Community repository combines the community and tickets APIs, both profile builders, a
    // locations config and resources.
    communityRepositoryProvider = CommunityRepository_Factory.create(provideCommunityApiProvider, provideTicketsApi$app_v4_1_202_demo1ReleaseProvider, userProfileBuilderProvider, companyProfileBuilderProvider, locationsConfigProvider, resourcesProvider);
    communityConfigProvider = CommunityConfig_Factory.create(provideContextProvider);
    // Needs the users service (1192), the community repository (1195) and the community config
    // (1196).
    userProfileViewModelProvider = UserProfileViewModel_Factory.create(usersServiceProvider, communityRepositoryProvider, communityConfigProvider);
    provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideCompaniesApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // FeaturedWorkBuilder's factory is created inline, so no field holds it.
    companyServiceProvider = CompanyService_Factory.create(provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider, companyProfileBuilderProvider, userProfileBuilderProvider, FeaturedWorkBuilder_Factory.create(), provideRxDataService$app_v4_1_202_demo1ReleaseProvider);
    companyProfileViewModelProvider = CompanyProfileViewModel_Factory.create(companyServiceProvider);
    companiesCommunityViewModelProvider = CompaniesCommunityViewModel_Factory.create(communityRepositoryProvider);
    usersCommunityViewModelProvider = UsersCommunityViewModel_Factory.create(communityRepositoryProvider);
    // The users, companies and company-users view models all take the unscoped community
    // repository, so each gets its own.
    companyUsersCommunityViewModelProvider = CompanyUsersCommunityViewModel_Factory.create(communityRepositoryProvider);
    // MainViewModel reuses the news feed and support ticket repository providers assigned earlier.
    mainViewModelProvider = MainViewModel_Factory.create(newsFeedRepositoryProvider, supportTicketRepositoryProvider);
    providePaymentsApiProvider = NetworkModule_ProvidePaymentsApiFactory.create(module1, authenticatedRetrofitProvider);
    stripeConfigProvider = StripeConfig_Factory.create(provideContextProvider);
    // Cached payments service. Its dependencies, including the user repository, are read only
    // once, on first get().
    providePaymentsService$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvidePaymentsService$app_v4_1_202_demo1ReleaseFactory.create(module, providePaymentsApiProvider, userRepositoryProvider, stripeConfigProvider, provideContextProvider));
    paymentCardsViewModelProvider = PaymentCardsViewModel_Factory.create(providePaymentsService$app_v4_1_202_demo1ReleaseProvider, resourcesProvider);
    addPaymentCardViewModelProvider = AddPaymentCardViewModel_Factory.create(providePaymentsService$app_v4_1_202_demo1ReleaseProvider);
    bookingDurationFormatterProvider = BookingDurationFormatter_Factory.create(provideContextProvider);
    // Booking config depends on the formatter assigned at 1210.
    bookingConfigProvider = BookingConfig_Factory.create(provideContextProvider, bookingDurationFormatterProvider);
    bookingErrorParserProvider = BookingErrorParser_Factory.create(provideGson$app_v4_1_202_demo1ReleaseProvider);
    // Needs the cached booking service, the users service, booking config, locations config and
    // the error parser.
    bookingDetailsViewModelProvider = BookingDetailsViewModel_Factory.create(provideBookingService$app_v4_1_202_demo1ReleaseProvider, usersServiceProvider, bookingConfigProvider, locationsConfigProvider, bookingErrorParserProvider);
    // The date formatter wraps the date-time config provider from 1149.
    dateFormatterProvider = DateFormatter_Factory.create(dateTimeConfigProvider);
    // Only this view-model provider is cached. The view-model factory and BookingPreviewFragment's
    // Impl both get the instance from the first build.
    bookingPreviewViewModelProvider = DoubleCheck.provider(BookingPreviewViewModel_Factory.create(provideContextProvider, provideBookingService$app_v4_1_202_demo1ReleaseProvider, dateFormatterProvider, bookingConfigProvider, locationsConfigProvider, dateTimeConfigProvider));
    attendeesViewModelProvider = AttendeesViewModel_Factory.create(provideBookingService$app_v4_1_202_demo1ReleaseProvider, usersServiceProvider, bookingConfigProvider, locationsConfigProvider);
    // Builds the 23-entry map the view-model factory looks up, one key per view-model class.
    // CreateAccompanyingGuestsViewModel's factory is created inline because it has no
    // dependencies. Every provider placed here must already be assigned, so this line comes after
    // all view-model providers.
    mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23).put(AccessControlViewModel.class, (Provider) accessControlViewModelProvider).put(AccessControlInteractionViewModel.class, (Provider) accessControlInteractionViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(FormSimpleTicketViewModel.class, (Provider) formSimpleTicketViewModelProvider).put(FormPrototypingShopTicketViewModel.class, (Provider) formPrototypingShopTicketViewModelProvider).put(FormRegisterVisitorTicketViewModel.class, (Provider) formRegisterVisitorTicketViewModelProvider).put(CreateAccompanyingGuestsViewModel.class, (Provider) CreateAccompanyingGuestsViewModel_Factory.create()).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(FieldsOfWorkViewModel.class, (Provider) fieldsOfWorkViewModelProvider).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(CompanyProfileViewModel.class, (Provider) companyProfileViewModelProvider).put(CompaniesCommunityViewModel.class, (Provider) companiesCommunityViewModelProvider).put(UsersCommunityViewModel.class, (Provider) usersCommunityViewModelProvider).put(CompanyUsersCommunityViewModel.class, (Provider) companyUsersCommunityViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(PaymentCardsViewModel.class, (Provider) paymentCardsViewModelProvider).put(AddPaymentCardViewModel.class, (Provider) addPaymentCardViewModelProvider).put(BookingDetailsViewModel.class, (Provider) bookingDetailsViewModelProvider).put(BookingPreviewViewModel.class, (Provider) bookingPreviewViewModelProvider).put(AttendeesViewModel.class, (Provider) attendeesViewModelProvider).build();
    // One ViewModelFactory for the component, over the map provider from the line above. Fragments
    // that ask it for a class get a view model from that class's provider.
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached ApplicationConfig, assigned last because nothing in initialize or initialize2 takes
    // it.
    provideApplicationConfigProvider = DoubleCheck.provider(AppModule_ProvideApplicationConfigFactory.create(module, provideContextProvider));
  }

  // Called once by the application with itself. It hands over the dispatching injectors that all
  // later activity, fragment and service injections go through.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets the five injector fields that DaggerApplication reads, each one built over the same class
  // map. setInjected is called last, after all five fields are set.
  private App injectApp(App instance) {
    // Each of these getters builds a new class map and a new dispatcher, so the application holds
    // five separate dispatchers.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected once its injector fields have been filled.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  // Calls AppModule's provideContext directly with the stored Application, with no Provider
  // involved. Helpers call this each time they need a context, so one injection may call it many
  // times.
  private Context getContext() {
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule, create);
  }

  // Calls the module for every injection that needs analytics, so each screen receives the
  // module's result from its own call.
  private Analytics getAnalytics() {
    return AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory.proxyProvideAnalytics$app_v4_1_202_demo1Release(appModule, getContext());
  }

  // New LocationsConfig on every call. For example, MultiLocationPickerFragment's injection
  // creates three of them: one directly, one for the news feed repository and one for the support
  // ticket repository.
  private LocationsConfig getLocationsConfig() {
    return new LocationsConfig(getContext());
  }

  // New object per call. getDateFormatter calls it too, so a screen given both a formatter and a
  // config receives two DateTimeConfig objects.
  private DateTimeConfig getDateTimeConfig() {
    return new DateTimeConfig(getContext());
  }

  // Builds a new formatter over a new DateTimeConfig on every call.
  private DateFormatter getDateFormatter() {
    return new DateFormatter(getDateTimeConfig());
  }

  private DashboardConfig getDashboardConfig() {
    return new DashboardConfig(getContext());
  }

  private CommunityConfig getCommunityConfig() {
    return new CommunityConfig(getContext());
  }

  private NewsFeedCategoriesConfig getNewsFeedCategoriesConfig() {
    return new NewsFeedCategoriesConfig(getContext());
  }

  private SupportTicketTypesConfig getSupportTicketTypesConfig() {
    return new SupportTicketTypesConfig(getContext());
  }

  private BookingDurationFormatter getBookingDurationFormatter() {
    return new BookingDurationFormatter(getContext());
  }

  // New BookingConfig with its own BookingDurationFormatter on each call.
  private BookingConfig getBookingConfig() {
    return new BookingConfig(getContext(), getBookingDurationFormatter());
  }

  // New parser per call, built on the cached Gson from the Provider route.
  private BookingErrorParser getBookingErrorParser() {
    return new BookingErrorParser(provideGson$app_v4_1_202_demo1ReleaseProvider.get());
  }

  private ResourcesProvider getResourcesProvider() {
    return new ResourcesProvider(getContext());
  }

  private AccessControlConfig getAccessControlConfig() {
    return new AccessControlConfig(getContext());
  }

  private TokenStorage getTokenStorage() {
    return AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory.proxyProvideTokenStorage$app_v4_1_202_demo1Release(appModule, getContext());
  }

  // Passes the cached Gson, so every cache built here shares it, even though the cache itself is
  // new per call.
  private CurrentUserCache getCurrentUserCache() {
    return AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory.proxyProvideCurrentUserCache$app_v4_1_202_demo1Release(appModule, getContext(), provideGson$app_v4_1_202_demo1ReleaseProvider.get());
  }

  // New AuthenticatedRetrofitProvider per call, with its own token storage from getTokenStorage.
  // Every authenticated API helper below calls this, so each such API gets a separate provider.
  private AuthenticatedRetrofitProvider getAuthenticatedRetrofitProvider() {
    return new AuthenticatedRetrofitProvider(getContext(), providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider.get(), getTokenStorage(), provideGson$app_v4_1_202_demo1ReleaseProvider.get());
  }

  // New provider per call. Only the config, WMS and profile API helpers use the unauthenticated
  // route.
  private UnauthenticatedRetrofitProvider getUnauthenticatedRetrofitProvider() {
    return new UnauthenticatedRetrofitProvider(getContext(), providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider.get(), provideGson$app_v4_1_202_demo1ReleaseProvider.get());
  }

  // Same module call as provideAccessControlApiProvider, but with a new AccessControlConfig from
  // getAccessControlConfig.
  private AccessControlApiProvider getAccessControlApiProvider() {
    return NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory.proxyProvideAccessControlApiProvider$app_v4_1_202_demo1Release(networkModule, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider.get(), provideGson$app_v4_1_202_demo1ReleaseProvider.get(), getAccessControlConfig());
  }

  private UserApi getUserApi() {
    return NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideUserApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private UsersApi getUsersApi() {
    return NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideUsersApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  // Used only by the welcome screen's ConfigService. There is no Provider field for ConfigApi.
  private ConfigApi getConfigApi() {
    return NetworkModule_ProvideConfigApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideConfigApi$app_v4_1_202_demo1Release(networkModule, getUnauthenticatedRetrofitProvider());
  }

  private WmsRetrofitService getWmsRetrofitService() {
    return NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory.proxyProvideWmsService$app_v4_1_202_demo1Release(networkModule, getUnauthenticatedRetrofitProvider());
  }

  private ProfileApi getProfileApi() {
    return NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideProfileApi$app_v4_1_202_demo1Release(networkModule, getUnauthenticatedRetrofitProvider());
  }

  private ProfileService getProfileService() {
    return new ProfileService(getProfileApi());
  }

  private DeviceRegistrationApi getDeviceRegistrationApi() {
    return NetworkModule_ProvideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideDeviceRegistrationApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  // Each call builds a new FcmTokenRetrievalService and a new registration API over a new
  // authenticated retrofit provider.
  private DeviceRegistrationService getDeviceRegistrationService() {
    return new DeviceRegistrationService(getContext(), new FcmTokenRetrievalService(), getDeviceRegistrationApi());
  }

  private DeviceDeletionApi getDeviceDeletionApi() {
    return NetworkModule_ProvideDeviceDeletionApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideDeviceDeletionApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private DeviceDeletionService getDeviceDeletionService() {
    return new DeviceDeletionService(new FcmTokenRetrievalService(), getDeviceDeletionApi());
  }

  // Worked example: one call builds two UnauthenticatedRetrofitProvider objects (WMS service and
  // profile API) and two AuthenticatedRetrofitProvider objects (registration and deletion APIs).
  // It also calls getTokenStorage three times, once here and once inside each authenticated
  // provider.
  private DataService getDataService() {
    return AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory.proxyProvideRxDataService$app_v4_1_202_demo1Release(appModule, getTokenStorage(), getWmsRetrofitService(), getProfileService(), getDeviceRegistrationService(), getDeviceDeletionService(), getCurrentUserCache());
  }

  private UserProfileBuilder getUserProfileBuilder() {
    return new UserProfileBuilder(new ProfilePhotoSetBuilder());
  }

  // Nine inputs in constructor order, matching 1150. Only the access control service is shared;
  // the other eight are built for this repository.
  private UserRepository getUserRepository() {
    return new UserRepository(getUserApi(), getUserProfileBuilder(), getCurrentUserCache(), getTokenStorage(), getLocationsConfig(), getDateTimeConfig(), getAccessControlApiProvider(), getAccessControlConfig(), provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
  }

  // Worked example: the users API adds one AuthenticatedRetrofitProvider and getDataService adds
  // two more, so each UsersService brings three authenticated and two unauthenticated providers
  // with it.
  private UsersService getUsersService() {
    return new UsersService(getUsersApi(), getUserProfileBuilder(), getCurrentUserCache(), getDataService());
  }

  private NotificationApi getNotificationApi() {
    return NetworkModule_ProvideMessagesApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideMessagesApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private NotificationCache getNotificationCache() {
    return new NotificationCache(getContext(), provideGson$app_v4_1_202_demo1ReleaseProvider.get());
  }

  private NotificationRepository getNotificationRepository() {
    return new NotificationRepository(getNotificationApi(), getNotificationCache());
  }

  private NewsFeedApi getNewsFeedApi() {
    return NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideFeedApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private NewsFeedRepository getNewsFeedRepository() {
    return new NewsFeedRepository(getNewsFeedApi(), getNewsFeedCategoriesConfig(), getLocationsConfig());
  }

  private SupportTicketApi getSupportTicketApi() {
    return NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideSupportTicketApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private SupportTicketRepository getSupportTicketRepository() {
    return new SupportTicketRepository(getSupportTicketApi(), getSupportTicketTypesConfig(), getLocationsConfig());
  }

  private CommunityApi getCommunityApi() {
    return NetworkModule_ProvideCommunityApiFactory.proxyProvideCommunityApi(networkModule, getAuthenticatedRetrofitProvider());
  }

  private TicketsApi getTicketsApi() {
    return NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideTicketsApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private CompanyProfileBuilder getCompanyProfileBuilder() {
    return new CompanyProfileBuilder(new ProfilePhotoSetBuilder());
  }

  // Builds both APIs, both profile builders, a locations config and a resources provider anew for
  // each repository.
  private CommunityRepository getCommunityRepository() {
    return new CommunityRepository(getCommunityApi(), getTicketsApi(), getUserProfileBuilder(), getCompanyProfileBuilder(), getLocationsConfig(), getResourcesProvider());
  }

  // Builds the view model directly with a new repository, bypassing the factory map and its
  // provider.
  private UsersCommunityViewModel getUsersCommunityViewModel() {
    return new UsersCommunityViewModel(getCommunityRepository());
  }

  private CompaniesCommunityViewModel getCompaniesCommunityViewModel() {
    return new CompaniesCommunityViewModel(getCommunityRepository());
  }

  private CompanyUsersCommunityViewModel getCompanyUsersCommunityViewModel() {
    return new CompanyUsersCommunityViewModel(getCommunityRepository());
  }

  // Takes the cached booking service and a new UsersService. Combined with 1685, one
  // BookingAttendeesFragment injection creates two UsersService objects.
  private AttendeesViewModel getAttendeesViewModel() {
    return new AttendeesViewModel(provideBookingService$app_v4_1_202_demo1ReleaseProvider.get(), getUsersService(), getBookingConfig(), getLocationsConfig());
  }

  // Takes the cached booking service, plus a new UsersService, BookingConfig, LocationsConfig and
  // error parser.
  private BookingDetailsViewModel getBookingDetailsViewModel() {
    return new BookingDetailsViewModel(provideBookingService$app_v4_1_202_demo1ReleaseProvider.get(), getUsersService(), getBookingConfig(), getLocationsConfig(), getBookingErrorParser());
  }

  // FAQ, market, card, shop, machine, workshop, lunch and card APIs have no Provider fields. Only
  // the helpers below build them, each over a new authenticated retrofit provider.
  private FaqApi getFaqApi() {
    return NetworkModule_ProvideFaqApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideFaqApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private MarketApi getMarketApi() {
    return NetworkModule_ProvideMarketApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideMarketApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private CreditCardApi getCreditCardApi() {
    return NetworkModule_ProvideCreditCardApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideCreditCardApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private ShopDetailsApi getShopDetailsApi() {
    // Returns a ShopDetailsApi from the module method named ProvideShopListItemsApi.
    return NetworkModule_ProvideShopListItemsApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideShopListItemsApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private MachinesApi getMachinesApi() {
    return NetworkModule_ProvideMachinesApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideMachinesApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private MachineWorkshopsApi getMachineWorkshopsApi() {
    return NetworkModule_ProvideMachineWorkshopsApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideMachineWorkshopsApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  // The workshops service is built through AppModule from a new workshops API on each call;
  // PrototypingFragment is its only user.
  private MachineWorkshopsService getMachineWorkshopsService() {
    return AppModule_ProvideMachineWorkshopsService$app_v4_1_202_demo1ReleaseFactory.proxyProvideMachineWorkshopsService$app_v4_1_202_demo1Release(appModule, getMachineWorkshopsApi());
  }

  private LunchOrdersApi getLunchOrdersApi() {
    return NetworkModule_ProvideLunchOrdersApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideLunchOrdersApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  // Built for LunchOrdersFragment on every injection.
  private LunchOrdersService getLunchOrdersService() {
    return AppModule_ProvideLunchOrdersService$app_v4_1_202_demo1ReleaseFactory.proxyProvideLunchOrdersService$app_v4_1_202_demo1Release(appModule, getLunchOrdersApi());
  }

  private CreateLunchOrderApi getCreateLunchOrderApi() {
    return NetworkModule_ProvideLunchOrderApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideLunchOrderApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  // Built for ConfirmLunchOrderFragment, whose Impl also builds a cards service.
  private CreateLunchOrderService getCreateLunchOrderService() {
    return AppModule_ProvideLunchOrderService$app_v4_1_202_demo1ReleaseFactory.proxyProvideLunchOrderService$app_v4_1_202_demo1Release(appModule, getCreateLunchOrderApi());
  }

  private CardsApi getCardsApi() {
    return NetworkModule_ProvideCardsApi$app_v4_1_202_demo1ReleaseFactory.proxyProvideCardsApi$app_v4_1_202_demo1Release(networkModule, getAuthenticatedRetrofitProvider());
  }

  private CardsService getCardsService() {
    return AppModule_ProvideCardsService$app_v4_1_202_demo1ReleaseFactory.proxyProvideCardsService$app_v4_1_202_demo1Release(appModule, getCardsApi());
  }

  // Builds a new dispatcher for Activity instances over a new copy of the class map. The second
  // argument, the string-keyed map, is empty, so lookups go only by class.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same class map as the activity dispatcher, typed for BroadcastReceiver.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Typed for android.app.Fragment. The Impls further down use their own dispatchers for androidx
  // fragments.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The service dispatcher the application uses to inject WmsInstanceIDListenerService.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Content providers get a dispatcher over the same map.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Injects the instance-ID service with one field: a DeviceRegistrationService from
  // getDeviceRegistrationService. Each injection therefore creates a new service with its own
  // token retrieval object and authenticated retrofit provider. The seed passed to the constructor
  // is not kept.
  private final class WmsInstanceIDListenerServiceSubcomponentImpl implements BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent {
    private WmsInstanceIDListenerServiceSubcomponentImpl(WmsInstanceIDListenerService seed) {
    }

    @Override
    public void inject(WmsInstanceIDListenerService service) {
      injectWmsInstanceIDListenerService(service);
    }

    private WmsInstanceIDListenerService injectWmsInstanceIDListenerService(
        WmsInstanceIDListenerService instance) {
      // Each call creates a separate registration service for this service instance; nothing else
      // receives it.
      WmsInstanceIDListenerService_MembersInjector.injectRegistrationService(instance, getDeviceRegistrationService());
      return instance;
    }
  }

  // dagger-android's Builder.create calls seedInstance and then build. This class only stores the
  // seed and checks it.
  private final class WmsInstanceIDListenerServiceSubcomponentBuilder extends BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder {
    private WmsInstanceIDListenerService seedInstance;

    @Override
    public void seedInstance(WmsInstanceIDListenerService instance) {
      // A null service fails here with NullPointerException, before any subcomponent is built.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent build(
        ) {
      // If seedInstance was never called, build throws IllegalStateException naming the service
      // class.
      Preconditions.checkBuilderRequirement(seedInstance, WmsInstanceIDListenerService.class);
      return new WmsInstanceIDListenerServiceSubcomponentImpl(seedInstance);
    }
  }

  // Gives MarketProductDetailsFragment the component-wide EventBus and a new Analytics object. The
  // constructor ignores its seed, so the Impl holds no reference to the fragment.
  private final class MarketProductDetailsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent {
    private MarketProductDetailsFragmentSubcomponentImpl(MarketProductDetailsFragment seed) {
    }

    @Override
    public void inject(MarketProductDetailsFragment fragment) {
      injectMarketProductDetailsFragment(fragment);
    }

    private MarketProductDetailsFragment injectMarketProductDetailsFragment(
        MarketProductDetailsFragment instance) {
      // The bus comes from the DoubleCheck provider, so this fragment shares it with every other
      // injected screen.
      MarketProductDetailsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MarketProductDetailsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      return instance;
    }
  }

  private final class MarketProductDetailsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent.Builder {
    private MarketProductDetailsFragment seedInstance;

    @Override
    public void seedInstance(MarketProductDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, MarketProductDetailsFragment.class);
      return new MarketProductDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Gives AddPaymentCardFragment analytics, a dispatcher for its own child fragments, and the
  // shared ViewModelFactory, which can supply an AddPaymentCardViewModel over the cached payments
  // service.
  private final class AddPaymentCardFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent {
    private AddPaymentCardFragmentSubcomponentImpl(AddPaymentCardFragment seed) {
    }

    /**
     * A new androidx-typed dispatcher over a new copy of the 59-entry map. Child fragments of this
     * screen are matched by their exact class in that map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(AddPaymentCardFragment fragment) {
      injectAddPaymentCardFragment(fragment);
    }

    private AddPaymentCardFragment injectAddPaymentCardFragment(AddPaymentCardFragment instance) {
      AddPaymentCardFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      AddPaymentCardFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The factory is cached, so every fragment given a factory holds the same one.
      AddPaymentCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddPaymentCardFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder {
    private AddPaymentCardFragment seedInstance;

    @Override
    public void seedInstance(AddPaymentCardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, AddPaymentCardFragment.class);
      return new AddPaymentCardFragmentSubcomponentImpl(seedInstance);
    }
  }

  // PaymentsFragment's only dependency is the view-model factory; any view model it needs comes
  // through that map.
  private final class PaymentsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent {
    private PaymentsFragmentSubcomponentImpl(PaymentsFragment seed) {
    }

    @Override
    public void inject(PaymentsFragment fragment) {
      injectPaymentsFragment(fragment);
    }

    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      PaymentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PaymentsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent.Builder {
    private PaymentsFragment seedInstance;

    @Override
    public void seedInstance(PaymentsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, PaymentsFragment.class);
      return new PaymentsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MyBookingsFragment gets the shared booking service, bus and analytics, and a new DateFormatter
  // and LocationsConfig.
  private final class MyBookingsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent {
    private MyBookingsFragmentSubcomponentImpl(MyBookingsFragment seed) {
    }

    @Override
    public void inject(MyBookingsFragment fragment) {
      injectMyBookingsFragment(fragment);
    }

    private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
      MyBookingsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      // The booking service goes into a field the setter names eventsGroupingService. It is the
      // cached instance from 1165.
      MyBookingsFragment_MembersInjector.injectEventsGroupingService(instance, provideBookingService$app_v4_1_202_demo1ReleaseProvider.get());
      MyBookingsFragment_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      MyBookingsFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      MyBookingsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  private final class MyBookingsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent.Builder {
    private MyBookingsFragment seedInstance;

    @Override
    public void seedInstance(MyBookingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, MyBookingsFragment.class);
      return new MyBookingsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Worked example: this injection creates one UsersService at 1685 and another inside
  // getAttendeesViewModel at 1686, so the fragment and its view model hold different UsersService
  // objects. Together they bring six authenticated retrofit providers.
  private final class BookingAttendeesFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent {
    private BookingAttendeesFragmentSubcomponentImpl(BookingAttendeesFragment seed) {
    }

    @Override
    public void inject(BookingAttendeesFragment fragment) {
      injectBookingAttendeesFragment(fragment);
    }

    private BookingAttendeesFragment injectBookingAttendeesFragment(
        BookingAttendeesFragment instance) {
      BookingAttendeesFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      BookingAttendeesFragment_MembersInjector.injectUsersService(instance, getUsersService());
      // The view model is built directly by the helper, not through the factory map, so no
      // ViewModelFactory lookup takes place.
      BookingAttendeesFragment_MembersInjector.injectViewModel(instance, getAttendeesViewModel());
      return instance;
    }
  }

  private final class BookingAttendeesFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder {
    private BookingAttendeesFragment seedInstance;

    @Override
    public void seedInstance(BookingAttendeesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, BookingAttendeesFragment.class);
      return new BookingAttendeesFragmentSubcomponentImpl(seedInstance);
    }
  }

  // BookingPreviewFragment receives the cached BookingPreviewViewModel, analytics and a new
  // BookingConfig.
  private final class BookingPreviewFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent {
    private BookingPreviewFragmentSubcomponentImpl(BookingPreviewFragment seed) {
    }

    @Override
    public void inject(BookingPreviewFragment fragment) {
      injectBookingPreviewFragment(fragment);
    }

    private BookingPreviewFragment injectBookingPreviewFragment(BookingPreviewFragment instance) {
      // Reading the DoubleCheck provider means each BookingPreviewFragment gets the same view
      // model instance, including after the fragment is recreated.
      BookingPreviewFragment_MembersInjector.injectViewModel(instance, bookingPreviewViewModelProvider.get());
      BookingPreviewFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      BookingPreviewFragment_MembersInjector.injectBookingConfig(instance, getBookingConfig());
      return instance;
    }
  }

  private final class BookingPreviewFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder {
    private BookingPreviewFragment seedInstance;

    @Override
    public void seedInstance(BookingPreviewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, BookingPreviewFragment.class);
      return new BookingPreviewFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Injects six fields into BookingDetailsFragment. The view model and the fragment share the
  // cached booking service, but each gets its own BookingConfig: one inside
  // getBookingDetailsViewModel and one at 1754.
  private final class BookingDetailsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent {
    private BookingDetailsFragmentSubcomponentImpl(BookingDetailsFragment seed) {
    }

    @Override
    public void inject(BookingDetailsFragment fragment) {
      injectBookingDetailsFragment(fragment);
    }

    private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
      // The helper builds a new view model with new configs; the factory-map provider is not used.
      BookingDetailsFragment_MembersInjector.injectViewModel(instance, getBookingDetailsViewModel());
      BookingDetailsFragment_MembersInjector.injectBookingService(instance, provideBookingService$app_v4_1_202_demo1ReleaseProvider.get());
      BookingDetailsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      BookingDetailsFragment_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      BookingDetailsFragment_MembersInjector.injectBookingConfig(instance, getBookingConfig());
      BookingDetailsFragment_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      return instance;
    }
  }

  private final class BookingDetailsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder {
    private BookingDetailsFragment seedInstance;

    @Override
    public void seedInstance(BookingDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, BookingDetailsFragment.class);
      return new BookingDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Gives BookingsListFragment a field-injected presenter plus a formatter, the bus and two
  // configs. The presenter is created by a no-argument factory method and then filled in.
  private final class BookingsListFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent {
    private BookingsListFragmentSubcomponentImpl(BookingsListFragment seed) {
    }

    /**
     * Creates the presenter with no constructor arguments and then sets its three fields, so it is
     * fully populated before the fragment receives it.
     */
    private BookingsListPresenter getBookingsListPresenter() {
      return injectBookingsListPresenter(BookingsListPresenter_Factory.newBookingsListPresenter());
    }

    @Override
    public void inject(BookingsListFragment fragment) {
      injectBookingsListFragment(fragment);
    }

    /**
     * The presenter gets the cached booking service, the cached ticket repository and a new
     * LocationsConfig.
     */
    private BookingsListPresenter injectBookingsListPresenter(BookingsListPresenter instance) {
      BookingsListPresenter_MembersInjector.injectBookingService(instance, provideBookingService$app_v4_1_202_demo1ReleaseProvider.get());
      BookingsListPresenter_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      BookingsListPresenter_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      return instance;
    }

    private BookingsListFragment injectBookingsListFragment(BookingsListFragment instance) {
      // The presenter is set first; the remaining fields do not depend on it.
      BookingsListFragment_MembersInjector.injectPresenter(instance, getBookingsListPresenter());
      BookingsListFragment_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      BookingsListFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      BookingsListFragment_MembersInjector.injectBookingConfig(instance, getBookingConfig());
      BookingsListFragment_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      return instance;
    }
  }

    // Builder for the bookings-list subcomponent. The map key is BookingsListFragment, though the
    // module method is ContributeBookingConferenceRoomsFragment.
    private final class BookingsListFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder {
        private BookingsListFragment seedInstance;

        @Override
        public void seedInstance(BookingsListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent build() {
            // If no seed was set, build throws IllegalStateException naming BookingsListFragment.
            Preconditions.checkBuilderRequirement(seedInstance, BookingsListFragment.class);
            return new BookingsListFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder whose build returns the bookings subcomponent declared by ContributeEventsFragment.
    private final class BookingsFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder {
        private BookingsFragment seedInstance;

        @Override
        public void seedInstance(BookingsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BookingsFragment.class);
            return new BookingsFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the machine list subcomponent, following the same seed-then-build pattern.
    private final class MachineListFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent.Builder {
        private MachineListFragment seedInstance;

        @Override
        public void seedInstance(MachineListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MachineListFragment.class);
            return new MachineListFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the machine details subcomponent.
    private final class MachineDetailsFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent.Builder {
        private MachineDetailsFragment seedInstance;

        @Override
        public void seedInstance(MachineDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MachineDetailsFragment.class);
            return new MachineDetailsFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the prototyping subcomponent.
    private final class PrototypingFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent.Builder {
        private PrototypingFragment seedInstance;

        @Override
        public void seedInstance(PrototypingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PrototypingFragment.class);
            return new PrototypingFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the choose-payment-card subcomponent.
    private final class ChoosePaymentCardFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder {
        private ChoosePaymentCardFragment seedInstance;

        @Override
        public void seedInstance(ChoosePaymentCardFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChoosePaymentCardFragment.class);
            return new ChoosePaymentCardFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the confirm-lunch-order subcomponent.
    private final class ConfirmLunchOrderFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder {
        private ConfirmLunchOrderFragment seedInstance;

        @Override
        public void seedInstance(ConfirmLunchOrderFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ConfirmLunchOrderFragment.class);
            return new ConfirmLunchOrderFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the cafe subcomponent.
    private final class CafeFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder {
        private CafeFragment seedInstance;

        @Override
        public void seedInstance(CafeFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CafeFragment.class);
            return new CafeFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the featured work subcomponent.
    private final class FeaturedWorkFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent.Builder {
        private FeaturedWorkFragment seedInstance;

        @Override
        public void seedInstance(FeaturedWorkFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FeaturedWorkFragment.class);
            return new FeaturedWorkFragmentSubcomponentImpl(seedInstance);
        }
    }

    // Builder for the company profile subcomponent.
    private final class CompanyProfileFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder {
        private CompanyProfileFragment seedInstance;

        @Override
        public void seedInstance(CompanyProfileFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CompanyProfileFragment.class);
            return new CompanyProfileFragmentSubcomponentImpl(seedInstance);
        }
    }

    // BookingsFragment receives analytics, a new LocationsConfig and the shared bus.
    private final class BookingsFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent {
        private BookingsFragmentSubcomponentImpl(BookingsFragment instance) {
        }

        @Override
        public void inject(BookingsFragment fragment) {
            injectBookingsFragment(fragment);
        }

        private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
            BookingsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            BookingsFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
            BookingsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
            return instance;
        }
    }

    // MachineListFragment receives a MachinesService built inside this Impl from the machines API
    // and a new MachineBuilder, plus analytics, a config and a child fragment dispatcher.
    private final class MachineListFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent {
        private MachineListFragmentSubcomponentImpl(MachineListFragment instance) {
        }

        /**
         * A new service per injection, with its own API and its own MachineBuilder.
         */
        private MachinesService getMachinesService() {
            return new MachinesService(getMachinesApi(), new MachineBuilder());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(MachineListFragment fragment) {
            injectMachineListFragment(fragment);
        }

        private MachineListFragment injectMachineListFragment(MachineListFragment instance) {
            MachineListFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            MachineListFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
            MachineListFragment_MembersInjector.injectMachinesService(instance, getMachinesService());
            MachineListFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    // MachineDetailsFragment receives only analytics.
    private final class MachineDetailsFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent {
        private MachineDetailsFragmentSubcomponentImpl(MachineDetailsFragment instance) {
        }

        @Override
        public void inject(MachineDetailsFragment fragment) {
            injectMachineDetailsFragment(fragment);
        }

        private MachineDetailsFragment injectMachineDetailsFragment(MachineDetailsFragment instance) {
            MachineDetailsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            return instance;
        }
    }

    // PrototypingFragment receives a locations config, the bus, analytics, a workshops service,
    // the cached ApplicationConfig and a child fragment dispatcher.
    private final class PrototypingFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent {
        private PrototypingFragmentSubcomponentImpl(PrototypingFragment instance) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(PrototypingFragment fragment) {
            injectPrototypingFragment(fragment);
        }

        private PrototypingFragment injectPrototypingFragment(PrototypingFragment instance) {
            PrototypingFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
            PrototypingFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
            PrototypingFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            PrototypingFragment_MembersInjector.injectWorkshopService(instance, getMachineWorkshopsService());
            // Only this injection reads the cached ApplicationConfig provider.
            PrototypingFragment_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
            PrototypingFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    // ChoosePaymentCardFragment receives analytics and the cached cafe config.
    private final class ChoosePaymentCardFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent {
        private ChoosePaymentCardFragmentSubcomponentImpl(ChoosePaymentCardFragment instance) {
        }

        @Override
        public void inject(ChoosePaymentCardFragment fragment) {
            injectChoosePaymentCardFragment(fragment);
        }

        private ChoosePaymentCardFragment injectChoosePaymentCardFragment(ChoosePaymentCardFragment instance) {
            ChoosePaymentCardFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            ChoosePaymentCardFragment_MembersInjector.injectCafeConfig(instance, cafeConfigProvider.get());
            return instance;
        }
    }

    // ConfirmLunchOrderFragment receives cards and create-order services built through AppModule,
    // the cached cafe config and a new DateTimeConfig.
    private final class ConfirmLunchOrderFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent {
        private ConfirmLunchOrderFragmentSubcomponentImpl(ConfirmLunchOrderFragment instance) {
        }

        @Override
        public void inject(ConfirmLunchOrderFragment fragment) {
            injectConfirmLunchOrderFragment(fragment);
        }

        private ConfirmLunchOrderFragment injectConfirmLunchOrderFragment(ConfirmLunchOrderFragment instance) {
            ConfirmLunchOrderFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            ConfirmLunchOrderFragment_MembersInjector.injectCardsService(instance, getCardsService());
            ConfirmLunchOrderFragment_MembersInjector.injectCreateLunchOrderService(instance, getCreateLunchOrderService());
            ConfirmLunchOrderFragment_MembersInjector.injectCafeConfig(instance, cafeConfigProvider.get());
            ConfirmLunchOrderFragment_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            return instance;
        }
    }

    // CafeFragment receives the notification API directly, analytics, the cached cafe config, a
    // new LocationsConfig and the bus.
    private final class CafeFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent {
        private CafeFragmentSubcomponentImpl(CafeFragment instance) {
        }

        @Override
        public void inject(CafeFragment fragment) {
            injectCafeFragment(fragment);
        }

        private CafeFragment injectCafeFragment(CafeFragment instance) {
            CafeFragment_MembersInjector.injectMessagesApi(instance, getNotificationApi());
            CafeFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            CafeFragment_MembersInjector.injectCafeConfig(instance, cafeConfigProvider.get());
            CafeFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
            CafeFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
            return instance;
        }
    }

    // FeaturedWorkFragment receives analytics and a child fragment dispatcher.
    private final class FeaturedWorkFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent {
        private FeaturedWorkFragmentSubcomponentImpl(FeaturedWorkFragment instance) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(FeaturedWorkFragment fragment) {
            injectFeaturedWorkFragment(fragment);
        }

        private FeaturedWorkFragment injectFeaturedWorkFragment(FeaturedWorkFragment instance) {
            FeaturedWorkFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            FeaturedWorkFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    // CompanyProfileFragment receives a new CommunityNavigator and the shared factory; the company
    // profile view model comes from the factory map.
    private final class CompanyProfileFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent {
        private CompanyProfileFragmentSubcomponentImpl(CompanyProfileFragment instance) {
        }

        @Override
        public void inject(CompanyProfileFragment fragment) {
            injectCompanyProfileFragment(fragment);
        }

        private CompanyProfileFragment injectCompanyProfileFragment(CompanyProfileFragment instance) {
            // A new navigator per injection; nothing shares it.
            CompanyProfileFragment_MembersInjector.injectCommunityNavigator(instance, new CommunityNavigator());
            CompanyProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

  // Builder for the user profile subcomponent.
  private final class UserProfileFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.Builder {
    private UserProfileFragment seedInstance;

    @Override
    public void seedInstance(UserProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent build() {
      // Seed check before the Impl is created.
      Preconditions.checkBuilderRequirement(seedInstance, UserProfileFragment.class);
      return new UserProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  // UserProfileFragment receives only the factory. The map's UserProfileViewModel provider builds
  // a new users service and community repository for each view model.
  private final class UserProfileFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent {
    private UserProfileFragmentSubcomponentImpl(UserProfileFragment seedInstance) {


    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the booking filter subcomponent.
  private final class BookingFilterFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder {
    private BookingFilterFragment seedInstance;

    @Override
    public void seedInstance(BookingFilterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookingFilterFragment.class);
      return new BookingFilterFragmentSubcomponentImpl(seedInstance);
    }
  }

  // BookingFilterFragment receives analytics and a child fragment dispatcher.
  private final class BookingFilterFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent {
    private BookingFilterFragmentSubcomponentImpl(BookingFilterFragment seedInstance) {


    }

    /**
     * A new androidx-typed dispatcher over a new copy of the class map, written here with explicit
     * type arguments.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BookingFilterFragment fragment) {
      injectBookingFilterFragment(fragment);
    }

    private BookingFilterFragment injectBookingFilterFragment(BookingFilterFragment instance) {
      BookingFilterFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      BookingFilterFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for the community filter subcomponent.
  private final class CommunityFilterFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder {
    private CommunityFilterFragment seedInstance;

    @Override
    public void seedInstance(CommunityFilterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CommunityFilterFragment.class);
      return new CommunityFilterFragmentSubcomponentImpl(seedInstance);
    }
  }

  // CommunityFilterFragment receives analytics and a child fragment dispatcher.
  private final class CommunityFilterFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent {
    private CommunityFilterFragmentSubcomponentImpl(CommunityFilterFragment seedInstance) {


    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CommunityFilterFragment fragment) {
      injectCommunityFilterFragment(fragment);
    }

    private CommunityFilterFragment injectCommunityFilterFragment(CommunityFilterFragment instance) {
      CommunityFilterFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      CommunityFilterFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for the notification list subcomponent.
  private final class NotificationListFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent.Builder {
    private NotificationListFragment seedInstance;

    @Override
    public void seedInstance(NotificationListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationListFragment.class);
      return new NotificationListFragmentSubcomponentImpl(seedInstance);
    }
  }

  // NotificationListFragment receives the factory, dashboard, date-time and locations configs, a
  // new UserRepository and the bus.
  private final class NotificationListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent {
    private NotificationListFragmentSubcomponentImpl(NotificationListFragment seedInstance) {


    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NotificationListFragment_MembersInjector.injectDashboardConfig(instance, getDashboardConfig());
      NotificationListFragment_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      NotificationListFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      // A new repository per injection. Only its access control service is shared with other
      // screens.
      NotificationListFragment_MembersInjector.injectUserRepository(instance, getUserRepository());
      NotificationListFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  // Builder for the fields-of-work subcomponent.
  private final class FieldsOfWorkFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent.Builder {
    private FieldsOfWorkFragment seedInstance;

    @Override
    public void seedInstance(FieldsOfWorkFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FieldsOfWorkFragment.class);
      return new FieldsOfWorkFragmentSubcomponentImpl(seedInstance);
    }
  }

  // FieldsOfWorkFragment receives only the factory; its view model comes from the map.
  private final class FieldsOfWorkFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent {
    private FieldsOfWorkFragmentSubcomponentImpl(FieldsOfWorkFragment seedInstance) {


    }

    @Override
    public void inject(FieldsOfWorkFragment fragment) {
      injectFieldsOfWorkFragment(fragment);
    }

    private FieldsOfWorkFragment injectFieldsOfWorkFragment(FieldsOfWorkFragment instance) {
      FieldsOfWorkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the edit profile subcomponent.
  private final class EditProfileFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.Builder {
    private EditProfileFragment seedInstance;

    @Override
    public void seedInstance(EditProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileFragment.class);
      return new EditProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  // EditProfileFragment receives only the factory; the map builds EditProfileViewModel with a user
  // repository and a languages config.
  private final class EditProfileFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent {
    private EditProfileFragmentSubcomponentImpl(EditProfileFragment seedInstance) {


    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the profile subcomponent.
  private final class ProfileFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  // ProfileFragment receives only the factory.
  private final class ProfileFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {


    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the access control subcomponent.
  private final class AccessControlFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder {
    private AccessControlFragment seedInstance;

    @Override
    public void seedInstance(AccessControlFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AccessControlFragment.class);
      return new AccessControlFragmentSubcomponentImpl(seedInstance);
    }
  }

  // AccessControlFragment receives only the factory; its view model uses the cached access control
  // service.
  private final class AccessControlFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent {
    private AccessControlFragmentSubcomponentImpl(AccessControlFragment seedInstance) {


    }

    @Override
    public void inject(AccessControlFragment fragment) {
      injectAccessControlFragment(fragment);
    }

    private AccessControlFragment injectAccessControlFragment(AccessControlFragment instance) {
      AccessControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the FAQ subcomponent.
  private final class FaqFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent.Builder {
    private FaqFragment seedInstance;

    @Override
    public void seedInstance(FaqFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FaqFragment.class);
      return new FaqFragmentSubcomponentImpl(seedInstance);
    }
  }

  // FaqFragment receives a presenter over a new FaqRepository, a LocationsConfig and the bus.
  private final class FaqFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent {
    private FaqFragmentSubcomponentImpl(FaqFragment seedInstance) {


    }

    /**
     * Each call builds an authenticated FAQ API and a new LocationsConfig.
     */
    private FaqRepository getFaqRepository() {
      return new FaqRepository(getFaqApi(), getLocationsConfig());
    }

    /**
     * A new presenter per injection, wrapping the repository from getFaqRepository.
     */
    private FaqPresenter getFaqPresenter() {
      return new FaqPresenter(getFaqRepository());
    }

    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      FaqFragment_MembersInjector.injectPresenter(instance, getFaqPresenter());
      FaqFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      FaqFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  // Builder for the ticket list subcomponent, declared by ContributeTicketsFragment.
  private final class TicketListFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent.Builder {
    private TicketListFragment seedInstance;

    @Override
    public void seedInstance(TicketListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TicketListFragment.class);
      return new TicketListFragmentSubcomponentImpl(seedInstance);
    }
  }

  // TicketListFragment receives the cached ticket repository, the bus and analytics.
  private final class TicketListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent {
    private TicketListFragmentSubcomponentImpl(TicketListFragment seedInstance) {


    }

    @Override
    public void inject(TicketListFragment fragment) {
      injectTicketListFragment(fragment);
    }

    private TicketListFragment injectTicketListFragment(TicketListFragment instance) {
      TicketListFragment_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      TicketListFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      TicketListFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      return instance;
    }
  }

  // Builder for the tickets subcomponent, declared by ContributeSupportFragment.
  private final class TicketsFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder {
    private TicketsFragment seedInstance;

    @Override
    public void seedInstance(TicketsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TicketsFragment.class);
      return new TicketsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // TicketsFragment receives analytics, the bus and a new LocationsConfig.
  private final class TicketsFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent {
    private TicketsFragmentSubcomponentImpl(TicketsFragment seedInstance) {


    }

    @Override
    public void inject(TicketsFragment fragment) {
      injectTicketsFragment(fragment);
    }

    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      TicketsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      TicketsFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      return instance;
    }
  }

  // HomeFragment receives the factory and the bus, both read through DaggerAppComponent.this.
  private final class HomeFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release
          .HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  // Builder for the home subcomponent.
  private final class HomeFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release
          .HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release
        .HomeFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MenuFragment receives the bus and the factory; its MenuViewModel comes from the map.
  private final class MenuFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release
          .MenuFragmentSubcomponent {
    private MenuFragmentSubcomponentImpl(MenuFragment fragment) {}

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MenuFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the menu subcomponent.
  private final class MenuFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release
          .MenuFragmentSubcomponent.Builder {
    private MenuFragment seedInstance;

    @Override
    public void seedInstance(MenuFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release
            .MenuFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MenuFragment.class);
      return new MenuFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MarketplaceFragment receives a locations config, the bus and analytics.
  private final class MarketplaceFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release
          .MarketplaceFragmentSubcomponent {
    private MarketplaceFragmentSubcomponentImpl(MarketplaceFragment fragment) {}

    @Override
    public void inject(MarketplaceFragment fragment) {
      injectMarketplaceFragment(fragment);
    }

    private MarketplaceFragment injectMarketplaceFragment(MarketplaceFragment instance) {
      MarketplaceFragment_MembersInjector.injectLocationsConfig(
          instance, DaggerAppComponent.this.getLocationsConfig());
      MarketplaceFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MarketplaceFragment_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

  // Builder for the marketplace subcomponent.
  private final class MarketplaceFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release
          .MarketplaceFragmentSubcomponent.Builder {
    private MarketplaceFragment seedInstance;

    @Override
    public void seedInstance(MarketplaceFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release
        .MarketplaceFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketplaceFragment.class);
      return new MarketplaceFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MarketCreateOrderFragment receives a presenter built inside this Impl, plus the bus and
  // analytics.
  private final class MarketCreateOrderFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release
          .MarketCreateOrderFragmentSubcomponent {
    private MarketCreateOrderFragmentSubcomponentImpl(MarketCreateOrderFragment fragment) {}

    /**
     * Four inputs: the market API, a locations config, a resources provider and a date formatter.
     * The same body appears in the market orders and market list Impls.
     */
    private MarketRepository getMarketRepository() {
      return new MarketRepository(
          DaggerAppComponent.this.getMarketApi(),
          DaggerAppComponent.this.getLocationsConfig(),
          DaggerAppComponent.this.getResourcesProvider(),
          DaggerAppComponent.this.getDateFormatter());
    }

    private CreditCardRepository getCreditCardRepository() {
      return new CreditCardRepository(DaggerAppComponent.this.getCreditCardApi());
    }

    /**
     * Combines the two repositories, a current user cache and the cached Gson.
     */
    private MarketCreateOrderPresenter getMarketCreateOrderPresenter() {
      return new MarketCreateOrderPresenter(
          getMarketRepository(),
          getCreditCardRepository(),
          DaggerAppComponent.this.getCurrentUserCache(),
          DaggerAppComponent.this.provideGson$app_v4_1_202_demo1ReleaseProvider.get());
    }

    @Override
    public void inject(MarketCreateOrderFragment fragment) {
      injectMarketCreateOrderFragment(fragment);
    }

    private MarketCreateOrderFragment injectMarketCreateOrderFragment(
        MarketCreateOrderFragment instance) {
      // The presenter is created during this call, so every injection yields a new presenter with
      // new repositories.
      MarketCreateOrderFragment_MembersInjector.injectPresenter(
          instance, getMarketCreateOrderPresenter());
      MarketCreateOrderFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MarketCreateOrderFragment_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

  // Builder for the create-order subcomponent.
  private final class MarketCreateOrderFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release
          .MarketCreateOrderFragmentSubcomponent.Builder {
    private MarketCreateOrderFragment seedInstance;

    @Override
    public void seedInstance(MarketCreateOrderFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release
        .MarketCreateOrderFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketCreateOrderFragment.class);
      return new MarketCreateOrderFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MarketOrderDetailsFragment receives a presenter that needs only a context, plus analytics.
  private final class MarketOrderDetailsFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release
          .MarketOrderDetailsFragmentSubcomponent {
    private MarketOrderDetailsFragmentSubcomponentImpl(MarketOrderDetailsFragment fragment) {}

    private MarketOrderDetailsPresenter getMarketOrderDetailsPresenter() {
      return new MarketOrderDetailsPresenter(DaggerAppComponent.this.getContext());
    }

    @Override
    public void inject(MarketOrderDetailsFragment fragment) {
      injectMarketOrderDetailsFragment(fragment);
    }

    private MarketOrderDetailsFragment injectMarketOrderDetailsFragment(
        MarketOrderDetailsFragment instance) {
      MarketOrderDetailsFragment_MembersInjector.injectPresenter(
          instance, getMarketOrderDetailsPresenter());
      MarketOrderDetailsFragment_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

  // Builder for the order details subcomponent.
  private final class MarketOrderDetailsFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release
          .MarketOrderDetailsFragmentSubcomponent.Builder {
    private MarketOrderDetailsFragment seedInstance;

    @Override
    public void seedInstance(MarketOrderDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release
        .MarketOrderDetailsFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketOrderDetailsFragment.class);
      return new MarketOrderDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MarketOrdersFragment receives analytics through BaseFragment's injector, a presenter and the
  // bus.
  private final class MarketOrdersFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release
          .MarketOrdersFragmentSubcomponent {
    private MarketOrdersFragmentSubcomponentImpl(MarketOrdersFragment fragment) {}

    private MarketRepository getMarketRepository() {
      return new MarketRepository(
          DaggerAppComponent.this.getMarketApi(),
          DaggerAppComponent.this.getLocationsConfig(),
          DaggerAppComponent.this.getResourcesProvider(),
          DaggerAppComponent.this.getDateFormatter());
    }

    /**
     * The presenter takes a context, the cached PhotoUrlMatcher and a new MarketRepository.
     */
    private MarketOrdersPresenter getMarketOrdersPresenter() {
      return new MarketOrdersPresenter(
          DaggerAppComponent.this.getContext(),
          DaggerAppComponent.this.photoUrlMatcherProvider.get(),
          getMarketRepository());
    }

    @Override
    public void inject(MarketOrdersFragment fragment) {
      injectMarketOrdersFragment(fragment);
    }

    private MarketOrdersFragment injectMarketOrdersFragment(MarketOrdersFragment instance) {
      // Analytics goes through BaseFragment_MembersInjector before the fragment's own injector
      // sets the presenter and bus.
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      MarketOrdersFragment_MembersInjector.injectPresenter(
          instance, getMarketOrdersPresenter());
      MarketOrdersFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  // Builder for the market orders subcomponent.
  private final class MarketOrdersFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release
          .MarketOrdersFragmentSubcomponent.Builder {
    private MarketOrdersFragment seedInstance;

    @Override
    public void seedInstance(MarketOrdersFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release
        .MarketOrdersFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketOrdersFragment.class);
      return new MarketOrdersFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MarketListFragment receives analytics through BaseFragment's injector, a presenter and the
  // bus.
  private final class MarketListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release
          .MarketListFragmentSubcomponent {
    private MarketListFragmentSubcomponentImpl(MarketListFragment fragment) {}

    private MarketRepository getMarketRepository() {
      return new MarketRepository(
          DaggerAppComponent.this.getMarketApi(),
          DaggerAppComponent.this.getLocationsConfig(),
          DaggerAppComponent.this.getResourcesProvider(),
          DaggerAppComponent.this.getDateFormatter());
    }

    /**
     * The presenter takes the cached PhotoUrlMatcher and a new MarketRepository, with no context.
     */
    private MarketListPresenter getMarketListPresenter() {
      return new MarketListPresenter(
          DaggerAppComponent.this.photoUrlMatcherProvider.get(), getMarketRepository());
    }

    @Override
    public void inject(MarketListFragment fragment) {
      injectMarketListFragment(fragment);
    }

    private MarketListFragment injectMarketListFragment(MarketListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      MarketListFragment_MembersInjector.injectPresenter(instance, getMarketListPresenter());
      MarketListFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  // Builder for the market list subcomponent.
  private final class MarketListFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release
          .MarketListFragmentSubcomponent.Builder {
    private MarketListFragment seedInstance;

    @Override
    public void seedInstance(MarketListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release
        .MarketListFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketListFragment.class);
      return new MarketListFragmentSubcomponentImpl(seedInstance);
    }
  }

  // MultiLocationPickerFragment receives three repositories and two configs, all built by
  // component helpers.
  private final class MultiLocationPickerFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release
          .MultiLocationPickerFragmentSubcomponent {
    private MultiLocationPickerFragmentSubcomponentImpl(MultiLocationPickerFragment fragment) {}

    @Override
    public void inject(MultiLocationPickerFragment fragment) {
      injectMultiLocationPickerFragment(fragment);
    }

    private MultiLocationPickerFragment injectMultiLocationPickerFragment(
        MultiLocationPickerFragment instance) {
      // Worked example for this injection: the user, news feed and support ticket repositories
      // each build a separate authenticated retrofit provider, so three are created.
      MultiLocationPickerFragment_MembersInjector.injectUserRepository(
          instance, DaggerAppComponent.this.getUserRepository());
      MultiLocationPickerFragment_MembersInjector.injectLocationsConfig(
          instance, DaggerAppComponent.this.getLocationsConfig());
      MultiLocationPickerFragment_MembersInjector.injectDateTimeConfig(
          instance, DaggerAppComponent.this.getDateTimeConfig());
      MultiLocationPickerFragment_MembersInjector.injectNewsFeedRepository(
          instance, DaggerAppComponent.this.getNewsFeedRepository());
      MultiLocationPickerFragment_MembersInjector.injectSupportTicketRepository(
          instance, DaggerAppComponent.this.getSupportTicketRepository());
      return instance;
    }
  }

  // Builder for the location picker subcomponent.
  private final class MultiLocationPickerFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release
          .MultiLocationPickerFragmentSubcomponent.Builder {
    private MultiLocationPickerFragment seedInstance;

    @Override
    public void seedInstance(MultiLocationPickerFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release
        .MultiLocationPickerFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, MultiLocationPickerFragment.class);
      return new MultiLocationPickerFragmentSubcomponentImpl(seedInstance);
    }
  }

  // ShopItemsListFragment receives the bus and a presenter over a new ShopDetailsRepository.
  private final class ShopItemsListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release
          .ShopItemsListFragmentSubcomponent {
    private ShopItemsListFragmentSubcomponentImpl(ShopItemsListFragment fragment) {}

    private ShopDetailsRepository getShopDetailsRepository() {
      return new ShopDetailsRepository(DaggerAppComponent.this.getShopDetailsApi());
    }

    /**
     * The presenter takes the repository, a new DateTimeConfig and a context, in that order.
     */
    private ShopItemsListPresenter getShopItemsListPresenter() {
      return new ShopItemsListPresenter(
          getShopDetailsRepository(),
          DaggerAppComponent.this.getDateTimeConfig(),
          DaggerAppComponent.this.getContext());
    }

    @Override
    public void inject(ShopItemsListFragment fragment) {
      injectShopItemsListFragment(fragment);
    }

    private ShopItemsListFragment injectShopItemsListFragment(ShopItemsListFragment instance) {
      ShopItemsListFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      ShopItemsListFragment_MembersInjector.injectPresenter(
          instance, getShopItemsListPresenter());
      return instance;
    }
  }

  // Builder for the shop items subcomponent.
  private final class ShopItemsListFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release
          .ShopItemsListFragmentSubcomponent.Builder {
    private ShopItemsListFragment seedInstance;

    @Override
    public void seedInstance(ShopItemsListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release
        .ShopItemsListFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShopItemsListFragment.class);
      return new ShopItemsListFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the ticket details subcomponent. Its build checks the seed with an explicit if
  // rather than checkBuilderRequirement.
  private final class TicketDetailsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.Builder {
    private TicketDetailsFragment seedInstance;

    @Override
    public void seedInstance(TicketDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent build() {
      // Reached only when seedInstance was never called, since seedInstance itself rejects null.
      // It throws IllegalStateException with the class's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(TicketDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new TicketDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the accompanying-guests subcomponent, with the same explicit seed check.
  private final class CreateAccompanyingGuestsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder {
    private CreateAccompanyingGuestsFragment seedInstance;

    @Override
    public void seedInstance(CreateAccompanyingGuestsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent build() {
      // Throws IllegalStateException naming the fragment if build runs before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(CreateAccompanyingGuestsFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateAccompanyingGuestsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the single-fragment activity subcomponent.
  private final class SingleFragmentActivitySubcomponentBuilder extends BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.Builder {
    private SingleFragmentActivity seedInstance;

    @Override
    public void seedInstance(SingleFragmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent build() {
      // Same explicit seed check as the fragment builders above it.
      if (seedInstance == null) {
        throw new IllegalStateException(SingleFragmentActivity.class.getCanonicalName() + " must be set");
      }
      return new SingleFragmentActivitySubcomponentImpl(seedInstance);
    }
  }

  // Builder for the lunch orders subcomponent.
  private final class LunchOrdersFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent.Builder {
    private LunchOrdersFragment seedInstance;

    @Override
    public void seedInstance(LunchOrdersFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LunchOrdersFragment.class.getCanonicalName() + " must be set");
      }
      return new LunchOrdersFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the users community subcomponent.
  private final class UsersCommunityFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent.Builder {
    private UsersCommunityFragment seedInstance;

    @Override
    public void seedInstance(UsersCommunityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UsersCommunityFragment.class.getCanonicalName() + " must be set");
      }
      return new UsersCommunityFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the companies community subcomponent.
  private final class CompaniesCommunityFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder {
    private CompaniesCommunityFragment seedInstance;

    @Override
    public void seedInstance(CompaniesCommunityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CompaniesCommunityFragment.class.getCanonicalName() + " must be set");
      }
      return new CompaniesCommunityFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the company users community subcomponent.
  private final class CompanyUsersCommunityFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder {
    private CompanyUsersCommunityFragment seedInstance;

    @Override
    public void seedInstance(CompanyUsersCommunityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CompanyUsersCommunityFragment.class.getCanonicalName() + " must be set");
      }
      return new CompanyUsersCommunityFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the community subcomponent.
  private final class CommunityFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder {
    private CommunityFragment seedInstance;

    @Override
    public void seedInstance(CommunityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommunityFragment.class.getCanonicalName() + " must be set");
      }
      return new CommunityFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the create-ticket subcomponent, keyed to CreateTicketFragment.
  private final class CreateTicketFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.Builder {
    private CreateTicketFragment seedInstance;

    @Override
    public void seedInstance(CreateTicketFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateTicketFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateTicketFragmentSubcomponentImpl(seedInstance);
    }
  }

  // TicketDetailsFragment receives the cached ticket repository, a current user cache, a date
  // formatter and analytics.
  private final class TicketDetailsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent {
    private TicketDetailsFragmentSubcomponentImpl(TicketDetailsFragment fragment) {

    }

    @Override
    public void inject(TicketDetailsFragment fragment) {
      injectTicketDetailsFragment(fragment);
    }

    private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
      TicketDetailsFragment_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      // A cache from a fresh module call, not shared through any Provider field here.
      TicketDetailsFragment_MembersInjector.injectCurrentUserCache(instance, DaggerAppComponent.this.getCurrentUserCache());
      TicketDetailsFragment_MembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      TicketDetailsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

  // CreateAccompanyingGuestsFragment receives only the factory, whose map entry for its view model
  // has no dependencies.
  private final class CreateAccompanyingGuestsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent {
    private CreateAccompanyingGuestsFragmentSubcomponentImpl(CreateAccompanyingGuestsFragment fragment) {

    }

    @Override
    public void inject(CreateAccompanyingGuestsFragment fragment) {
      injectCreateAccompanyingGuestsFragment(fragment);
    }

    private CreateAccompanyingGuestsFragment injectCreateAccompanyingGuestsFragment(
        CreateAccompanyingGuestsFragment instance) {
      CreateAccompanyingGuestsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects SingleFragmentActivity: the three base activity fields first, then its own child
  // fragment dispatcher.
  private final class SingleFragmentActivitySubcomponentImpl implements BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent {
    private SingleFragmentActivitySubcomponentImpl(SingleFragmentActivity activity) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(SingleFragmentActivity activity) {
      injectSingleFragmentActivity(activity);
    }

    private SingleFragmentActivity injectSingleFragmentActivity(SingleFragmentActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, DaggerAppComponent.this.getDateTimeConfig());
      // A new remote config manager object for each activity injection.
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      SingleFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // LunchOrdersFragment receives a lunch orders service, a formatter, a date-time config and the
  // cached cafe config.
  private final class LunchOrdersFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent {
    private LunchOrdersFragmentSubcomponentImpl(LunchOrdersFragment fragment) {

    }

    @Override
    public void inject(LunchOrdersFragment fragment) {
      injectLunchOrdersFragment(fragment);
    }

    private LunchOrdersFragment injectLunchOrdersFragment(LunchOrdersFragment instance) {
      LunchOrdersFragment_MembersInjector.injectLunchOrdersService(instance, DaggerAppComponent.this.getLunchOrdersService());
      LunchOrdersFragment_MembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      LunchOrdersFragment_MembersInjector.injectDateTimeConfig(instance, DaggerAppComponent.this.getDateTimeConfig());
      LunchOrdersFragment_MembersInjector.injectCafeConfig(instance, cafeConfigProvider.get());
      return instance;
    }
  }

  // UsersCommunityFragment receives a new navigator and the bus through BaseCommunityFragment's
  // injector, then a view model built directly by getUsersCommunityViewModel.
  private final class UsersCommunityFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent {
    private UsersCommunityFragmentSubcomponentImpl(UsersCommunityFragment fragment) {

    }

    @Override
    public void inject(UsersCommunityFragment fragment) {
      injectUsersCommunityFragment(fragment);
    }

    private UsersCommunityFragment injectUsersCommunityFragment(UsersCommunityFragment instance) {
      BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, new CommunityNavigator());
      BaseCommunityFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      // Bypasses the factory map, so this view model and its repository are new on each injection.
      UsersCommunityFragment_MembersInjector.injectUsersCommunityViewModel(instance, DaggerAppComponent.this.getUsersCommunityViewModel());
      return instance;
    }
  }

  // CompaniesCommunityFragment is filled in the same way as the users community fragment, with a
  // companies view model.
  private final class CompaniesCommunityFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent {
    private CompaniesCommunityFragmentSubcomponentImpl(CompaniesCommunityFragment fragment) {

    }

    @Override
    public void inject(CompaniesCommunityFragment fragment) {
      injectCompaniesCommunityFragment(fragment);
    }

    private CompaniesCommunityFragment injectCompaniesCommunityFragment(
        CompaniesCommunityFragment instance) {
      BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, new CommunityNavigator());
      BaseCommunityFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      CompaniesCommunityFragment_MembersInjector.injectCompaniesCommunityViewModel(instance, getCompaniesCommunityViewModel());
      return instance;
    }
  }

  // CompanyUsersCommunityFragment gets the base community fields plus a
  // CompanyUsersCommunityViewModel, passed through a setter named injectUsersCommunityViewModel.
  private final class CompanyUsersCommunityFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent {
    private CompanyUsersCommunityFragmentSubcomponentImpl(CompanyUsersCommunityFragment fragment) {

    }

    @Override
    public void inject(CompanyUsersCommunityFragment fragment) {
      injectCompanyUsersCommunityFragment(fragment);
    }

    private CompanyUsersCommunityFragment injectCompanyUsersCommunityFragment(
        CompanyUsersCommunityFragment instance) {
      BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, new CommunityNavigator());
      BaseCommunityFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      CompanyUsersCommunityFragment_MembersInjector.injectUsersCommunityViewModel(instance, getCompanyUsersCommunityViewModel());
      return instance;
    }
  }

  // CommunityFragment receives a new DataService, a community config, analytics, the bus and a
  // locations config.
  private final class CommunityFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent {
    private CommunityFragmentSubcomponentImpl(CommunityFragment fragment) {

    }

    @Override
    public void inject(CommunityFragment fragment) {
      injectCommunityFragment(fragment);
    }

    private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
      // One DataService per injection; as worked out at 1353, that brings two authenticated and
      // two unauthenticated retrofit providers.
      CommunityFragment_MembersInjector.injectDataService(instance, DaggerAppComponent.this.getDataService());
      CommunityFragment_MembersInjector.injectCommunityConfig(instance, DaggerAppComponent.this.getCommunityConfig());
      CommunityFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      CommunityFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      CommunityFragment_MembersInjector.injectLocationsConfig(instance, DaggerAppComponent.this.getLocationsConfig());
      return instance;
    }
  }

  // CreateTicketFragment receives analytics, the cached ticket repository and the factory that
  // supplies the ticket form view models.
  private final class CreateTicketFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent {
    private CreateTicketFragmentSubcomponentImpl(CreateTicketFragment fragment) {

    }

    @Override
    public void inject(CreateTicketFragment fragment) {
      injectCreateTicketFragment(fragment);
    }

    private CreateTicketFragment injectCreateTicketFragment(CreateTicketFragment instance) {
      CreateTicketFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      CreateTicketFragment_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      CreateTicketFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the news feed details activity subcomponent.
  private final class NewsFeedDetailsActivitySubcomponentBuilder
      extends BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.Builder {
    private NewsFeedDetailsActivity seedInstance;

    @Override
    public void seedInstance(NewsFeedDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewsFeedDetailsActivity.class);
      return new NewsFeedDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  // NewsFeedDetailsActivity receives the base activity fields and a presenter. This Impl has no
  // getters of its own besides the presenter, so getDateTimeConfig and getNewsFeedRepository
  // resolve to the component's helpers.
  private final class NewsFeedDetailsActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent {
    private NewsFeedDetailsActivitySubcomponentImpl(NewsFeedDetailsActivity activity) {}

    @Override
    public void inject(NewsFeedDetailsActivity activity) {
      injectNewsFeedDetailsActivity(activity);
    }

    private NewsFeedDetailsActivity injectNewsFeedDetailsActivity(
        NewsFeedDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      NewsFeedDetailsActivity_MembersInjector.injectPresenter(instance, getNewsFeedDetailsPresenter());
      return instance;
    }

    /**
     * A new presenter over a new NewsFeedRepository for each injection.
     */
    private NewsFeedDetailsPresenter getNewsFeedDetailsPresenter() {
      return new NewsFeedDetailsPresenter(getNewsFeedRepository());
    }
  }

  // Builder for the main activity subcomponent.
  private final class MainActivitySubcomponentBuilder
      extends BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  // Injects eleven fields into MainActivity. Worked example: the notification repository and the
  // user repository each build an authenticated retrofit provider, so one injection creates two.
  // The bus, access control service and factory are the cached ones.
  private final class MainActivitySubcomponentImpl implements BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    /**
     * A new dispatcher for androidx fragments hosted by this activity, over the shared class map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectDashboardConfig(instance, getDashboardConfig());
      MainActivity_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      MainActivity_MembersInjector.injectBus(instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      // The cached AccessControlService. This is the same instance the user repository injected at
      // 3375 receives.
      MainActivity_MembersInjector.injectAccessControlService(instance, DaggerAppComponent.this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
      MainActivity_MembersInjector.injectNotificationRepository(instance, getNotificationRepository());
      MainActivity_MembersInjector.injectUserRepository(instance, getUserRepository());
      return instance;
    }
  }

  // Builder for the access control interaction activity subcomponent.
  private final class AccessControlInteractionActivitySubcomponentBuilder
      extends BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder {
    private AccessControlInteractionActivity seedInstance;

    @Override
    public void seedInstance(AccessControlInteractionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AccessControlInteractionActivity.class);
      return new AccessControlInteractionActivitySubcomponentImpl(seedInstance);
    }
  }

  // Sets only the view-model factory on AccessControlInteractionActivity.
  private final class AccessControlInteractionActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent {
    private AccessControlInteractionActivitySubcomponentImpl(AccessControlInteractionActivity activity) {}

    @Override
    public void inject(AccessControlInteractionActivity activity) {
      injectAccessControlInteractionActivity(activity);
    }

    private AccessControlInteractionActivity injectAccessControlInteractionActivity(
        AccessControlInteractionActivity instance) {
      AccessControlInteractionActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the market orders history activity subcomponent.
  private final class MarketOrdersHistoryActivitySubcomponentBuilder
      extends BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent.Builder {
    private MarketOrdersHistoryActivity seedInstance;

    @Override
    public void seedInstance(MarketOrdersHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketOrdersHistoryActivity.class);
      return new MarketOrdersHistoryActivitySubcomponentImpl(seedInstance);
    }
  }

  // This Impl defines its own getters for the date-time config, locations config, resources and
  // formatter, which hide the component's helpers of the same name inside this class. They build
  // objects in the same way, from DaggerAppComponent.this.getContext().
  private final class MarketOrdersHistoryActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent {
    private MarketOrdersHistoryActivitySubcomponentImpl(MarketOrdersHistoryActivity activity) {}

    private DateTimeConfig getDateTimeConfig() {
      return new DateTimeConfig(DaggerAppComponent.this.getContext());
    }

    private LocationsConfig getLocationsConfig() {
      return new LocationsConfig(DaggerAppComponent.this.getContext());
    }

    private ResourcesProvider getResourcesProvider() {
      return new ResourcesProvider(DaggerAppComponent.this.getContext());
    }

    private DateFormatter getDateFormatter() {
      return new DateFormatter(getDateTimeConfig());
    }

    private MarketRepository getMarketRepository() {
      // Uses this Impl's own config getters but the component's market API helper.
      return new MarketRepository(DaggerAppComponent.this.getMarketApi(), getLocationsConfig(), getResourcesProvider(), getDateFormatter());
    }

    private MarketOrdersHistoryPresenter getMarketOrdersHistoryPresenter() {
      // Cached PhotoUrlMatcher plus a new repository; unlike MarketOrdersPresenter, it takes no
      // context.
      return new MarketOrdersHistoryPresenter(DaggerAppComponent.this.photoUrlMatcherProvider.get(), getMarketRepository());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MarketOrdersHistoryActivity activity) {
      injectMarketOrdersHistoryActivity(activity);
    }

    private MarketOrdersHistoryActivity injectMarketOrdersHistoryActivity(
        MarketOrdersHistoryActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      MarketOrdersHistoryActivity_MembersInjector.injectPresenter(instance, getMarketOrdersHistoryPresenter());
      MarketOrdersHistoryActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for the market products list activity subcomponent.
  private final class MarketProductsListActivitySubcomponentBuilder
      extends BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent.Builder {
    private MarketProductsListActivity seedInstance;

    @Override
    public void seedInstance(MarketProductsListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MarketProductsListActivity.class);
      return new MarketProductsListActivitySubcomponentImpl(seedInstance);
    }
  }

  // Another Impl with its own config getters. Its presenter takes the cached matcher, a new market
  // repository and a new credit card repository.
  private final class MarketProductsListActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent {
    private MarketProductsListActivitySubcomponentImpl(MarketProductsListActivity activity) {}

    private DateTimeConfig getDateTimeConfig() {
      return new DateTimeConfig(DaggerAppComponent.this.getContext());
    }

    private DateFormatter getDateFormatter() {
      return new DateFormatter(getDateTimeConfig());
    }

    private ResourcesProvider getResourcesProvider() {
      return new ResourcesProvider(DaggerAppComponent.this.getContext());
    }

    private LocationsConfig getLocationsConfig() {
      return new LocationsConfig(DaggerAppComponent.this.getContext());
    }

    private MarketRepository getMarketRepository() {
      return new MarketRepository(DaggerAppComponent.this.getMarketApi(), getLocationsConfig(), getResourcesProvider(), getDateFormatter());
    }

    private CreditCardRepository getCreditCardRepository() {
      return new CreditCardRepository(DaggerAppComponent.this.getCreditCardApi());
    }

    private MarketProductsListPresenter getMarketProductsListPresenter() {
      return new MarketProductsListPresenter(DaggerAppComponent.this.photoUrlMatcherProvider.get(), getMarketRepository(), getCreditCardRepository());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MarketProductsListActivity activity) {
      injectMarketProductsListActivity(activity);
    }

    private MarketProductsListActivity injectMarketProductsListActivity(
        MarketProductsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      // The formatter set here and the one inside the presenter's repository are separate objects,
      // each with its own DateTimeConfig.
      MarketProductsListActivity_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      MarketProductsListActivity_MembersInjector.injectResourcesProvider(instance, getResourcesProvider());
      MarketProductsListActivity_MembersInjector.injectPresenter(instance, getMarketProductsListPresenter());
      MarketProductsListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MarketProductsListActivity_MembersInjector.injectBus(instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Getters here each build a new object from the application context. Only the fields taken from
   * component-level providers may be shared with other activities.
   *
   * Per-injection graph for WelcomeScreenActivity. The constructor keeps no reference to the
   * activity, so one instance holds no state tied to a single screen.
   */
  private final class WelcomeScreenActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent {
    /**
     * The constructor discards the activity argument.
     */
    private WelcomeScreenActivitySubcomponentImpl(WelcomeScreenActivity activity) {}

    private DateTimeConfig getDateTimeConfig() {
      return new DateTimeConfig(DaggerAppComponent.this.getContext());
    }

    private DashboardConfig getDashboardConfig() {
      return new DashboardConfig(DaggerAppComponent.this.getContext());
    }

    private BookingDurationFormatter getBookingDurationFormatter() {
      return new BookingDurationFormatter(DaggerAppComponent.this.getContext());
    }

    private BookingConfig getBookingConfig() {
      return new BookingConfig(DaggerAppComponent.this.getContext(), getBookingDurationFormatter());
    }

    private ThemeConfig getThemeConfig() {
      return new ThemeConfig(DaggerAppComponent.this.getContext());
    }

    private LocationsConfig getLocationsConfig() {
      return new LocationsConfig(DaggerAppComponent.this.getContext());
    }

    private CommunityConfig getCommunityConfig() {
      return new CommunityConfig(DaggerAppComponent.this.getContext());
    }

    private PaymentsConfig getPaymentsConfig() {
      return new PaymentsConfig(DaggerAppComponent.this.getContext());
    }

    private StripeConfig getStripeConfig() {
      return new StripeConfig(DaggerAppComponent.this.getContext());
    }

    private LanguagesConfig getLanguagesConfig() {
      return new LanguagesConfig(DaggerAppComponent.this.getContext());
    }

    private LoginConfig getLoginConfig() {
      return new LoginConfig(DaggerAppComponent.this.getContext());
    }

    /**
     * Thirteen inputs. Only the versions config and cafe config are the cached component-wide
     * objects; every other config here is created for this ConfigService alone.
     */
    private ConfigService getConfigService() {
      return new ConfigService(DaggerAppComponent.this.getConfigApi(), DaggerAppComponent.this.versionsConfigProvider.get(), getDashboardConfig(), getBookingConfig(), getThemeConfig(), DaggerAppComponent.this.cafeConfigProvider.get(), getLocationsConfig(), getCommunityConfig(), getPaymentsConfig(), DaggerAppComponent.this.getAccessControlConfig(), getStripeConfig(), getLanguagesConfig(), getLoginConfig());
    }

    private UserProfileBuilder getUserProfileBuilder() {
      return new UserProfileBuilder(new ProfilePhotoSetBuilder());
    }

    /**
     * Same nine-argument shape as 1362. It uses this Impl's locations and date-time getters and
     * the component's helpers for the rest.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(DaggerAppComponent.this.getUserApi(), getUserProfileBuilder(), DaggerAppComponent.this.getCurrentUserCache(), DaggerAppComponent.this.getTokenStorage(), getLocationsConfig(), getDateTimeConfig(), DaggerAppComponent.this.getAccessControlApiProvider(), DaggerAppComponent.this.getAccessControlConfig(), DaggerAppComponent.this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
    }

    private NewsFeedCategoriesConfig getNewsFeedCategoriesConfig() {
      return new NewsFeedCategoriesConfig(DaggerAppComponent.this.getContext());
    }

    private NewsFeedRepository getNewsFeedRepository() {
      return new NewsFeedRepository(DaggerAppComponent.this.getNewsFeedApi(), getNewsFeedCategoriesConfig(), getLocationsConfig());
    }

    private SupportTicketTypesConfig getSupportTicketTypesConfig() {
      return new SupportTicketTypesConfig(DaggerAppComponent.this.getContext());
    }

    private SupportTicketRepository getSupportTicketRepository() {
      return new SupportTicketRepository(DaggerAppComponent.this.getSupportTicketApi(), getSupportTicketTypesConfig(), getLocationsConfig());
    }

        private NotificationCache getNotificationCache() {
            return new NotificationCache(DaggerAppComponent.this.getContext(), DaggerAppComponent.this.provideGson$app_v4_1_202_demo1ReleaseProvider.get());
        }

        private NotificationRepository getNotificationRepository() {
            return new NotificationRepository(DaggerAppComponent.this.getNotificationApi(), getNotificationCache());
        }

        /**
         * Worked example: this presenter needs three current user caches, one inside
         * getDataService, one passed directly and one inside getUserRepository, so the module's
         * cache method runs three times for one welcome screen injection.
         */
        private WelcomeScreenPresenter getWelcomeScreenPresenter() {
            return new WelcomeScreenPresenter(getConfigService(), DaggerAppComponent.this.getDataService(), DaggerAppComponent.this.getCurrentUserCache(), getUserRepository(), getNewsFeedRepository(), getSupportTicketRepository(), getNotificationRepository(), getLoginConfig());
        }

        @Override
        public void inject(WelcomeScreenActivity activity) {
            injectWelcomeScreenActivity(activity);
        }

        /**
         * The base activity fields are set first, then the presenter, which is built during this
         * call.
         */
        private WelcomeScreenActivity injectWelcomeScreenActivity(WelcomeScreenActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            WelcomeScreenActivity_MembersInjector.injectPresenter(instance, getWelcomeScreenPresenter());
            return instance;
        }
    }

    // Builder for the welcome screen activity subcomponent.
    private final class WelcomeScreenActivitySubcomponentBuilder extends BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.Builder {
        private WelcomeScreenActivity seedInstance;

        @Override
        public void seedInstance(WelcomeScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WelcomeScreenActivity.class);
            return new WelcomeScreenActivitySubcomponentImpl(seedInstance);
        }
    }

    // LogoutActivity receives the base activity fields and a LogoutHandler through
    // BaseLogoutActivity's injector.
    private final class LogoutActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent {

        private LogoutActivitySubcomponentImpl(LogoutActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        /**
         * A new handler over a new DataService on every injection.
         */
        private LogoutHandler getLogoutHandler() {
            return new LogoutHandler(DaggerAppComponent.this.getDataService());
        }

        @Override
        public void inject(LogoutActivity activity) {
            injectLogoutActivity(activity);
        }

        private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            BaseLogoutActivity_MembersInjector.injectLogoutHandler(instance, getLogoutHandler());
            return instance;
        }
    }

    // Builder for the logout activity subcomponent.
    private final class LogoutActivitySubcomponentBuilder extends BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.Builder {
        private LogoutActivity seedInstance;

        @Override
        public void seedInstance(LogoutActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, LogoutActivity.class);
            return new LogoutActivitySubcomponentImpl(seedInstance);
        }
    }

    // WebViewActivity receives the base activity fields and a child fragment dispatcher.
    private final class WebViewActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent {

        private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            WebViewActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    // Builder for the web view activity subcomponent.
    private final class WebViewActivitySubcomponentBuilder extends BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.Builder {
        private WebViewActivity seedInstance;

        @Override
        public void seedInstance(WebViewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
            return new WebViewActivitySubcomponentImpl(seedInstance);
        }
    }

    // ImageDisplayActivity is injected in the same way as WebViewActivity.
    private final class ImageDisplayActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent {

        private ImageDisplayActivitySubcomponentImpl(ImageDisplayActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(ImageDisplayActivity activity) {
            injectImageDisplayActivity(activity);
        }

        private ImageDisplayActivity injectImageDisplayActivity(ImageDisplayActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            ImageDisplayActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    // Builder for the image display activity subcomponent.
    private final class ImageDisplayActivitySubcomponentBuilder extends BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.Builder {
        private ImageDisplayActivity seedInstance;

        @Override
        public void seedInstance(ImageDisplayActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ImageDisplayActivity.class);
            return new ImageDisplayActivitySubcomponentImpl(seedInstance);
        }
    }

    // TermsOfServicesActivity receives the base activity fields and a presenter over a
    // UserRepository built from this Impl's own getters.
    private final class TermsOfServicesActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent {

        private TermsOfServicesActivitySubcomponentImpl(TermsOfServicesActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        private UserProfileBuilder getUserProfileBuilder() {
            return new UserProfileBuilder(new ProfilePhotoSetBuilder());
        }

        private LocationsConfig getLocationsConfig() {
            return new LocationsConfig(DaggerAppComponent.this.getContext());
        }

        /**
         * Nine inputs in constructor order; only the access control service is shared with other
         * screens.
         */
        private UserRepository getUserRepository() {
            return new UserRepository(DaggerAppComponent.this.getUserApi(), getUserProfileBuilder(), DaggerAppComponent.this.getCurrentUserCache(), DaggerAppComponent.this.getTokenStorage(), getLocationsConfig(), getDateTimeConfig(), DaggerAppComponent.this.getAccessControlApiProvider(), DaggerAppComponent.this.getAccessControlConfig(), DaggerAppComponent.this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
        }

        private TermsOfServicesPresenter getTermsOfServicesPresenter() {
            return new TermsOfServicesPresenter(getUserRepository());
        }

        @Override
        public void inject(TermsOfServicesActivity activity) {
            injectTermsOfServicesActivity(activity);
        }

        private TermsOfServicesActivity injectTermsOfServicesActivity(TermsOfServicesActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            TermsOfServicesActivity_MembersInjector.injectPresenter(instance, getTermsOfServicesPresenter());
            return instance;
        }
    }

    // Builder for the terms activity subcomponent.
    private final class TermsOfServicesActivitySubcomponentBuilder extends BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.Builder {
        private TermsOfServicesActivity seedInstance;

        @Override
        public void seedInstance(TermsOfServicesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TermsOfServicesActivity.class);
            return new TermsOfServicesActivitySubcomponentImpl(seedInstance);
        }
    }

    // OnUnauthorizedErrorActivity receives the base activity fields and a LogoutHandler over a new
    // DataService, as LogoutActivity does.
    private final class OnUnauthorizedErrorActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent {

        private OnUnauthorizedErrorActivitySubcomponentImpl(OnUnauthorizedErrorActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        private LogoutHandler getLogoutHandler() {
            return new LogoutHandler(DaggerAppComponent.this.getDataService());
        }

        @Override
        public void inject(OnUnauthorizedErrorActivity activity) {
            injectOnUnauthorizedErrorActivity(activity);
        }

        private OnUnauthorizedErrorActivity injectOnUnauthorizedErrorActivity(OnUnauthorizedErrorActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            BaseLogoutActivity_MembersInjector.injectLogoutHandler(instance, getLogoutHandler());
            return instance;
        }
    }

    // Builder for the unauthorized-error activity subcomponent.
    private final class OnUnauthorizedErrorActivitySubcomponentBuilder extends BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.Builder {
        private OnUnauthorizedErrorActivity seedInstance;

        @Override
        public void seedInstance(OnUnauthorizedErrorActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnUnauthorizedErrorActivity.class);
            return new OnUnauthorizedErrorActivitySubcomponentImpl(seedInstance);
        }
    }

    // The map entry for BaseActivity itself. It sets only the three base fields: analytics, a
    // date-time config and a new remote config manager.
    private final class BaseActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent {

        private BaseActivitySubcomponentImpl(BaseActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            return instance;
        }
    }

    // Builder for the base activity subcomponent.
    private final class BaseActivitySubcomponentBuilder extends BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder {
        private BaseActivity seedInstance;

        @Override
        public void seedInstance(BaseActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
            return new BaseActivitySubcomponentImpl(seedInstance);
        }
    }

    // Static, unlike every other nested class, because it must exist before any component instance
    // does.
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private Application create;

        /**
         * Stores the Application for build and returns this for chaining. A null argument throws
         * NullPointerException here.
         */
        @Override
        public DaggerAppComponent.Builder create(Application application) {
            this.create = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Nothing in this Builder assigns appModule before build, so build creates a new
            // AppModule each time it runs.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // The same holds for networkModule: build creates a new NetworkModule.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // The Application is the one required input; if create was never called, build throws
            // IllegalStateException naming Application.
            Preconditions.checkBuilderRequirement(create, Application.class);
            // Each build call creates a separate component with its own DoubleCheck singletons, so
            // two builds never share an EventBus or a booking service.
            return new DaggerAppComponent(appModule, networkModule, create);
        }
    }
}
