package io.upnext.wms.di;
import android.app.Fragment;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.App;
import io.upnext.wms.data.booking.BookingService;
import io.upnext.wms.data.ticket.repository.TicketRepository;
import io.upnext.wms.fcm.WmsInstanceIDListenerService;
import io.upnext.wms.fcm.WmsInstanceIDListenerService_MembersInjector;
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment;
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment_MembersInjector;
import io.upnext.wms.ui.booking.details.BookingDetailsFragment;
import io.upnext.wms.ui.booking.details.BookingDetailsFragment_MembersInjector;
import io.upnext.wms.ui.booking.details.BookingPreviewFragment;
import io.upnext.wms.ui.booking.details.BookingPreviewFragment_MembersInjector;
import io.upnext.wms.ui.booking.details.BookingPreviewViewModel;
import io.upnext.wms.ui.booking.list.BookingsListFragment;
import io.upnext.wms.ui.booking.list.BookingsListFragment_MembersInjector;
import io.upnext.wms.ui.booking.list.BookingsListPresenter;
import io.upnext.wms.ui.booking.list.BookingsListPresenter_Factory;
import io.upnext.wms.ui.booking.list.BookingsListPresenter_MembersInjector;
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment;
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment_MembersInjector;
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment;
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment_MembersInjector;
import io.upnext.wms.ui.payments.AddPaymentCardFragment;
import io.upnext.wms.ui.payments.AddPaymentCardFragment_MembersInjector;
import io.upnext.wms.ui.payments.PaymentsFragment;
import io.upnext.wms.ui.payments.PaymentsFragment_MembersInjector;

