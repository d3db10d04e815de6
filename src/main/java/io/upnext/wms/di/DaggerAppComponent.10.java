package io.upnext.wms.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import io.upnext.wms.config.BookingConfig;
import io.upnext.wms.config.BookingDurationFormatter;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.CommunityConfig;
import io.upnext.wms.config.DashboardConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LanguagesConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.config.LoginConfig;
import io.upnext.wms.config.NewsFeedCategoriesConfig;
import io.upnext.wms.config.PaymentsConfig;
import io.upnext.wms.config.SupportTicketTypesConfig;
import io.upnext.wms.config.ThemeConfig;
import io.upnext.wms.config.VersionsConfig;
import io.upnext.wms.data.accesscontrol.AccessControlService;
import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.netservice.config.ConfigService;
import io.upnext.wms.data.payments.StripeConfig;
import io.upnext.wms.data.repository.card.CreditCardRepository;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.data.repository.support.SupportTicketRepository;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity_MembersInjector;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;
import io.upnext.wms.ui.core.ResourcesProvider;
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity;
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity_MembersInjector;
import io.upnext.wms.ui.main.MainActivity;
import io.upnext.wms.ui.main.MainActivity_MembersInjector;
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity;
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity_MembersInjector;
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryPresenter;
import io.upnext.wms.ui.market.products.MarketProductsListActivity;
import io.upnext.wms.ui.market.products.MarketProductsListActivity_MembersInjector;
import io.upnext.wms.ui.market.products.MarketProductsListPresenter;
import io.upnext.wms.ui.welcome.WelcomeScreenActivity;
import io.upnext.wms.util.DateFormatter;
import io.upnext.wms.util.PhotoUrlMatcher;

