package io.upnext.wms.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import io.upnext.wms.data.repository.faq.FaqRepository;
import io.upnext.wms.data.ticket.repository.TicketRepository;
import io.upnext.wms.ui.accesscontrol.AccessControlFragment;
import io.upnext.wms.ui.accesscontrol.AccessControlFragment_MembersInjector;
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment;
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment_MembersInjector;
import io.upnext.wms.ui.community.details.UserProfileFragment;
import io.upnext.wms.ui.community.details.UserProfileFragment_MembersInjector;
import io.upnext.wms.ui.community.filter.CommunityFilterFragment;
import io.upnext.wms.ui.community.filter.CommunityFilterFragment_MembersInjector;
import io.upnext.wms.ui.faq.FaqFragment;
import io.upnext.wms.ui.faq.FaqFragment_MembersInjector;
import io.upnext.wms.ui.faq.FaqPresenter;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkFragment;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkFragment_MembersInjector;
import io.upnext.wms.ui.home.HomeFragment;
import io.upnext.wms.ui.notification.NotificationListFragment;
import io.upnext.wms.ui.notification.NotificationListFragment_MembersInjector;
import io.upnext.wms.ui.profile.EditProfileFragment;
import io.upnext.wms.ui.profile.EditProfileFragment_MembersInjector;
import io.upnext.wms.ui.profile.ProfileFragment;
import io.upnext.wms.ui.profile.ProfileFragment_MembersInjector;
import io.upnext.wms.ui.ticket.TicketsFragment;
import io.upnext.wms.ui.ticket.TicketsFragment_MembersInjector;
import io.upnext.wms.ui.ticket.list.TicketListFragment;
import io.upnext.wms.ui.ticket.list.TicketListFragment_MembersInjector;

import java.util.Collections;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. Every fragment subcomponent below is a non-static inner class, so it reads the
 * three provider fields and the get... helpers of this instance instead of holding copies of its
 * own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() at every injection that needs the bus, so this field must be set before any
   * fragment is injected or the injection fails with a NullPointerException.
   */
  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;
  /**
   * Only the ticket list injection reads this provider; it must be set before that fragment is
   * injected.
   */
  private Provider<TicketRepository> ticketRepositoryProvider;
  /**
   * Shared by the user profile, notification list, fields-of-work, edit profile, profile and
   * access control injections, each calling get() once per inject call.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builder pattern repeated for every fragment below: seedInstance must be called with a non-null
   * fragment before build(), and build() returns a new subcomponent on every call.
   */
  private final class UserProfileFragmentSubcomponentBuilder
      extends BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.Builder {
    private UserProfileFragment seedInstance;

    @Override
    public void seedInstance(UserProfileFragment instance) {
      // A null fragment throws NullPointerException here, so a builder never stores null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called, naming the fragment class
      // in the message.
      Preconditions.checkBuilderRequirement(seedInstance, UserProfileFragment.class);
      return new UserProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class UserProfileFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent {
    /**
     * The seed fragment is accepted but not kept; fields are written only to the fragment later
     * passed to inject, which may be a different instance.
     */
    private UserProfileFragmentSubcomponentImpl(UserProfileFragment seedInstance) {


    }

    @Override
    public void inject(UserProfileFragment fragment) {
      // The helper returns the same fragment, and the result is dropped; the fields are set on the
      // argument itself.
      injectUserProfileFragment(fragment);
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      // The factory comes from the provider at injection time, so a fragment recreated by the
      // system is injected again with whatever the provider returns then.
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

  private final class BookingFilterFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent {
    private BookingFilterFragmentSubcomponentImpl(BookingFilterFragment seedInstance) {


    }

    /**
     * Builds a new dispatcher on every call, so each injected filter fragment gets its own. The
     * second map is always empty, so only the entries returned by
     * getMapOfClassOfAndProviderOfFactoryOf can inject child fragments; a child class with no
     * entry there makes the dispatcher's inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BookingFilterFragment fragment) {
      injectBookingFilterFragment(fragment);
    }

    private BookingFilterFragment injectBookingFilterFragment(BookingFilterFragment instance) {
      // Analytics is set before the child injector, but neither value depends on the other, so
      // swapping these two lines changes nothing.
      BookingFilterFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      BookingFilterFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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

  private final class CommunityFilterFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent {
    private CommunityFilterFragmentSubcomponentImpl(CommunityFilterFragment seedInstance) {


    }

    /**
     * Same construction as the booking filter's dispatcher: a new instance per call, with only
     * class-keyed entries.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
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

  private final class NotificationListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent {
    private NotificationListFragmentSubcomponentImpl(NotificationListFragment seedInstance) {


    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      // Six fields are set one after another; none is guaranteed set until this method returns, so
      // the fragment must not read them earlier in its lifecycle.
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NotificationListFragment_MembersInjector.injectDashboardConfig(instance, getDashboardConfig());
      NotificationListFragment_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      NotificationListFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      NotificationListFragment_MembersInjector.injectUserRepository(instance, getUserRepository());
      // The bus is taken from the same provider as the FAQ, ticket list and tickets fragments.
      NotificationListFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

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

  private final class FaqFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent {
    private FaqFragmentSubcomponentImpl(FaqFragment seedInstance) {


    }

    /**
     * A new repository on every call, built from the FAQ API and the locations config.
     */
    private FaqRepository getFaqRepository() {
      return new FaqRepository(getFaqApi(), getLocationsConfig());
    }

    /**
     * Each FAQ injection gets its own presenter and repository, so no presenter state carries over
     * between fragment instances.
     */
    private FaqPresenter getFaqPresenter() {
      return new FaqPresenter(getFaqRepository());
    }

    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // The presenter is set first here, but the fragment gets all three fields only once this
      // method returns.
      FaqFragment_MembersInjector.injectPresenter(instance, getFaqPresenter());
      // getLocationsConfig is called separately from the call inside getFaqRepository; whether
      // both calls return the same object depends on that binding, not on this class.
      FaqFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      FaqFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      return instance;
    }
  }

  /**
   * The list fragment's subcomponent is declared under the module member
   * ContributeTicketsFragment, while TicketsFragment is declared under ContributeSupportFragment;
   * keep that pairing in mind when renaming either.
   */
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

  private final class TicketListFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent {
    private TicketListFragmentSubcomponentImpl(TicketListFragment seedInstance) {


    }

    @Override
    public void inject(TicketListFragment fragment) {
      injectTicketListFragment(fragment);
    }

    private TicketListFragment injectTicketListFragment(TicketListFragment instance) {
      // Uses the root provider field, so this repository must be bound before any ticket list is
      // injected.
      TicketListFragment_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      TicketListFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      // Analytics is set last; the repository and the bus are already in place by then but are not
      // used by this step.
      TicketListFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      return instance;
    }
  }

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

  private final class TicketsFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent {
    private TicketsFragmentSubcomponentImpl(TicketsFragment seedInstance) {


    }

    @Override
    public void inject(TicketsFragment fragment) {
      injectTicketsFragment(fragment);
    }

    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      // The tickets fragment gets analytics, the bus and the locations config, but no view model
      // factory, unlike the profile-style fragments above.
      TicketsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      TicketsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      TicketsFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentImpl
      implements BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {


    }
  }
}
