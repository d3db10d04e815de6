package io.upnext.wms.di;
import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.CafeConfig_Factory;
import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.DashboardConfig_Factory;
import io.upnext.wms.config.DateTimeConfig_Factory;
import io.upnext.wms.config.LocationsConfig_Factory;
import io.upnext.wms.config.NewsFeedCategoriesConfig_Factory;
import io.upnext.wms.config.PaymentsConfig_Factory;
import io.upnext.wms.config.SupportTicketTypesConfig_Factory;
import io.upnext.wms.config.VersionsConfig_Factory;
import io.upnext.wms.data.accesscontrol.AccessControlConfig;
import io.upnext.wms.data.accesscontrol.AccessControlConfig_Factory;
import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder_Factory;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder_Factory;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider_Factory;
import io.upnext.wms.data.repository.common.UserRepository_Factory;
import io.upnext.wms.data.repository.feed.NewsFeedRepository_Factory;
import io.upnext.wms.data.repository.notification.NotificationCache_Factory;
import io.upnext.wms.data.repository.notification.NotificationRepository_Factory;
import io.upnext.wms.data.ticket.repository.TicketRepository_Factory;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel_Factory;
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel;
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel_Factory;
import io.upnext.wms.ui.core.ResourcesProvider_Factory;
import io.upnext.wms.ui.home.HomeViewModel_Factory;
import io.upnext.wms.ui.menu.MenuViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel_Factory;
import io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel_Factory;
import io.upnext.wms.util.PhotoUrlMatcher_Factory;

import javax.inject.Provider;

