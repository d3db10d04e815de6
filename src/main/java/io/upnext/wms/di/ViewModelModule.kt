/*
 * Dagger module that builds the app's ViewModel wiring: it binds the ViewModelFactory
 * implementation as the ViewModelProvider.Factory and adds each screen ViewModel into one map
 * multibinding, keyed by the class passed to @ViewModelKey. Whatever consumes that map can then
 * look up a ViewModel by its class. Every entry follows the same three-annotation pattern, so
 * adding a ViewModel means adding one more such method here. No method has a body, because Dagger
 * generates the code behind each @Binds.
 */
package io.upnext.wms.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel
import io.upnext.wms.ui.booking.attendees.AttendeesViewModel
import io.upnext.wms.ui.booking.details.BookingDetailsViewModel
import io.upnext.wms.ui.booking.details.BookingPreviewViewModel
import io.upnext.wms.ui.community.details.CompanyProfileViewModel
import io.upnext.wms.ui.community.details.UserProfileViewModel
import io.upnext.wms.ui.community.list.CompaniesCommunityViewModel
import io.upnext.wms.ui.community.list.CompanyUsersCommunityViewModel
import io.upnext.wms.ui.community.list.UsersCommunityViewModel
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel
import io.upnext.wms.ui.home.HomeViewModel
import io.upnext.wms.ui.main.MainViewModel
import io.upnext.wms.ui.menu.MenuViewModel
import io.upnext.wms.ui.notification.NotificationListViewModel
import io.upnext.wms.ui.payments.AddPaymentCardViewModel
import io.upnext.wms.ui.payments.PaymentCardsViewModel
import io.upnext.wms.ui.profile.EditProfileViewModel
import io.upnext.wms.ui.profile.ProfileViewModel
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel
import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel
import io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The parameter type decides what is constructed and the key decides where it lands in the
     * map; they are kept equal here so a lookup by HomeViewModel::class yields a HomeViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    internal abstract fun menuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    internal abstract fun editProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FieldsOfWorkViewModel::class)
    internal abstract fun fieldsOfWorkViewModel(viewModel: FieldsOfWorkViewModel): ViewModel

    /**
     * The ticket-form ViewModels below are registered the same way, and none of them gets a scope
     * or qualifier here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FormSimpleTicketViewModel::class)
    internal abstract fun formSimpleTicketViewModel(viewModel: FormSimpleTicketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FormRegisterVisitorTicketViewModel::class)
    internal abstract fun formRegisterVisitorTicketViewModel(viewModel: FormRegisterVisitorTicketViewModel): ViewModel

    /**
     * Method names play no part in the graph, so this name differing from the bound class changes
     * nothing; only the parameter type and the key matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateAccompanyingGuestsViewModel::class)
    internal abstract fun formCreateAccompanyingGuestsViewModel(viewModel: CreateAccompanyingGuestsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FormPrototypingShopTicketViewModel::class)
    internal abstract fun formPrototypingShopTicketViewModel(viewModel: FormPrototypingShopTicketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationListViewModel::class)
    internal abstract fun notificationListViewModel(viewModel: NotificationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompaniesCommunityViewModel::class)
    internal abstract fun companiesCommunityViewModel(viewModel: CompaniesCommunityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompanyUsersCommunityViewModel::class)
    internal abstract fun companyUsersCommunityViewModel(viewModel: CompanyUsersCommunityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UsersCommunityViewModel::class)
    internal abstract fun usersCommunityViewModel(viewModel: UsersCommunityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    internal abstract fun userProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompanyProfileViewModel::class)
    internal abstract fun companyProfileViewModel(viewModel: CompanyProfileViewModel): ViewModel

    /**
     * A second binding with the same key anywhere in the component makes Dagger fail at compile
     * time, so each class may appear as a key only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingDetailsViewModel::class)
    internal abstract fun addBookingDetailsViewModel(viewModel: BookingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingPreviewViewModel::class)
    internal abstract fun addBookingPreviewViewModel(viewModel: BookingPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPaymentCardViewModel::class)
    internal abstract fun addPaymentCardModel(viewModel: AddPaymentCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentCardsViewModel::class)
    internal abstract fun paymentCardsViewModel(viewModel: PaymentCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessControlViewModel::class)
    internal abstract fun accessControlViewModel(viewModel: AccessControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessControlInteractionViewModel::class)
    internal abstract fun accessControlInteractionViewModel(viewModel: AccessControlInteractionViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AttendeesViewModel::class)
    internal abstract fun addAttendeesViewModel(viewModel: AttendeesViewModel): ViewModel
}
