package io.upnext.wms.di;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.api.bookings.BookingErrorParser;
import io.upnext.wms.api.bookings.BookingErrorParser_Factory;
import io.upnext.wms.api.community.CommunityApi;
import io.upnext.wms.api.payments.PaymentsApi;
import io.upnext.wms.api.ticket.TicketsApi;
import io.upnext.wms.config.ApplicationConfig;
import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.BookingConfig_Factory;
import io.upnext.wms.config.BookingDurationFormatter;
import io.upnext.wms.config.BookingDurationFormatter_Factory;
import io.upnext.wms.config.CommunityConfig;
import io.upnext.wms.config.CommunityConfig_Factory;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LanguagesConfig;
import io.upnext.wms.config.LanguagesConfig_Factory;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.community.repository.CommunityRepository;
import io.upnext.wms.data.community.repository.CommunityRepository_Factory;
import io.upnext.wms.data.model.company.FeaturedWorkBuilder_Factory;
import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder_Factory;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder_Factory;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.DataService;
import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider_Factory;
import io.upnext.wms.data.netservice.WmsRetrofitService;
import io.upnext.wms.data.netservice.company.CompanyApi;
import io.upnext.wms.data.netservice.company.CompanyService;
import io.upnext.wms.data.netservice.company.CompanyService_Factory;
import io.upnext.wms.data.netservice.user.UsersApi;
import io.upnext.wms.data.netservice.user.UsersService_Factory;
import io.upnext.wms.data.netservice.user.profile.ProfileApi;
import io.upnext.wms.data.netservice.user.profile.ProfileService;
import io.upnext.wms.data.netservice.user.profile.ProfileService_Factory;
import io.upnext.wms.data.payments.PaymentsService;
import io.upnext.wms.data.payments.StripeConfig_Factory;
import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.data.repository.support.SupportTicketApi;
import io.upnext.wms.data.repository.support.SupportTicketRepository_Factory;
import io.upnext.wms.data.storage.CurrentUserCache;
import io.upnext.wms.data.storage.TokenStorage;
import io.upnext.wms.fcm.DeviceDeletionApi;
import io.upnext.wms.fcm.DeviceDeletionService;
import io.upnext.wms.fcm.DeviceDeletionService_Factory;
import io.upnext.wms.fcm.DeviceRegistrationApi;
import io.upnext.wms.fcm.DeviceRegistrationService;
import io.upnext.wms.fcm.DeviceRegistrationService_Factory;
import io.upnext.wms.fcm.FcmTokenRetrievalService_Factory;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel;
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel;
import io.upnext.wms.ui.booking.attendees.AttendeesViewModel;
import io.upnext.wms.ui.booking.attendees.AttendeesViewModel_Factory;
import io.upnext.wms.ui.booking.details.BookingDetailsViewModel;
import io.upnext.wms.ui.booking.details.BookingDetailsViewModel_Factory;
import io.upnext.wms.ui.booking.details.BookingPreviewViewModel;
import io.upnext.wms.ui.booking.details.BookingPreviewViewModel_Factory;
import io.upnext.wms.ui.community.details.CompanyProfileViewModel;
import io.upnext.wms.ui.community.details.CompanyProfileViewModel_Factory;
import io.upnext.wms.ui.community.details.UserProfileViewModel;
import io.upnext.wms.ui.community.details.UserProfileViewModel_Factory;
import io.upnext.wms.ui.community.list.CompaniesCommunityViewModel;
import io.upnext.wms.ui.community.list.CompaniesCommunityViewModel_Factory;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityViewModel;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityViewModel_Factory;
import io.upnext.wms.ui.community.list.UsersCommunityViewModel;
import io.upnext.wms.ui.community.list.UsersCommunityViewModel_Factory;
import io.upnext.wms.ui.core.ResourcesProvider;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel_Factory;
import io.upnext.wms.ui.home.HomeViewModel;
import io.upnext.wms.ui.main.MainViewModel;
import io.upnext.wms.ui.main.MainViewModel_Factory;
import io.upnext.wms.ui.menu.MenuViewModel;
import io.upnext.wms.ui.notification.NotificationListViewModel;
import io.upnext.wms.ui.notification.NotificationListViewModel_Factory;
import io.upnext.wms.ui.payments.AddPaymentCardViewModel;
import io.upnext.wms.ui.payments.AddPaymentCardViewModel_Factory;
import io.upnext.wms.ui.payments.PaymentCardsViewModel;
import io.upnext.wms.ui.payments.PaymentCardsViewModel_Factory;
import io.upnext.wms.ui.profile.EditProfileViewModel;
import io.upnext.wms.ui.profile.EditProfileViewModel_Factory;
import io.upnext.wms.ui.profile.ProfileViewModel;
import io.upnext.wms.ui.profile.ProfileViewModel_Factory;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel;
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel;
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel;
import io.upnext.wms.util.DateFormatter;
import io.upnext.wms.util.DateFormatter_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dependency graph for the app. Each field holds a Provider for one binding rather than the object
 * itself. Objects are built only when get() is called. A provider wrapped in DoubleCheck returns
 * the same object for the life of this component, while any other provider builds a new one on
 * each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccessControlInteractionViewModel> accessControlInteractionViewModelProvider;

  private Provider<AccessControlViewModel> accessControlViewModelProvider;

  private Provider<AddPaymentCardViewModel> addPaymentCardViewModelProvider;

  private Provider<AttendeesViewModel> attendeesViewModelProvider;

  private Provider<AuthenticatedRetrofitProvider> authenticatedRetrofitProvider;

  private Provider<BookingConfig> bookingConfigProvider;

  private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

  private Provider<BookingDurationFormatter> bookingDurationFormatterProvider;

  private Provider<BookingErrorParser> bookingErrorParserProvider;

  private Provider<BookingPreviewViewModel> bookingPreviewViewModelProvider;

  private Provider<CommunityConfig> communityConfigProvider;

  private Provider<CommunityRepository> communityRepositoryProvider;

  private Provider<CompaniesCommunityViewModel> companiesCommunityViewModelProvider;

  private Provider<CompanyProfileBuilder> companyProfileBuilderProvider;

  private Provider<CompanyProfileViewModel> companyProfileViewModelProvider;

  private Provider<CompanyService> companyServiceProvider;

  private Provider<CompanyUsersCommunityViewModel> companyUsersCommunityViewModelProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<DateTimeConfig> dateTimeConfigProvider;

  private Provider<DeviceDeletionService> deviceDeletionServiceProvider;

  private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<FieldsOfWorkViewModel> fieldsOfWorkViewModelProvider;

  private Provider<FormPrototypingShopTicketViewModel> formPrototypingShopTicketViewModelProvider;

  private Provider<FormRegisterVisitorTicketViewModel> formRegisterVisitorTicketViewModelProvider;

  private Provider<FormSimpleTicketViewModel> formSimpleTicketViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<LanguagesConfig> languagesConfigProvider;

  private Provider<LocationsConfig> locationsConfigProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Holds a provider of the whole class-to-provider map, not the map itself. It is assigned in
   * initialize2 and read only by the view-model factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<PaymentCardsViewModel> paymentCardsViewModelProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<Analytics> provideAnalytics$app_v4_1_202_demo1ReleaseProvider;

  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  private Provider<BookingService> provideBookingService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<CommunityApi> provideCommunityApiProvider;

  private Provider<CompanyApi> provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CurrentUserCache> provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider;

  private Provider<DeviceDeletionApi> provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<DeviceRegistrationApi> provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<Gson> provideGson$app_v4_1_202_demo1ReleaseProvider;

  private Provider<PaymentsApi> providePaymentsApiProvider;

  private Provider<PaymentsService> providePaymentsService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<ProfileApi> provideProfileApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<DataService> provideRxDataService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<SupportTicketApi> provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<TicketsApi> provideTicketsApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<TokenStorage> provideTokenStorage$app_v4_1_202_demo1ReleaseProvider;

  private Provider<UsersApi> provideUsersApi$app_v4_1_202_demo1ReleaseProvider;

  private Provider<WmsRetrofitService> provideWmsService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  /**
   * Second stage of wiring the providers. Each create call stores the provider references it is
   * given at that moment. A field must therefore be assigned before any line that passes it, or
   * the factory keeps a null. This also means the method has to run after the fields it reads but
   * never assigns are set, such as provideContextProvider, authenticatedRetrofitProvider,
   * userRepositoryProvider, ticketRepositoryProvider and dateTimeConfigProvider. Nothing is
   * constructed here; this only links factories together.
   */
  private void initialize2(AppModule module, NetworkModule module1, Application application) {
    // Needs provideAnalytics and ticketRepositoryProvider, neither of which is assigned in this
    // method.
    formRegisterVisitorTicketViewModelProvider =
        FormRegisterVisitorTicketViewModel_Factory.create(provideAnalytics$app_v4_1_202_demo1ReleaseProvider, ticketRepositoryProvider);
    profileViewModelProvider = ProfileViewModel_Factory.create(userRepositoryProvider);
    languagesConfigProvider = LanguagesConfig_Factory.create(provideContextProvider);
    // Uses languagesConfigProvider, so the assignment above must stay first.
    editProfileViewModelProvider = EditProfileViewModel_Factory.create(userRepositoryProvider, languagesConfigProvider);
    fieldsOfWorkViewModelProvider = FieldsOfWorkViewModel_Factory.create(userRepositoryProvider);
    provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideSupportTicketApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // Unscoped, so the notification list and main view models each get a new repository whenever
    // they are built. Its ticket-types and locations config providers are not assigned in this
    // method and must already be set.
    supportTicketRepositoryProvider = SupportTicketRepository_Factory.create(provideSupportTicketApi$app_v4_1_202_demo1ReleaseProvider, supportTicketTypesConfigProvider, locationsConfigProvider);
    notificationListViewModelProvider = NotificationListViewModel_Factory.create(notificationRepositoryProvider, newsFeedRepositoryProvider, supportTicketRepositoryProvider);
    provideUsersApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideUsersApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // WmsRetrofitService and ProfileApi are the two bindings in this method built on this
    // unauthenticated provider. Every other API here uses authenticatedRetrofitProvider.
    unauthenticatedRetrofitProvider = UnauthenticatedRetrofitProvider_Factory.create(provideContextProvider, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    provideWmsService$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideWmsService$app_v4_1_202_demo1ReleaseFactory.create(module1, unauthenticatedRetrofitProvider);
    provideProfileApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideProfileApi$app_v4_1_202_demo1ReleaseFactory.create(module1, unauthenticatedRetrofitProvider);
    profileServiceProvider = ProfileService_Factory.create(provideProfileApi$app_v4_1_202_demo1ReleaseProvider);
    provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // FcmTokenRetrievalService_Factory.create() is passed inline rather than through a field. The
    // registration and deletion services each receive their own factory object from separate
    // calls.
    deviceRegistrationServiceProvider = DeviceRegistrationService_Factory.create(provideContextProvider, FcmTokenRetrievalService_Factory.create(), provideDeviceRegistrationApi$app_v4_1_202_demo1ReleaseProvider);
    provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideDeviceDeletionApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    deviceDeletionServiceProvider = DeviceDeletionService_Factory.create(FcmTokenRetrievalService_Factory.create(), provideDeviceDeletionApi$app_v4_1_202_demo1ReleaseProvider);
    // The data service takes the WMS service, profile service, device registration and device
    // deletion service providers. All four are assigned above, so this line cannot move earlier.
    provideRxDataService$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideRxDataService$app_v4_1_202_demo1ReleaseFactory.create(module, provideTokenStorage$app_v4_1_202_demo1ReleaseProvider, provideWmsService$app_v4_1_202_demo1ReleaseProvider, profileServiceProvider, deviceRegistrationServiceProvider, deviceDeletionServiceProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider);
    // Reads provideRxDataService, assigned on the line above. userProfileBuilderProvider is not
    // set in this method, so it has to be assigned before this method runs.
    usersServiceProvider = UsersService_Factory.create(provideUsersApi$app_v4_1_202_demo1ReleaseProvider, userProfileBuilderProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider, provideRxDataService$app_v4_1_202_demo1ReleaseProvider);
    provideCommunityApiProvider = NetworkModule_ProvideCommunityApiFactory.create(module1, authenticatedRetrofitProvider);
    // One companyProfileBuilderProvider is passed to both the community repository and the company
    // service. It is unscoped, though, so each get() still builds a new CompanyProfileBuilder.
    companyProfileBuilderProvider = CompanyProfileBuilder_Factory.create(ProfilePhotoSetBuilder_Factory.create());
    communityRepositoryProvider = CommunityRepository_Factory.create(provideCommunityApiProvider, provideTicketsApi$app_v4_1_202_demo1ReleaseProvider, userProfileBuilderProvider, companyProfileBuilderProvider, locationsConfigProvider, resourcesProvider);
    communityConfigProvider = CommunityConfig_Factory.create(provideContextProvider);
    // Depends on both usersServiceProvider and communityRepositoryProvider, so it has to come
    // after both lines above.
    userProfileViewModelProvider = UserProfileViewModel_Factory.create(usersServiceProvider, communityRepositoryProvider, communityConfigProvider);
    provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideCompaniesApi$app_v4_1_202_demo1ReleaseFactory.create(module1, authenticatedRetrofitProvider);
    // Depends on companyProfileBuilderProvider and provideRxDataService, both assigned above.
    companyServiceProvider = CompanyService_Factory.create(provideCompaniesApi$app_v4_1_202_demo1ReleaseProvider, companyProfileBuilderProvider, userProfileBuilderProvider, FeaturedWorkBuilder_Factory.create(), provideRxDataService$app_v4_1_202_demo1ReleaseProvider);
    companyProfileViewModelProvider = CompanyProfileViewModel_Factory.create(companyServiceProvider);
    // The three community list view models share one repository provider. Because that provider is
    // unscoped, each view model gets its own CommunityRepository.
    companiesCommunityViewModelProvider = CompaniesCommunityViewModel_Factory.create(communityRepositoryProvider);
    usersCommunityViewModelProvider = UsersCommunityViewModel_Factory.create(communityRepositoryProvider);
    companyUsersCommunityViewModelProvider = CompanyUsersCommunityViewModel_Factory.create(communityRepositoryProvider);
    mainViewModelProvider = MainViewModel_Factory.create(newsFeedRepositoryProvider, supportTicketRepositoryProvider);
    providePaymentsApiProvider = NetworkModule_ProvidePaymentsApiFactory.create(module1, authenticatedRetrofitProvider);
    stripeConfigProvider = StripeConfig_Factory.create(provideContextProvider);
    // DoubleCheck keeps the first PaymentsService it builds. PaymentCardsViewModel and
    // AddPaymentCardViewModel below both receive this provider, so they share that one instance.
    providePaymentsService$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvidePaymentsService$app_v4_1_202_demo1ReleaseFactory.create(module, providePaymentsApiProvider, userRepositoryProvider, stripeConfigProvider, provideContextProvider));
    paymentCardsViewModelProvider = PaymentCardsViewModel_Factory.create(providePaymentsService$app_v4_1_202_demo1ReleaseProvider, resourcesProvider);
    addPaymentCardViewModelProvider = AddPaymentCardViewModel_Factory.create(providePaymentsService$app_v4_1_202_demo1ReleaseProvider);
    bookingDurationFormatterProvider = BookingDurationFormatter_Factory.create(provideContextProvider);
    // BookingConfig needs the duration formatter, so bookingDurationFormatterProvider is assigned
    // on the line before.
    bookingConfigProvider = BookingConfig_Factory.create(provideContextProvider, bookingDurationFormatterProvider);
    bookingErrorParserProvider = BookingErrorParser_Factory.create(provideGson$app_v4_1_202_demo1ReleaseProvider);
    // The booking details, preview and attendees view models all read the same booking service
    // provider. That provider is not assigned in this method and must be set before it runs.
    bookingDetailsViewModelProvider = BookingDetailsViewModel_Factory.create(provideBookingService$app_v4_1_202_demo1ReleaseProvider, usersServiceProvider, bookingConfigProvider, locationsConfigProvider, bookingErrorParserProvider);
    // DateFormatter reads dateTimeConfigProvider, which this method never assigns.
    dateFormatterProvider = DateFormatter_Factory.create(dateTimeConfigProvider);
    // Unlike the other view models in the map, this one is wrapped in DoubleCheck. Every lookup of
    // BookingPreviewViewModel therefore returns the same instance for the life of this component,
    // not a new one per request.
    bookingPreviewViewModelProvider = DoubleCheck.provider(BookingPreviewViewModel_Factory.create(provideContextProvider, provideBookingService$app_v4_1_202_demo1ReleaseProvider, dateFormatterProvider, bookingConfigProvider, locationsConfigProvider, dateTimeConfigProvider));
    attendeesViewModelProvider = AttendeesViewModel_Factory.create(provideBookingService$app_v4_1_202_demo1ReleaseProvider, usersServiceProvider, bookingConfigProvider, locationsConfigProvider);
    // Maps each ViewModel class to its provider, not to an instance, so a view model is created
    // only when its entry is asked for. The raw Provider casts are needed because Java generics
    // are invariant: Provider<HomeViewModel> is not a Provider<ViewModel>. The builder is sized
    // for 23 entries, matching the 23 put calls. The map captures the field values as they are
    // now, so it must be built after every view-model provider above is assigned.
    mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23).put(AccessControlViewModel.class, (Provider) accessControlViewModelProvider).put(AccessControlInteractionViewModel.class, (Provider) accessControlInteractionViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(FormSimpleTicketViewModel.class, (Provider) formSimpleTicketViewModelProvider).put(FormPrototypingShopTicketViewModel.class, (Provider) formPrototypingShopTicketViewModelProvider).put(FormRegisterVisitorTicketViewModel.class, (Provider) formRegisterVisitorTicketViewModelProvider).put(CreateAccompanyingGuestsViewModel.class, (Provider) CreateAccompanyingGuestsViewModel_Factory.create()).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(FieldsOfWorkViewModel.class, (Provider) fieldsOfWorkViewModelProvider).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(CompanyProfileViewModel.class, (Provider) companyProfileViewModelProvider).put(CompaniesCommunityViewModel.class, (Provider) companiesCommunityViewModelProvider).put(UsersCommunityViewModel.class, (Provider) usersCommunityViewModelProvider).put(CompanyUsersCommunityViewModel.class, (Provider) companyUsersCommunityViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(PaymentCardsViewModel.class, (Provider) paymentCardsViewModelProvider).put(AddPaymentCardViewModel.class, (Provider) addPaymentCardViewModelProvider).put(BookingDetailsViewModel.class, (Provider) bookingDetailsViewModelProvider).put(BookingPreviewViewModel.class, (Provider) bookingPreviewViewModelProvider).put(AttendeesViewModel.class, (Provider) attendeesViewModelProvider).build();
    // Must follow the map assignment, because the factory captures
    // mapOfClassOfAndProviderOfViewModelProvider when it is created. DoubleCheck keeps a single
    // ViewModelFactory.
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last and not read by any other line here. DoubleCheck keeps one ApplicationConfig
    // for the component.
    provideApplicationConfigProvider = DoubleCheck.provider(AppModule_ProvideApplicationConfigFactory.create(module, provideContextProvider));
  }
}
