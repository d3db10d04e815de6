package io.upnext.wms.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import io.upnext.wms.config.ApplicationConfig;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.data.model.machine.MachineBuilder;
import io.upnext.wms.data.netservice.machine.MachinesService;
import io.upnext.wms.ui.booking.BookingsFragment;
import io.upnext.wms.ui.booking.BookingsFragment_MembersInjector;
import io.upnext.wms.ui.booking.list.BookingsListFragment;
import io.upnext.wms.ui.community.CommunityNavigator;
import io.upnext.wms.ui.community.details.CompanyProfileFragment;
import io.upnext.wms.ui.community.details.CompanyProfileFragment_MembersInjector;
import io.upnext.wms.ui.community.details.FeaturedWorkFragment;
import io.upnext.wms.ui.community.details.FeaturedWorkFragment_MembersInjector;
import io.upnext.wms.ui.community.details.UserProfileFragment;
import io.upnext.wms.ui.lunch.CafeFragment;
import io.upnext.wms.ui.lunch.CafeFragment_MembersInjector;
import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment;
import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment_MembersInjector;
import io.upnext.wms.ui.lunch.confirmation.card.ChoosePaymentCardFragment;
import io.upnext.wms.ui.lunch.confirmation.card.ChoosePaymentCardFragment_MembersInjector;
import io.upnext.wms.ui.prototyping.PrototypingFragment;
import io.upnext.wms.ui.prototyping.PrototypingFragment_MembersInjector;
import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment;
import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment_MembersInjector;
import io.upnext.wms.ui.prototyping.list.MachineListFragment;
import io.upnext.wms.ui.prototyping.list.MachineListFragment_MembersInjector;

import java.util.Collections;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each fragment type gets a Builder, which takes the fragment as its seed, and a SubcomponentImpl,
 * whose inject method sets the fragment's fields. All nested classes are inner, not static, so
 * they read this component's providers and helper methods directly.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are read when a fragment is injected, not when its subcomponent is built.
     * Each must hold a value before the first inject call; a null field shows up as a
     * NullPointerException thrown from inside inject.
     */
    private Provider<CafeConfig> cafeConfigProvider;

    private Provider<ApplicationConfig> provideApplicationConfigProvider;

    private Provider<EventBus> provideEventBus$app_v4_1_202_demo1ReleaseProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final class BookingsListFragmentSubcomponentBuilder
            extends BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.Builder {
        private BookingsListFragment seedInstance;

        @Override
        public void seedInstance(BookingsListFragment instance) {
            // A null fragment fails here with a NullPointerException instead of later in build.
            // Calling seedInstance again replaces the earlier fragment, and only the last one
            // reaches build.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent build() {
            // Throws IllegalStateException if seedInstance was never called, so build cannot
            // return a subcomponent without a fragment.
            Preconditions.checkBuilderRequirement(seedInstance, BookingsListFragment.class);
            // Every build call returns a new subcomponent. The builder keeps its seed, so building
            // twice gives two subcomponents for the same fragment.
            return new BookingsListFragmentSubcomponentImpl(seedInstance);
        }
    }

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

    private final class BookingsFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent {
        /**
         * The seed fragment is accepted but not kept. inject works only on the fragment passed to
         * it, which does not have to be the seed.
         */
        private BookingsFragmentSubcomponentImpl(BookingsFragment instance) {
        }

        /**
         * The instance returned by the helper is dropped; the fragment passed in is updated in
         * place.
         */
        @Override
        public void inject(BookingsFragment fragment) {
            injectBookingsFragment(fragment);
        }

        /**
         * Fields are set one call after another with no rollback. If a getter or provider throws,
         * the fields set before it stay set and the rest stay unset. Returns the same instance it
         * was given.
         */
        private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
            BookingsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            BookingsFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
            // The bus comes from the component-wide provider, which CafeFragment and
            // PrototypingFragment also read. Whether they all receive one EventBus depends on how
            // that provider is bound, not on this code.
            BookingsFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
            return instance;
        }
    }

    private final class MachineListFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent {
        private MachineListFragmentSubcomponentImpl(MachineListFragment instance) {
        }

        /**
         * Builds a new MachinesService and a new MachineBuilder on every call, so each injected
         * MachineListFragment gets its own instances.
         */
        private MachinesService getMachinesService() {
            return new MachinesService(getMachinesApi(), new MachineBuilder());
        }

        /**
         * Returns a new injector on every call. Its class-keyed map comes from the component,
         * while the string-keyed map is always empty, so only factories registered by class can be
         * found.
         */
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

    private final class MachineDetailsFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent {
        private MachineDetailsFragmentSubcomponentImpl(MachineDetailsFragment instance) {
        }

        @Override
        public void inject(MachineDetailsFragment fragment) {
            injectMachineDetailsFragment(fragment);
        }

        private MachineDetailsFragment injectMachineDetailsFragment(MachineDetailsFragment instance) {
            // Only analytics is set for MachineDetailsFragment, and no fragment injector is given
            // to it.
            MachineDetailsFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            return instance;
        }
    }

    private final class PrototypingFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent {
        private PrototypingFragmentSubcomponentImpl(PrototypingFragment instance) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Same as in MachineListFragmentSubcomponentImpl: a new injector on every call, with
            // an empty string-keyed map.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(PrototypingFragment fragment) {
            injectPrototypingFragment(fragment);
        }

        /**
         * Fields are set in the order of the calls below. If a later call fails, such as the
         * workshop service, the location config, bus and analytics stay set.
         */
        private PrototypingFragment injectPrototypingFragment(PrototypingFragment instance) {
            PrototypingFragment_MembersInjector.injectLocationsConfig(instance, getLocationsConfig());
            PrototypingFragment_MembersInjector.injectBus(instance, provideEventBus$app_v4_1_202_demo1ReleaseProvider.get());
            PrototypingFragment_MembersInjector.injectAnalytics(instance, getAnalytics());
            PrototypingFragment_MembersInjector.injectWorkshopService(instance, getMachineWorkshopsService());
            PrototypingFragment_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
            PrototypingFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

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
            // cafeConfigProvider.get() is called on each injection, and ConfirmLunchOrderFragment
            // and CafeFragment call it too. Whether they share one CafeConfig depends on how that
            // provider is bound.
            ChoosePaymentCardFragment_MembersInjector.injectCafeConfig(instance, cafeConfigProvider.get());
            return instance;
        }
    }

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

    private final class FeaturedWorkFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent {
        private FeaturedWorkFragmentSubcomponentImpl(FeaturedWorkFragment instance) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Same as in MachineListFragmentSubcomponentImpl: a new injector on every call, with
            // an empty string-keyed map.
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

    private final class CompanyProfileFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent {
        private CompanyProfileFragmentSubcomponentImpl(CompanyProfileFragment instance) {
        }

        @Override
        public void inject(CompanyProfileFragment fragment) {
            injectCompanyProfileFragment(fragment);
        }

        private CompanyProfileFragment injectCompanyProfileFragment(CompanyProfileFragment instance) {
            // A new CommunityNavigator is made for each injected CompanyProfileFragment, so no two
            // fragments share one here.
            CompanyProfileFragment_MembersInjector.injectCommunityNavigator(instance, new CommunityNavigator());
            CompanyProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class UserProfileFragmentSubcomponentImpl
            implements BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent {
        private UserProfileFragmentSubcomponentImpl(UserProfileFragment instance) {
        }

        @Override
        public void inject(UserProfileFragment fragment) {
            injectUserProfileFragment(fragment);
        }
    }
}
