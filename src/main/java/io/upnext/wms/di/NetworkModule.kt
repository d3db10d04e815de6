/*
 * Supplies Dagger with the app's network API objects. Each is built on one of two Retrofit
 * sources: the authenticated provider, or the unauthenticated one, which only the WMS service,
 * profile and config APIs use. Some APIs come from a dedicated `*Provider.get(retrofitProvider)`
 * factory. Others come straight from `retrofitProvider.instance.create(...)`, where Retrofit
 * builds the interface's implementation. The access-control provider is the exception: it is built
 * from the data-service config and Gson, then set up only when its own config enables it.
 */
package io.upnext.wms.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.upnext.wms.api.accesscontrol.AccessControlApiProvider
import io.upnext.wms.api.bookings.BookingsApi
import io.upnext.wms.api.community.CommunityApi
import io.upnext.wms.api.payments.PaymentsApi
import io.upnext.wms.api.ticket.TicketsApi
import io.upnext.wms.data.accesscontrol.AccessControlConfig
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider
import io.upnext.wms.data.netservice.DataServiceConfig
import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider
import io.upnext.wms.data.netservice.WmsRetrofitService
import io.upnext.wms.data.netservice.WmsRetrofitServiceProvider
import io.upnext.wms.data.netservice.company.CompanyApi
import io.upnext.wms.data.netservice.company.CompanyApiProvider
import io.upnext.wms.data.netservice.config.ConfigApi
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderApi
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderApiProvider
import io.upnext.wms.data.netservice.lunch.cards.CardsApi
import io.upnext.wms.data.netservice.lunch.cards.CardsApiProvider
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersApi
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersApiProvider
import io.upnext.wms.data.netservice.machine.MachinesApi
import io.upnext.wms.data.netservice.machine.MachinesApiProvider
import io.upnext.wms.data.netservice.user.UsersApi
import io.upnext.wms.data.netservice.user.UsersApiProvider
import io.upnext.wms.data.netservice.user.profile.ProfileApi
import io.upnext.wms.data.netservice.user.profile.ProfileApiProvider
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsApi
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsApiProvider
import io.upnext.wms.data.repository.card.CreditCardApi
import io.upnext.wms.data.repository.common.UserApi
import io.upnext.wms.data.repository.faq.FaqApi
import io.upnext.wms.data.repository.feed.NewsFeedApi
import io.upnext.wms.data.repository.market.MarketApi
import io.upnext.wms.data.repository.notification.NotificationApi
import io.upnext.wms.data.repository.shop.ShopDetailsApi
import io.upnext.wms.data.repository.support.SupportTicketApi
import io.upnext.wms.fcm.DeviceDeletionApi
import io.upnext.wms.fcm.DeviceDeletionApiProvider
import io.upnext.wms.fcm.DeviceRegistrationApi
import io.upnext.wms.fcm.DeviceRegistrationApiProvider

/**
 * No provide method carries a scope annotation, so Dagger calls the method again for every
 * injection point that asks for that type. The class holds no fields, so all inputs arrive as
 * parameters.
 */
@Module
internal class NetworkModule {

    /**
     * Device registration goes through the authenticated Retrofit provider, as does device
     * deletion below. Changing the parameter type is what switches an API to the other Retrofit
     * instance.
     */
    @Provides
    internal fun provideDeviceRegistrationApi(retrofitProvider: AuthenticatedRetrofitProvider): DeviceRegistrationApi {
        val api = DeviceRegistrationApiProvider.get(
            retrofitProvider
        )
        return api
    }

    /**
     * One of the few bindings built on the unauthenticated provider, so calls made through this
     * service do not use the authenticated Retrofit instance.
     */
    @Provides
    internal fun provideWmsService(retrofitProvider: UnauthenticatedRetrofitProvider): WmsRetrofitService {
        val service = WmsRetrofitServiceProvider.get(
            retrofitProvider
        )
        return service
    }

    /**
     * Profile calls are also wired to the unauthenticated provider, unlike the users and user APIs
     * further down.
     */
    @Provides
    internal fun provideProfileApi(retrofitProvider: UnauthenticatedRetrofitProvider): ProfileApi {
        val api = ProfileApiProvider.get(
            retrofitProvider
        )
        return api
    }

    @Provides
    internal fun provideDeviceDeletionApi(retrofitProvider: AuthenticatedRetrofitProvider): DeviceDeletionApi {
        val api = DeviceDeletionApiProvider.get(
            retrofitProvider
        )
        return api
    }

    /**
     * Built directly from the unauthenticated Retrofit instance rather than through a factory
     * object. `create` returns an object whose calls follow the interface's Retrofit annotations.
     */
    @Provides
    internal fun provideConfigApi(retrofitProvider: UnauthenticatedRetrofitProvider): ConfigApi {
        return retrofitProvider.instance.create(ConfigApi::class.java)
    }

    @Provides
    internal fun provideUsersApi(retrofitProvider: AuthenticatedRetrofitProvider): UsersApi {
        val api = UsersApiProvider.get(
            retrofitProvider
        )
        return api
    }

    /**
     * Dagger keys this binding by its return type, NotificationApi, so the method name plays no
     * part in what gets injected.
     */
    @Provides
    internal fun provideMessagesApi(retrofitProvider: AuthenticatedRetrofitProvider): NotificationApi {
        return retrofitProvider.instance.create(NotificationApi::class.java)
    }