/**
 * Application-wide component holding one Provider per binding. Bindings wrapped in DoubleCheck are
 * built on first get() and kept for the life of this component. Every other binding produces a new
 * object on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each subcomponent builder provider hands out a fresh builder per call. Nothing is built for an
   * activity, fragment or service until its provider is asked.
   */
  private Provider<BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.Builder> accessControlInteractionActivitySubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.Builder> companiesCommunityFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.Builder> companyUsersCommunityFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.Builder> communityFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder> createAccompanyingGuestsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.Builder> accessControlFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.Builder> communityFilterFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.Builder> bookingFilterFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.Builder> companyProfileFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.Builder> cafeFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.Builder> confirmLunchOrderFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.Builder> choosePaymentCardFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder> bookingsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder> bookingsListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.Builder> bookingPreviewFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.Builder> bookingAttendeesFragmentSubcomponentBuilderProvider;

  private Provider<BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.Builder> addPaymentCardFragmentSubcomponentBuilderProvider;

  /**
   * Holds a Provider of AuthenticatedRetrofitProvider objects; it is not scoped, so each get()
   * constructs a new one.
   */
  private Provider<AuthenticatedRetrofitProvider> authenticatedRetrofitProvider;

  private Provider<CafeConfig> cafeConfigProvider;

  /**
   * Unscoped, unlike cafeConfigProvider above it: each get() yields a separate
   * AccessControlConfig.
   */
  private Provider<AccessControlConfig> accessControlConfigProvider;

  private Provider<DashboardConfig> dashboardConfigProvider;

  private Provider<AccessControlViewModel> accessControlViewModelProvider;

  private Provider<AccessControlInteractionViewModel> accessControlInteractionViewModelProvider;

  /**
   * Always returns the same Application instance passed in at construction.
   */
  private Provider<Application> createProvider;

  /**
   * Assigns every provider field from the two modules and the Application. The fields have no
   * initializer, so they stay null until this method runs. Statements run in dependency order:
   * each create() call keeps the Provider objects passed to it at that moment. A field must
   * therefore be assigned before any later statement passes it on, or that factory would be handed
   * null.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // Each get() returns a new builder, so a builder configured for one injection is never handed
    // out again. The anonymous class holds a reference to this component.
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
    // Fragment builder providers follow the same rule as the activity ones above: a new builder
    // per get().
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
    this.ticketsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.Builder get() {
        return new TicketsFragmentSubcomponentBuilder();
      }
    };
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
    this.bookingsFragmentSubcomponentBuilderProvider = new Provider<BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.Builder get() {
        return new BookingsFragmentSubcomponentBuilder();
      }
    };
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
    // The service builder provider likewise returns a new builder on every get().
    this.wmsInstanceIDListenerServiceSubcomponentBuilderProvider = new Provider<BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder>() {
      @Override
      public BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder get() {
        return new WmsInstanceIDListenerServiceSubcomponentBuilder();
      }
    };
    // Wraps the Application handed to the builder; every get() returns that same object, and a
    // null Application is rejected here with a NullPointerException. It comes first because the
    // context provider captures this field's current value.
    this.createProvider = InstanceFactory.create(applicationParam);
    // Not wrapped in DoubleCheck, so the AppModule method runs on every get(). Almost every
    // config, cache and repository below depends on it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, createProvider);
    // Created once from the context and shared. Gson, the access control API provider and the
    // authenticated Retrofit provider all read this same data service config instance.
    this.providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvidesDataServiceConfig$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider));
    // One Gson per component, passed to the network layer, the current user cache and the
    // notification cache. All of them therefore serialize with the same instance.
    this.provideGson$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideGson$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider));
    // AccessControlConfig is not wrapped in DoubleCheck, so each get() builds a new config. It
    // must be assigned before the access control API provider and the access control service
    // capture it. The scoped service keeps the config instance it received on its own first get(),
    // while the user repository asks for fresh ones.
    this.accessControlConfigProvider = AccessControlConfig_Factory.create(provideContextProvider);
    // Unscoped: each request calls the NetworkModule factory again with the shared config and Gson
    // and a newly built AccessControlConfig.
    this.provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideAccessControlApiProvider$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider, provideGson$app_v4_1_202_demo1ReleaseProvider, accessControlConfigProvider);
    // Wrapped in DoubleCheck, so the first get() creates the access control service and every
    // later get() returns that one instance for the life of this component. Both access control
    // view models and the user repository therefore share it.
    this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideAccessControlService$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider, accessControlConfigProvider, provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider));
    // VersionsConfig and CafeConfig are wrapped in DoubleCheck, unlike the locations, date-time,
    // dashboard, payments, news feed category and ticket type configs below, which are rebuilt on
    // every get().
    this.versionsConfigProvider = DoubleCheck.provider(VersionsConfig_Factory.create(provideContextProvider));
    this.cafeConfigProvider = DoubleCheck.provider(CafeConfig_Factory.create(provideContextProvider));
    // The bucket name is computed once from the context. The scoped photo URL matcher captures it,
    // so matching always uses that first value.
    this.provideBucketName$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideBucketName$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider));
    this.photoUrlMatcherProvider = DoubleCheck.provider(PhotoUrlMatcher_Factory.create(provideBucketName$app_v4_1_202_demo1ReleaseProvider));
    // One event bus per component. Code that posts and code that subscribes must both obtain it
    // through this provider to reach the same bus.
    this.provideEventBus$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideEventBus$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam));
    // Unscoped: each get() creates a new view model, but every one of them wraps the single access
    // control service, so anything held in that service outlives individual view models.
    this.accessControlViewModelProvider = AccessControlViewModel_Factory.create(provideAccessControlService$app_v4_1_202_demo1ReleaseProvider);
    this.accessControlInteractionViewModelProvider = AccessControlInteractionViewModel_Factory.create(provideAccessControlService$app_v4_1_202_demo1ReleaseProvider);
    // Token storage is unscoped, so each get() constructs a new storage object. It must be
    // assigned before the authenticated Retrofit provider and the user repository capture it.
    this.provideTokenStorage$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideTokenStorage$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider);
    // Unscoped. The user, messages, feed, tickets and bookings API providers all receive this same
    // Provider object, but each get() on it constructs a new AuthenticatedRetrofitProvider. It
    // must be assigned after token storage and Gson and before any of those API providers.
    this.authenticatedRetrofitProvider = AuthenticatedRetrofitProvider_Factory.create(provideContextProvider, providesDataServiceConfig$app_v4_1_202_demo1ReleaseProvider, provideTokenStorage$app_v4_1_202_demo1ReleaseProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    this.provideUserApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideUserApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    // The ProfilePhotoSetBuilder factory is created inline and not kept in a field, because only
    // the user profile builder takes it. Both are unscoped.
    this.userProfileBuilderProvider = UserProfileBuilder_Factory.create(ProfilePhotoSetBuilder_Factory.create());
    // The current user cache is unscoped, yet it is also passed into the scoped booking service,
    // which keeps whatever cache instance it got when it was first created. The user repository
    // gets a new cache each time one is built.
    this.provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideCurrentUserCache$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    this.locationsConfigProvider = LocationsConfig_Factory.create(provideContextProvider);
    this.dateTimeConfigProvider = DateTimeConfig_Factory.create(provideContextProvider);
    // Unscoped, so every request builds a new user repository together with new user API, profile
    // builder, cache, token storage and config objects. Among its direct inputs, only the access
    // control service is a single shared instance.
    this.userRepositoryProvider = UserRepository_Factory.create(provideUserApi$app_v4_1_202_demo1ReleaseProvider, userProfileBuilderProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider, provideTokenStorage$app_v4_1_202_demo1ReleaseProvider, locationsConfigProvider, dateTimeConfigProvider, provideAccessControlApiProvider$app_v4_1_202_demo1ReleaseProvider, accessControlConfigProvider, provideAccessControlService$app_v4_1_202_demo1ReleaseProvider);
    this.dashboardConfigProvider = DashboardConfig_Factory.create(provideContextProvider);
    this.provideMessagesApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideMessagesApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    this.notificationCacheProvider = NotificationCache_Factory.create(provideContextProvider, provideGson$app_v4_1_202_demo1ReleaseProvider);
    this.notificationRepositoryProvider = NotificationRepository_Factory.create(provideMessagesApi$app_v4_1_202_demo1ReleaseProvider, notificationCacheProvider);
    this.resourcesProvider = ResourcesProvider_Factory.create(provideContextProvider);
    this.paymentsConfigProvider = PaymentsConfig_Factory.create(provideContextProvider);
    // Unscoped: each get() builds a new menu view model with a new user repository, notification
    // repository and dashboard and payments configs. Only the versions config is shared.
    this.menuViewModelProvider = MenuViewModel_Factory.create(versionsConfigProvider, userRepositoryProvider, dashboardConfigProvider, notificationRepositoryProvider, resourcesProvider, paymentsConfigProvider);
    this.provideFeedApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideFeedApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    this.newsFeedCategoriesConfigProvider = NewsFeedCategoriesConfig_Factory.create(provideContextProvider);
    this.newsFeedRepositoryProvider = NewsFeedRepository_Factory.create(provideFeedApi$app_v4_1_202_demo1ReleaseProvider, newsFeedCategoriesConfigProvider, locationsConfigProvider);
    // Each get() builds a new home view model with a new news feed repository. The photo URL
    // matcher is the one shared instance.
    this.homeViewModelProvider = HomeViewModel_Factory.create(newsFeedRepositoryProvider, photoUrlMatcherProvider, locationsConfigProvider);
    this.provideAnalytics$app_v4_1_202_demo1ReleaseProvider = AppModule_ProvideAnalytics$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideContextProvider);
    this.provideTicketsApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideTicketsApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    this.provideBookingsApi$app_v4_1_202_demo1ReleaseProvider = NetworkModule_ProvideBookingsApi$app_v4_1_202_demo1ReleaseFactory.create(networkModuleParam, authenticatedRetrofitProvider);
    // Scoped: the bookings API, locations config and current user cache are requested once, on
    // first creation, and kept. It must be assigned before the ticket repository, which captures
    // this provider.
    this.provideBookingService$app_v4_1_202_demo1ReleaseProvider = DoubleCheck.provider(AppModule_ProvideBookingService$app_v4_1_202_demo1ReleaseFactory.create(appModuleParam, provideBookingsApi$app_v4_1_202_demo1ReleaseProvider, locationsConfigProvider, provideCurrentUserCache$app_v4_1_202_demo1ReleaseProvider));
    this.supportTicketTypesConfigProvider = SupportTicketTypesConfig_Factory.create(provideContextProvider);
    // Scoped, so both ticket form view models share one ticket repository, and through it one
    // booking service. The tickets API, ticket types config, resources and locations inputs are
    // still unscoped, but the repository asks for them only once, when it is first created.
    this.ticketRepositoryProvider = DoubleCheck.provider(TicketRepository_Factory.create(provideTicketsApi$app_v4_1_202_demo1ReleaseProvider, provideBookingService$app_v4_1_202_demo1ReleaseProvider, supportTicketTypesConfigProvider, resourcesProvider, locationsConfigProvider));
    // Analytics is unscoped, so each ticket form view model receives its own analytics object from
    // AppModule while sharing the ticket repository.
    this.formSimpleTicketViewModelProvider = FormSimpleTicketViewModel_Factory.create(provideAnalytics$app_v4_1_202_demo1ReleaseProvider, ticketRepositoryProvider);
    this.formPrototypingShopTicketViewModelProvider = FormPrototypingShopTicketViewModel_Factory.create(provideAnalytics$app_v4_1_202_demo1ReleaseProvider, ticketRepositoryProvider);
  }

}