import java.util.Collections;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root AppComponent. The Provider fields are shared by every activity subcomponent below. Each
 * activity type gets a Builder that takes the activity and an Impl that fills that activity's
 * fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider-backed values are obtained by get() at each injection. Whether repeated get() calls
   * return one object depends on each binding's scope, so reuse across activities is not
   * guaranteed from here.
   */
  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

  private Provider<AccessControlService> provideAccessControlService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  private Provider<VersionsConfig> versionsConfigProvider;

  private Provider<CafeConfig> cafeConfigProvider;

  private final class NewsFeedDetailsActivitySubcomponentBuilder
      extends BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.Builder {
    /**
     * Holds the activity only so build() can check it was supplied. The Impl constructor ignores
     * it.
     */
    private NewsFeedDetailsActivity seedInstance;

    @Override
    public void seedInstance(NewsFeedDetailsActivity instance) {
      // A null activity fails here with a NullPointerException, at the seeding call rather than
      // later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so build() never returns an
      // Impl without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, NewsFeedDetailsActivity.class);
      return new NewsFeedDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class NewsFeedDetailsActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent {
    /**
     * The activity argument is not stored. The instance to fill is the one later passed to
     * inject().
     */
    private NewsFeedDetailsActivitySubcomponentImpl(NewsFeedDetailsActivity activity) {}

    @Override
    public void inject(NewsFeedDetailsActivity activity) {
      injectNewsFeedDetailsActivity(activity);
    }

    /**
     * Base-class fields are set before the subclass's own, matching supertype-first member
     * injection. The class declares no getDateTimeConfig, so that call resolves to the enclosing
     * component's method.
     */
    private NewsFeedDetailsActivity injectNewsFeedDetailsActivity(
        NewsFeedDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      // A new FirebaseRemoteConfigManager is created per injected activity, not shared.
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      NewsFeedDetailsActivity_MembersInjector.injectPresenter(instance, getNewsFeedDetailsPresenter());
      return instance;
    }
  }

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

  private final class MainActivitySubcomponentImpl implements BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    /**
     * Fragment factories come from the component-wide class-keyed map. The empty map means there
     * are no string-keyed factories, so a fragment class missing from the first map cannot be
     * injected through this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built anew on every call, so each activity holds its own injector over the same factory
      // map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Every getter here builds or fetches its value at call time, so two MainActivity instances
     * never share the config or repository objects created by the get...() calls.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectDashboardConfig(instance, getDashboardConfig());
      MainActivity_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      MainActivity_MembersInjector.injectBus(instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MainActivity_MembersInjector.injectAccessControlService(instance, DaggerAppComponent.this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
      MainActivity_MembersInjector.injectNotificationRepository(instance, getNotificationRepository());
      MainActivity_MembersInjector.injectUserRepository(instance, getUserRepository());
      return instance;
    }
  }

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

  private final class AccessControlInteractionActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent {
    private AccessControlInteractionActivitySubcomponentImpl(AccessControlInteractionActivity activity) {}

    @Override
    public void inject(AccessControlInteractionActivity activity) {
      injectAccessControlInteractionActivity(activity);
    }

    private AccessControlInteractionActivity injectAccessControlInteractionActivity(
        AccessControlInteractionActivity instance) {
      // Only the view model factory is set. Analytics, DateTimeConfig and the remote config
      // manager are not injected for this activity.
      AccessControlInteractionActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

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

  private final class MarketOrdersHistoryActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent {
    private MarketOrdersHistoryActivitySubcomponentImpl(MarketOrdersHistoryActivity activity) {}

    /**
     * This subcomponent declares its own config getters, so calls inside it do not go through the
     * enclosing component's versions. Each call returns a new object.
     */
    private DateTimeConfig getDateTimeConfig() {
      return new DateTimeConfig(DaggerAppComponent.this.getContext());
    }

    private LocationsConfig getLocationsConfig() {
      return new LocationsConfig(DaggerAppComponent.this.getContext());
    }

    private ResourcesProvider getResourcesProvider() {
      return new ResourcesProvider(DaggerAppComponent.this.getContext());
    }

    /**
     * Each DateFormatter gets its own fresh DateTimeConfig rather than the one injected into the
     * activity.
     */
    private DateFormatter getDateFormatter() {
      return new DateFormatter(getDateTimeConfig());
    }

    /**
     * The repository's LocationsConfig, ResourcesProvider and DateFormatter are all created for it
     * alone. Building a presenter therefore creates a separate repository graph every time.
     */
    private MarketRepository getMarketRepository() {
      return new MarketRepository(DaggerAppComponent.this.getMarketApi(), getLocationsConfig(), getResourcesProvider(), getDateFormatter());
    }

    private MarketOrdersHistoryPresenter getMarketOrdersHistoryPresenter() {
      return new MarketOrdersHistoryPresenter(DaggerAppComponent.this.photoUrlMatcherProvider.get(), getMarketRepository());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MarketOrdersHistoryActivity activity) {
      injectMarketOrdersHistoryActivity(activity);
    }

    /**
     * getDateTimeConfig() is reached twice during this injection, once directly and once through
     * the presenter's repository. That yields two distinct DateTimeConfig instances.
     */
    private MarketOrdersHistoryActivity injectMarketOrdersHistoryActivity(
        MarketOrdersHistoryActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      // The presenter is built before the fragment injector is assigned. Neither depends on the
      // other, so the pair can be reordered.
      MarketOrdersHistoryActivity_MembersInjector.injectPresenter(instance, getMarketOrdersHistoryPresenter());
      MarketOrdersHistoryActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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

    /**
     * The repository's ResourcesProvider and DateFormatter are separate instances from the ones
     * injected directly into the activity.
     */
    private MarketRepository getMarketRepository() {
      return new MarketRepository(DaggerAppComponent.this.getMarketApi(), getLocationsConfig(), getResourcesProvider(), getDateFormatter());
    }

    /**
     * A new CreditCardRepository per presenter, wrapping the component's credit card API.
     */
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

    /**
     * The activity receives one DateFormatter, and its presenter's repository receives another.
     * Each is built over its own DateTimeConfig, so the activity ends up with three fresh
     * DateTimeConfig objects in all (base field, formatter, repository formatter).
     */
    private MarketProductsListActivity injectMarketProductsListActivity(
        MarketProductsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      MarketProductsListActivity_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      MarketProductsListActivity_MembersInjector.injectResourcesProvider(instance, getResourcesProvider());
      MarketProductsListActivity_MembersInjector.injectPresenter(instance, getMarketProductsListPresenter());
      MarketProductsListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The event bus comes from the same component-level provider used by MainActivity.
      MarketProductsListActivity_MembersInjector.injectBus(instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Getters here each build a new object from the application context. Only the fields taken from
   * component-level providers may be shared with other activities.
   */
  private final class WelcomeScreenActivitySubcomponentImpl
      implements BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent {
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

    /**
     * The duration formatter must exist before BookingConfig, which takes it as a constructor
     * argument. Each BookingConfig gets its own formatter.
     */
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
     * VersionsConfig and CafeConfig come from the component's providers, and the access control
     * config comes from the enclosing component. Every other config is created new for this
     * ConfigService, so changes made to them are not seen by configs held elsewhere.
     */
    private ConfigService getConfigService() {
      return new ConfigService(DaggerAppComponent.this.getConfigApi(), DaggerAppComponent.this.versionsConfigProvider.get(), getDashboardConfig(), getBookingConfig(), getThemeConfig(), DaggerAppComponent.this.cafeConfigProvider.get(), getLocationsConfig(), getCommunityConfig(), getPaymentsConfig(), DaggerAppComponent.this.getAccessControlConfig(), getStripeConfig(), getLanguagesConfig(), getLoginConfig());
    }

    /**
     * The photo set builder is created per profile builder, never shared.
     */
    private UserProfileBuilder getUserProfileBuilder() {
      return new UserProfileBuilder(new ProfilePhotoSetBuilder());
    }

    /**
     * The access control service comes from the component provider, so it follows that provider's
     * scope. The user cache and token storage are fetched from the enclosing component at call
     * time.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(DaggerAppComponent.this.getUserApi(), getUserProfileBuilder(), DaggerAppComponent.this.getCurrentUserCache(), DaggerAppComponent.this.getTokenStorage(), getLocationsConfig(), getDateTimeConfig(), DaggerAppComponent.this.getAccessControlApiProvider(), DaggerAppComponent.this.getAccessControlConfig(), DaggerAppComponent.this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
    }

    private NewsFeedCategoriesConfig getNewsFeedCategoriesConfig() {
      return new NewsFeedCategoriesConfig(DaggerAppComponent.this.getContext());
    }

    /**
     * Category and location configs are created new for each repository built.
     */
    private NewsFeedRepository getNewsFeedRepository() {
      return new NewsFeedRepository(DaggerAppComponent.this.getNewsFeedApi(), getNewsFeedCategoriesConfig(), getLocationsConfig());
    }

    private SupportTicketTypesConfig getSupportTicketTypesConfig() {
      return new SupportTicketTypesConfig(DaggerAppComponent.this.getContext());
    }

    /**
     * Each support ticket repository gets its own ticket-type and location configs.
     */
    private SupportTicketRepository getSupportTicketRepository() {
      return new SupportTicketRepository(DaggerAppComponent.this.getSupportTicketApi(), getSupportTicketTypesConfig(), getLocationsConfig());
    }

  }
}