    @Provides
    internal fun provideFeedApi(retrofitProvider: AuthenticatedRetrofitProvider): NewsFeedApi {
        return retrofitProvider.instance.create(NewsFeedApi::class.java)
    }

    @Provides
    internal fun provideUserApi(retrofitProvider: AuthenticatedRetrofitProvider): UserApi {
        return retrofitProvider.instance.create(UserApi::class.java)
    }

    @Provides
    internal fun provideFaqApi(retrofitProvider: AuthenticatedRetrofitProvider): FaqApi {
        return retrofitProvider.instance.create(FaqApi::class.java)
    }

    /**
     * Community and payments providers have no `internal` modifier, so they are public members of
     * this internal module. They are bound the same way as the rest.
     */
    @Provides
    fun provideCommunityApi(retrofitProvider: AuthenticatedRetrofitProvider) : CommunityApi {
        return retrofitProvider.instance.create(CommunityApi::class.java)
    }

    @Provides
    fun providePaymentsApi(retrofitProvider: AuthenticatedRetrofitProvider) : PaymentsApi {
        return retrofitProvider.instance.create(PaymentsApi::class.java)
    }

    /**
     * Built through CompanyApiProvider, so any setup beyond a bare `create` call happens inside
     * that factory.
     */
    @Provides
    internal fun provideCompaniesApi(retrofitProvider: AuthenticatedRetrofitProvider): CompanyApi {
        val api = CompanyApiProvider.get(
            retrofitProvider
        )
        return api
    }

    /**
     * Bound by return type, so this supplies ShopDetailsApi whatever the method is called.
     */
    @Provides
    internal fun provideShopListItemsApi(retrofitProvider: AuthenticatedRetrofitProvider): ShopDetailsApi {
        return retrofitProvider.instance.create(ShopDetailsApi::class.java)
    }

    /**
     * LunchOrdersApi here and CreateLunchOrderApi below are different return types, so both
     * bindings exist side by side without clashing.
     */
    @Provides
    internal fun provideLunchOrdersApi(retrofitProvider: AuthenticatedRetrofitProvider): LunchOrdersApi {
        val api = LunchOrdersApiProvider.get(
            retrofitProvider
        )
        return api
    }

    @Provides
    internal fun provideLunchOrderApi(retrofitProvider: AuthenticatedRetrofitProvider): CreateLunchOrderApi {
        val api = CreateLunchOrderApiProvider.get(
            retrofitProvider
        )
        return api
    }

    @Provides
    internal fun provideCardsApi(retrofitProvider: AuthenticatedRetrofitProvider): CardsApi {
        val api = CardsApiProvider.get(
            retrofitProvider
        )
        return api
    }

    /**
     * Tickets, bookings, support, market and credit-card APIs are all plain `create` calls on the
     * authenticated instance.
     */
    @Provides
    internal fun provideTicketsApi(
        retrofitProvider: AuthenticatedRetrofitProvider
    ): TicketsApi {
        return retrofitProvider.instance.create(TicketsApi::class.java)
    }

    @Provides
    internal fun provideBookingsApi(
        retrofitProvider: AuthenticatedRetrofitProvider
    ): BookingsApi {
        return retrofitProvider.instance.create(BookingsApi::class.java)
    }

    /**
     * The machine-workshops and machines APIs each go through their own factory object on the
     * authenticated provider.
     */
    @Provides
    internal fun provideMachineWorkshopsApi(
        retrofitProvider: AuthenticatedRetrofitProvider
    ): MachineWorkshopsApi {
        val api = MachineWorkshopsApiProvider.get(
            retrofitProvider
        )
        return api
    }

    @Provides
    internal fun provideMachinesApi(retrofitProvider: AuthenticatedRetrofitProvider): MachinesApi {
        val api = MachinesApiProvider.get(
            retrofitProvider
        )
        return api
    }

    @Provides
    internal fun provideSupportTicketApi(retrofitProvider: AuthenticatedRetrofitProvider): SupportTicketApi {
        return retrofitProvider.instance.create(SupportTicketApi::class.java)
    }

    @Provides
    internal fun provideMarketApi(retrofitProvider: AuthenticatedRetrofitProvider): MarketApi {
        return retrofitProvider.instance.create(MarketApi::class.java)
    }

    @Provides
    internal fun provideCreditCardApi(retrofitProvider: AuthenticatedRetrofitProvider): CreditCardApi {
        return retrofitProvider.instance.create(CreditCardApi::class.java)
    }

    /**
     * Unlike the other methods, this does not take a Retrofit provider. It builds
     * AccessControlApiProvider from the shared DataServiceConfig and Gson, and reads
     * AccessControlConfig only to decide on setup.
     */
    @Provides
    internal fun provideAccessControlApiProvider(
        config: DataServiceConfig,
        gson: Gson,
        accessControlConfig: AccessControlConfig
    ): AccessControlApiProvider {
        // `apply` runs the block on the new provider and then returns that same provider, so
        // callers get the object whether or not initialization ran.
        return AccessControlApiProvider(config, gson).apply {
            // When `enabled` is false, `initialize` is never called and the URL and key are not
            // passed on. For example, with enabled=false the injected provider has only config and
            // Gson.
            if (accessControlConfig.enabled) {
                initialize(accessControlConfig.apiUrl, accessControlConfig.apiKey)
            }
        }
    }
}
