package io.upnext.wms.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import io.upnext.wms.data.repository.card.CreditCardRepository;
import io.upnext.wms.data.repository.market.MarketRepository;
import io.upnext.wms.data.repository.shop.ShopDetailsRepository;
import io.upnext.wms.ui.core.BaseFragment_MembersInjector;
import io.upnext.wms.ui.home.HomeFragment;
import io.upnext.wms.ui.home.HomeFragment_MembersInjector;
import io.upnext.wms.ui.location.MultiLocationPickerFragment;
import io.upnext.wms.ui.location.MultiLocationPickerFragment_MembersInjector;
import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment;
import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment_MembersInjector;
import io.upnext.wms.ui.lunch.menu.ShopItemsListPresenter;
import io.upnext.wms.ui.market.MarketplaceFragment;
import io.upnext.wms.ui.market.MarketplaceFragment_MembersInjector;
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment;
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment_MembersInjector;
import io.upnext.wms.ui.market.createorder.MarketCreateOrderPresenter;
import io.upnext.wms.ui.market.list.MarketListFragment;
import io.upnext.wms.ui.market.list.MarketListFragment_MembersInjector;
import io.upnext.wms.ui.market.list.MarketListPresenter;
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment;
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment_MembersInjector;
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsPresenter;
import io.upnext.wms.ui.market.orders.MarketOrdersFragment;
import io.upnext.wms.ui.market.orders.MarketOrdersFragment_MembersInjector;
import io.upnext.wms.ui.market.orders.MarketOrdersPresenter;
import io.upnext.wms.ui.menu.MenuFragment;
import io.upnext.wms.ui.menu.MenuFragment_MembersInjector;
import io.upnext.wms.util.PhotoUrlMatcher;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The four providers are shared by every fragment subcomponent below. Each get() call happens at
   * injection time, so whether fragments share one instance is decided by the provider, not by
   * this class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Gson> provideGson$app_v4_1_202_demo1ReleaseProvider;

  private Provider<PhotoUrlMatcher> photoUrlMatcherProvider;

  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

  /**
   * This is a non-static inner class that reaches the outer component's providers and getters
   * through DaggerAppComponent.this. It can't be created without that component and keeps a
   * reference to it.
   */
  private final class HomeFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release
          .HomeFragmentSubcomponent {
    /**
     * The seeded fragment is accepted only to satisfy the builder and is not kept. Injection works
     * on the instance passed to inject, which is not tied to the seeded one.
     */
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

    @Override
    public void inject(HomeFragment fragment) {
      // The returned instance is discarded, because the fragment is filled in place.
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

  private final class HomeFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release
          .HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so build never receives a
      // null that was passed in explicitly.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release
        .HomeFragmentSubcomponent
        build() {
      // This throws IllegalStateException when seedInstance was never called, so a builder must be
      // seeded before build.
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }
  }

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

  private final class MarketplaceFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release
          .MarketplaceFragmentSubcomponent {
    private MarketplaceFragmentSubcomponentImpl(MarketplaceFragment fragment) {}

    @Override
    public void inject(MarketplaceFragment fragment) {
      injectMarketplaceFragment(fragment);
    }

    private MarketplaceFragment injectMarketplaceFragment(MarketplaceFragment instance) {
      // The locations config and analytics come from outer getters called at each injection, while
      // the bus comes from the shared provider.
      MarketplaceFragment_MembersInjector.injectLocationsConfig(
          instance, DaggerAppComponent.this.getLocationsConfig());
      MarketplaceFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MarketplaceFragment_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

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

  private final class MarketCreateOrderFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release
          .MarketCreateOrderFragmentSubcomponent {
    private MarketCreateOrderFragmentSubcomponentImpl(MarketCreateOrderFragment fragment) {}

    /**
     * This builds a new repository on every call. The presenter built below is the only caller, so
     * there is one repository per injection.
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
     * The presenter is built anew for each inject call, so two fragments injected through this
     * subcomponent never share a presenter, card repository or market repository.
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
      // The presenter is constructed before the bus and analytics fields are set. Its constructor
      // receives no fragment, so it never depends on those fields being present.
      MarketCreateOrderFragment_MembersInjector.injectPresenter(
          instance, getMarketCreateOrderPresenter());
      MarketCreateOrderFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MarketCreateOrderFragment_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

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

  private final class MarketOrderDetailsFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release
          .MarketOrderDetailsFragmentSubcomponent {
    private MarketOrderDetailsFragmentSubcomponentImpl(MarketOrderDetailsFragment fragment) {}

    private MarketOrderDetailsPresenter getMarketOrderDetailsPresenter() {
      // Only the context is passed here. Unlike the other market presenters, this one takes no
      // repository, so adding one means adding a local getter like those in the other
      // subcomponents.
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

  private final class MarketOrdersFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release
          .MarketOrdersFragmentSubcomponent {
    private MarketOrdersFragmentSubcomponentImpl(MarketOrdersFragment fragment) {}

    /**
     * Each call builds a new MarketRepository, so every injected orders fragment gets its own
     * repository and presenter instead of sharing one. The same four-argument construction appears
     * in the create-order and list subcomponents, and all three must change together with the
     * constructor.
     */
    private MarketRepository getMarketRepository() {
      return new MarketRepository(
          DaggerAppComponent.this.getMarketApi(),
          DaggerAppComponent.this.getLocationsConfig(),
          DaggerAppComponent.this.getResourcesProvider(),
          DaggerAppComponent.this.getDateFormatter());
    }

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
      // The analytics field declared on the base fragment is set before this fragment's own
      // presenter and bus. This matches the supertype-first order that members injection uses, so
      // keep it first if more base fields are added.
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      MarketOrdersFragment_MembersInjector.injectPresenter(
          instance, getMarketOrdersPresenter());
      MarketOrdersFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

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

  private final class MarketListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release
          .MarketListFragmentSubcomponent {
    private MarketListFragmentSubcomponentImpl(MarketListFragment fragment) {}

    /**
     * This is the same fresh-per-call MarketRepository as in the create-order and orders
     * subcomponents. Keep the argument order (API, locations config, resources, date formatter) in
     * step across all three.
     */
    private MarketRepository getMarketRepository() {
      return new MarketRepository(
          DaggerAppComponent.this.getMarketApi(),
          DaggerAppComponent.this.getLocationsConfig(),
          DaggerAppComponent.this.getResourcesProvider(),
          DaggerAppComponent.this.getDateFormatter());
    }

    private MarketListPresenter getMarketListPresenter() {
      return new MarketListPresenter(
          DaggerAppComponent.this.photoUrlMatcherProvider.get(), getMarketRepository());
    }

    @Override
    public void inject(MarketListFragment fragment) {
      injectMarketListFragment(fragment);
    }

    private MarketListFragment injectMarketListFragment(MarketListFragment instance) {
      // As on the orders screen, the base fragment's analytics goes in before the list fragment's
      // own fields.
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      MarketListFragment_MembersInjector.injectPresenter(instance, getMarketListPresenter());
      MarketListFragment_MembersInjector.injectBus(
          instance, DaggerAppComponent.this.provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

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
      // All five dependencies come from the outer component and none are built locally, so this
      // subcomponent holds no state of its own.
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

  private final class ShopItemsListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release
          .ShopItemsListFragmentSubcomponent {
    private ShopItemsListFragmentSubcomponentImpl(ShopItemsListFragment fragment) {}

    /**
     * This creates a new repository per call, giving one per injected shop items fragment.
     */
    private ShopDetailsRepository getShopDetailsRepository() {
      return new ShopDetailsRepository(DaggerAppComponent.this.getShopDetailsApi());
    }

    /**
     * The repository, date-time config and context are fetched each time a presenter is built. A
     * fragment injected twice gets a second presenter that replaces the first.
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
}
