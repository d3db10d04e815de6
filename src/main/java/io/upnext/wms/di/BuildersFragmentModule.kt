/*
 * Registers each listed fragment class with Dagger's Android injection so that a fragment can have
 * its fields filled when it asks to be injected. For every abstract method marked
 * @ContributesAndroidInjector, Dagger generates a subcomponent at compile time for the method's
 * return type. It binds that subcomponent's injector factory into a map keyed by the fragment
 * class. At runtime a fragment's inject call looks its own class up in that map, builds the
 * subcomponent and injects its members from bindings visible to the parent component. The module
 * holds no state, app code never calls its methods, and their order carries no meaning.
 */
package io.upnext.wms.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.upnext.wms.ui.accesscontrol.AccessControlFragment
import io.upnext.wms.ui.booking.BookingsFragment
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment
import io.upnext.wms.ui.booking.details.BookingDetailsFragment
import io.upnext.wms.ui.booking.details.BookingPreviewFragment
import io.upnext.wms.ui.booking.list.BookingsListFragment
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment
import io.upnext.wms.ui.community.CommunityFragment
import io.upnext.wms.ui.community.details.CompanyProfileFragment
import io.upnext.wms.ui.community.details.FeaturedWorkFragment
import io.upnext.wms.ui.community.details.UserProfileFragment
import io.upnext.wms.ui.community.filter.CommunityFilterFragment
import io.upnext.wms.ui.community.list.CompaniesCommunityFragment
import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment
import io.upnext.wms.ui.community.list.UsersCommunityFragment
import io.upnext.wms.ui.faq.FaqFragment
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkFragment
import io.upnext.wms.ui.home.HomeFragment
import io.upnext.wms.ui.location.MultiLocationPickerFragment
import io.upnext.wms.ui.lunch.CafeFragment
import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment
import io.upnext.wms.ui.lunch.confirmation.card.ChoosePaymentCardFragment
import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment
import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment
import io.upnext.wms.ui.market.MarketplaceFragment
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment
import io.upnext.wms.ui.market.list.MarketListFragment
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment
import io.upnext.wms.ui.market.orders.MarketOrdersFragment
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment
import io.upnext.wms.ui.menu.MenuFragment
import io.upnext.wms.ui.notification.NotificationListFragment
import io.upnext.wms.ui.payments.AddPaymentCardFragment
import io.upnext.wms.ui.payments.PaymentsFragment
import io.upnext.wms.ui.profile.EditProfileFragment
import io.upnext.wms.ui.profile.ProfileFragment
import io.upnext.wms.ui.prototyping.PrototypingFragment
import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment
import io.upnext.wms.ui.prototyping.list.MachineListFragment
import io.upnext.wms.ui.ticket.TicketsFragment
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment
import io.upnext.wms.ui.ticket.create.CreateTicketFragment
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment
import io.upnext.wms.ui.ticket.list.TicketListFragment

/**
 * Abstract because Dagger only reads the method signatures, so no instance is ever created and no
 * method bodies are written. A fragment that uses injection needs one method here returning its
 * class. Without that method, its inject call finds no factory in the map and throws an
 * IllegalArgumentException at runtime.
 */
@Module
internal abstract class BuildersFragmentModule {

    /**
     * The annotation lists no modules, so each generated subcomponent sees only what the parent
     * component provides. Fragment-specific bindings would go in a modules array on this
     * annotation.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    /**
     * Dagger keys the factory by the return type alone, so this method supplies the injector for
     * BookingsListFragment. The method name is never read.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBookingConferenceRoomsFragment(): BookingsListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBookingPreviewFragment(): BookingPreviewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBookingDetailsFragment(): BookingDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributePrototypingFragment(): PrototypingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMachineDetailsFragment(): MachineDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMachineListFragment(): MachineListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAccessControlFragment(): AccessControlFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCommunityFragment(): CommunityFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUserProfileFragment(): UserProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUsersCommunityFragment(): UsersCommunityFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompaniesCommunityFragment(): CompaniesCommunityFragment

    /**
     * Keyed to TicketsFragment. A second method returning the same class anywhere in the same
     * graph would clash on the map key and fail the Dagger build.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSupportFragment(): TicketsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMarketOrderDetailsFragment(): MarketOrderDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTicketDetailsFragment(): TicketDetailsFragment

    /**
     * Keyed to TicketListFragment, a different class from the TicketsFragment entry above, so each
     * of the two gets its own injector.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeTicketsFragment(): TicketListFragment

    /**
     * Injecting a container fragment does not inject the fragments it hosts. BookingsFragment here
     * and MyBookingsFragment below each need their own entry if they inject themselves.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeEventsFragment(): BookingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMyEventsFragment(): MyBookingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMarketplaceFragment(): MarketplaceFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMarketCreateOrderFragment(): MarketCreateOrderFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMarketListFragment(): MarketListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMarketOrdersFragment(): MarketOrdersFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMarketProductDetailsFragment(): MarketProductDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBookingFilterFragment(): BookingFilterFragment

    /**
     * Supplies the injector for CreateTicketFragment, since the return type, not the name, decides
     * the key.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeTicketTypesFragment(): CreateTicketFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFeaturedWorkFragment(): FeaturedWorkFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompanyProfileFragment(): CompanyProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCreateAccompanyingGuestsFragment(): CreateAccompanyingGuestsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCommunityFilterFragment(): CommunityFilterFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMenuFragment(): MenuFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCafeFragment(): CafeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConfirmLunchOrderFragment(): ConfirmLunchOrderFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShopItemsListFragment(): ShopItemsListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChoosePaymentCardFragment(): ChoosePaymentCardFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLunchOrdersFragment(): LunchOrdersFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBookingAttendeesFragment(): BookingAttendeesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompanyUsersCommunityFragment(): CompanyUsersCommunityFragment

    /**
     * Each inject call builds a new subcomponent. Unscoped bindings therefore yield new objects
     * for every fragment instance, while objects scoped to the parent component are shared across
     * them.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMultiLocationPickerFragment(): MultiLocationPickerFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNotificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditProfileFragment(): EditProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributePaymentsFragment(): PaymentsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddPaymentCardFragment(): AddPaymentCardFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFaqFragment(): FaqFragment

    /**
     * Dagger only accepts return types without type parameters here, so a generic fragment class
     * cannot be listed directly.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeFieldsOfWorkFragment(): FieldsOfWorkFragment
}
