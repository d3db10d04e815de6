package io.upnext.wms.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.data.ticket.repository.TicketRepository;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.common.SingleFragmentActivity;
import io.upnext.wms.ui.common.SingleFragmentActivity_MembersInjector;
import io.upnext.wms.ui.community.CommunityFragment;
import io.upnext.wms.ui.community.CommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.CommunityNavigator;
import io.upnext.wms.ui.community.list.BaseCommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.CompaniesCommunityFragment;
import io.upnext.wms.ui.community.list.CompaniesCommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment;
import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment_MembersInjector;
import io.upnext.wms.ui.community.list.UsersCommunityFragment;
import io.upnext.wms.ui.community.list.UsersCommunityFragment_MembersInjector;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity;
import io.upnext.wms.ui.feed.NewsFeedDetailsPresenter;
import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment;
import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment_MembersInjector;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment_MembersInjector;
import io.upnext.wms.ui.ticket.create.CreateTicketFragment;
import io.upnext.wms.ui.ticket.create.CreateTicketFragment_MembersInjector;
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment;
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment_MembersInjector;

import java.util.Collections;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one builder and implementation pair per injectable screen. Each pair takes its members
 * from the providers and getters of this outer component, so changing a dependency here changes it
 * for every screen that uses it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by the community fragments below. Whether they get one bus or a new one per call
   * depends on what this provider returns from get().
   */
  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

  private Provider<TicketRepository> ticketRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<CafeConfig> cafeConfigProvider;

  /**
   * Builder for the ticket details subcomponent. seedInstance must be called before build(); a
   * later call replaces the earlier fragment.
   */
  private final class TicketDetailsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.Builder {
    private TicketDetailsFragment seedInstance;

    @Override
    public void seedInstance(TicketDetailsFragment instance) {
      // Null is rejected here at once, so build() can only see a null seed when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent build() {
      // Fails fast, naming the fragment's canonical class, rather than building a subcomponent
      // with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(TicketDetailsFragment.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new subcomponent; nothing is cached between builds.
      return new TicketDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract as the ticket details builder: a non-null seed is required before build().
   */
  private final class CreateAccompanyingGuestsFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.Builder {
    private CreateAccompanyingGuestsFragment seedInstance;

    @Override
    public void seedInstance(CreateAccompanyingGuestsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateAccompanyingGuestsFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateAccompanyingGuestsFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class SingleFragmentActivitySubcomponentBuilder extends BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.Builder {
    private SingleFragmentActivity seedInstance;

    @Override
    public void seedInstance(SingleFragmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SingleFragmentActivity.class.getCanonicalName() + " must be set");
      }
      return new SingleFragmentActivitySubcomponentImpl(seedInstance);
    }
  }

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

  /**
   * The enclosing module type is named after ticket types, but this builder seeds and builds for
   * CreateTicketFragment. Trace the binding by the module name, not the fragment name.
   */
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

  private final class TicketDetailsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent {
    /**
     * The seeded fragment is accepted but never stored; the instance that gets filled is the one
     * later passed to inject().
     */
    private TicketDetailsFragmentSubcomponentImpl(TicketDetailsFragment fragment) {

    }

    @Override
    public void inject(TicketDetailsFragment fragment) {
      injectTicketDetailsFragment(fragment);
    }

    /**
     * Every member is requested at injection time, so injecting the same fragment again replaces
     * all four members.
     */
    private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
      TicketDetailsFragment_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      TicketDetailsFragment_MembersInjector.injectCurrentUserCache(instance, DaggerAppComponent.this.getCurrentUserCache());
      TicketDetailsFragment_MembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      TicketDetailsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      return instance;
    }
  }

  private final class CreateAccompanyingGuestsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent {
    private CreateAccompanyingGuestsFragmentSubcomponentImpl(CreateAccompanyingGuestsFragment fragment) {

    }

    @Override
    public void inject(CreateAccompanyingGuestsFragment fragment) {
      injectCreateAccompanyingGuestsFragment(fragment);
    }

    /**
     * Only the view model factory is set; the fragment receives nothing else from this component.
     */
    private CreateAccompanyingGuestsFragment injectCreateAccompanyingGuestsFragment(
        CreateAccompanyingGuestsFragment instance) {
      CreateAccompanyingGuestsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SingleFragmentActivitySubcomponentImpl implements BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent {
    private SingleFragmentActivitySubcomponentImpl(SingleFragmentActivity activity) {

    }

    /**
     * A new dispatching injector is built on every call from the class-keyed factory map. The
     * second map is empty, so no fragment is matched by a string key.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(SingleFragmentActivity activity) {
      injectSingleFragmentActivity(activity);
    }

    private SingleFragmentActivity injectSingleFragmentActivity(SingleFragmentActivity instance) {
      // Members declared on the base activity are set first, then the fragment injector of
      // SingleFragmentActivity.
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      BaseActivity_MembersInjector.injectDateTimeConfig(instance, DaggerAppComponent.this.getDateTimeConfig());
      // A new remote config manager is created for each injected activity instead of being taken
      // from a provider.
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
      // The activity receives a freshly built dispatching injector, not one shared with other
      // activities.
      SingleFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class NewsFeedDetailsActivitySubcomponentImpl implements BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent {
    private NewsFeedDetailsActivitySubcomponentImpl(NewsFeedDetailsActivity activity) {

    }

    @Override
    public void inject(NewsFeedDetailsActivity activity) {
      injectNewsFeedDetailsActivity(activity);
    }

    /**
     * Builds a new presenter over getNewsFeedRepository() on each call; a caller that needs one
     * presenter must keep the result.
     */
    private NewsFeedDetailsPresenter getNewsFeedDetailsPresenter() {
      return new NewsFeedDetailsPresenter(getNewsFeedRepository());
    }
  }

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
      // Cafe config comes from its provider, while the other three members come from component
      // getters.
      LunchOrdersFragment_MembersInjector.injectCafeConfig(instance, cafeConfigProvider.get());
      return instance;
    }
  }

  private final class UsersCommunityFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent {
    private UsersCommunityFragmentSubcomponentImpl(UsersCommunityFragment fragment) {

    }

    @Override
    public void inject(UsersCommunityFragment fragment) {
      injectUsersCommunityFragment(fragment);
    }

    /**
     * The base community members, navigator and bus, are set first, then the view model for this
     * subclass.
     */
    private UsersCommunityFragment injectUsersCommunityFragment(UsersCommunityFragment instance) {
      // Each injection gets its own CommunityNavigator, so no two fragments share one through this
      // call.
      BaseCommunityFragment_MembersInjector.injectCommunityNavigator(instance, new CommunityNavigator());
      // Whether this bus is shared with other fragments depends on the provider's get().
      BaseCommunityFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      UsersCommunityFragment_MembersInjector.injectUsersCommunityViewModel(instance, DaggerAppComponent.this.getUsersCommunityViewModel());
      return instance;
    }
  }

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
      // The member keeps the users-community name but receives the company users view model.
      CompanyUsersCommunityFragment_MembersInjector.injectUsersCommunityViewModel(instance, getCompanyUsersCommunityViewModel());
      return instance;
    }
  }

  private final class CommunityFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent {
    private CommunityFragmentSubcomponentImpl(CommunityFragment fragment) {

    }

    @Override
    public void inject(CommunityFragment fragment) {
      injectCommunityFragment(fragment);
    }

    private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
      CommunityFragment_MembersInjector.injectDataService(instance, DaggerAppComponent.this.getDataService());
      CommunityFragment_MembersInjector.injectCommunityConfig(instance, DaggerAppComponent.this.getCommunityConfig());
      CommunityFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      // This is the same EventBus provider the list fragments use, so events posted here reach
      // them only if get() returns the same bus each time.
      CommunityFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      CommunityFragment_MembersInjector.injectLocationsConfig(instance, DaggerAppComponent.this.getLocationsConfig());
      return instance;
    }
  }

  private final class CreateTicketFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent {
    private CreateTicketFragmentSubcomponentImpl(CreateTicketFragment fragment) {

    }

    @Override
    public void inject(CreateTicketFragment fragment) {
      injectCreateTicketFragment(fragment);
    }

    /**
     * Analytics, repository and view model factory are each requested when the fragment is
     * injected, not when the subcomponent is built.
     */
    private CreateTicketFragment injectCreateTicketFragment(CreateTicketFragment instance) {
      CreateTicketFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
      CreateTicketFragment_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      CreateTicketFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