import java.util.Collections;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * This silences unchecked and raw-type warnings for every member of this class, including the
 * nested types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These providers are read with get() at each injection. The impls never cache their values, so
  // every inject call asks again.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

  private Provider<BookingPreviewViewModel> bookingPreviewViewModelProvider;

  private Provider<BookingService> provideBookingService$app_v4_1_202_demo1ReleaseProvider;

  private Provider<TicketRepository> ticketRepositoryProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // This fills the five dispatching injectors that DaggerApplication uses to route injection for
  // activities, broadcast receivers, fragments, services and content providers. It returns the
  // same instance it was given.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // This runs after all five dispatching injectors are set. In dagger.android this flag tells
    // the application that its members are in place, so setting it any earlier would mark a
    // half-injected instance as done.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  private final class WmsInstanceIDListenerServiceSubcomponentImpl implements BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent {
    /**
     * The seed satisfies the builder contract but is not stored; inject receives the target again,
     * and only that argument is filled.
     */
    private WmsInstanceIDListenerServiceSubcomponentImpl(WmsInstanceIDListenerService seed) {
    }

    @Override
    public void inject(WmsInstanceIDListenerService service) {
      injectWmsInstanceIDListenerService(service);
    }

    private WmsInstanceIDListenerService injectWmsInstanceIDListenerService(
        WmsInstanceIDListenerService instance) {
      WmsInstanceIDListenerService_MembersInjector.injectRegistrationService(instance, getDeviceRegistrationService());
      return instance;
    }
  }

  // It collects the service that the subcomponent will inject. seedInstance must be called with a
  // non-null service before build.
  private final class WmsInstanceIDListenerServiceSubcomponentBuilder extends BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.Builder {
    private WmsInstanceIDListenerService seedInstance;

    @Override
    public void seedInstance(WmsInstanceIDListenerService instance) {
      // A null seed throws a NullPointerException here, at the call, instead of surfacing later in
      // build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent build(
        ) {
      // If seedInstance was never called this throws IllegalStateException, so a subcomponent is
      // never built without a target.
      Preconditions.checkBuilderRequirement(seedInstance, WmsInstanceIDListenerService.class);
      return new WmsInstanceIDListenerServiceSubcomponentImpl(seedInstance);
    }
  }

  // This fills the bus and analytics members; the two values do not depend on each other, so their
  // order is free.
  private final class MarketProductDetailsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent {
    private MarketProductDetailsFragmentSubcomponentImpl(MarketProductDetailsFragment seed) {
    }

    @Override
    public void inject(MarketProductDetailsFragment fragment) {
      injectMarketProductDetailsFragment(fragment);
    }

    private MarketProductDetailsFragment injectMarketProductDetailsFragment(
        MarketProductDetailsFragment instance) {
      MarketProductDetailsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      MarketProductDetailsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      return instance;
    }
  }

  // The same seed rules apply as for the service builder: a null seed throws at once, and a
  // missing seed throws in build.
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

  // This is the only impl here with its own fragment injector, so fragments dispatched through it
  // resolve against the class-keyed map alone.
  private final class AddPaymentCardFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent {
    private AddPaymentCardFragmentSubcomponentImpl(AddPaymentCardFragment seed) {
    }

    /**
     * The name is fully qualified because android.app.Fragment is imported; this injector
     * dispatches androidx fragments. Every call builds a new injector, with an empty string-keyed
     * map, so only class-keyed factories can match.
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
      // Each injection of this fragment receives a fresh injector from the method above, not one
      // shared with other fragments.
      AddPaymentCardFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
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

  // Only the view-model factory is filled; this fragment receives no analytics or bus from this
  // component.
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

  // This implements the subcomponent nested under ContributeMyEventsFragment, though it injects
  // MyBookingsFragment; search by the module method name, not the fragment name.
  private final class MyBookingsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent {
    private MyBookingsFragmentSubcomponentImpl(MyBookingsFragment seed) {
    }

    @Override
    public void inject(MyBookingsFragment fragment) {
      injectMyBookingsFragment(fragment);
    }

    private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
      MyBookingsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
      // The events-grouping member is filled from the BookingService provider; no separate
      // grouping binding is used here.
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

  // The view model comes from getAttendeesViewModel on each injection, not from a held provider
  // field.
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

  // The preview view model is read from bookingPreviewViewModelProvider, unlike the details and
  // attendees view models, which come from methods.
  private final class BookingPreviewFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent {
    private BookingPreviewFragmentSubcomponentImpl(BookingPreviewFragment seed) {
    }

    @Override
    public void inject(BookingPreviewFragment fragment) {
      injectBookingPreviewFragment(fragment);
    }

    private BookingPreviewFragment injectBookingPreviewFragment(BookingPreviewFragment instance) {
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

  // Six members are filled in this order; each value is fetched independently, so reordering
  // changes only the order of the calls.
  private final class BookingDetailsFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent {
    private BookingDetailsFragmentSubcomponentImpl(BookingDetailsFragment seed) {
    }

    @Override
    public void inject(BookingDetailsFragment fragment) {
      injectBookingDetailsFragment(fragment);
    }

    private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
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

  // This implements the subcomponent nested under ContributeBookingConferenceRoomsFragment, though
  // it injects BookingsListFragment; the module method name and the fragment name differ.
  private final class BookingsListFragmentSubcomponentImpl implements BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent {
    private BookingsListFragmentSubcomponentImpl(BookingsListFragment seed) {
    }

    /**
     * Every call creates a new presenter, so each BookingsListFragment injection gets its own
     * presenter rather than a shared one.
     */
    private BookingsListPresenter getBookingsListPresenter() {
      // The presenter is built through its no-argument factory method and only then has its fields
      // filled, so it holds no dependencies until injectBookingsListPresenter returns.
      return injectBookingsListPresenter(BookingsListPresenter_Factory.newBookingsListPresenter());
    }

    @Override
    public void inject(BookingsListFragment fragment) {
      injectBookingsListFragment(fragment);
    }

    /**
     * Booking service, ticket repository and locations config are filled on the presenter before
     * it leaves this subcomponent.
     */
    private BookingsListPresenter injectBookingsListPresenter(BookingsListPresenter instance) {
      BookingsListPresenter_MembersInjector.injectBookingService(instance, provideBookingService$app_v4_1_202_demo1ReleaseProvider.get());
      BookingsListPresenter_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
      BookingsListPresenter_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
      return instance;
    }

    private BookingsListFragment injectBookingsListFragment(BookingsListFragment instance) {
      // The presenter is fully injected before the fragment receives it.
      BookingsListFragment_MembersInjector.injectPresenter(instance, getBookingsListPresenter());
      BookingsListFragment_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      BookingsListFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
      BookingsListFragment_MembersInjector.injectBookingConfig(instance, getBookingConfig());
      BookingsListFragment_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
      return instance;
    }
  }

  private final class BookingsListFragmentSubcomponentBuilder extends BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder {
    private BookingsListFragment seedInstance;

    @Override
    public void seedInstance(BookingsListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, BookingsListFragment.class);
      return new BookingsListFragmentSubcomponentImpl(seedInstance);
    }
  }
}
