/*
 * Supplies app-wide objects to the Dagger graph: resource-backed configs, a configured Gson, the
 * default EventBus and the service classes for data, lunch, booking, workshops, access control and
 * payments. Every provider starts from the application Context, and config values flow from
 * resources into Gson and the services built on them. Bindings marked singleton are created once
 * per component. The others give each injection site a new wrapper object.
 */
package io.upnext.wms.di

import android.app.Application
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalronor.smartspaces.sdk.SmartSpacesSdk
import com.stripe.android.Stripe

import dagger.Module
import dagger.Provides

import io.spaceos.index.MyEventBusIndex
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.analytics.AnalyticsForFirebase
import io.upnext.wms.api.accesscontrol.AccessControlApiProvider
import io.upnext.wms.api.bookings.BookingsApi
import io.upnext.wms.api.payments.PaymentsApi
import io.upnext.wms.config.ApplicationConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.accesscontrol.AccessControlConfig
import io.upnext.wms.data.accesscontrol.AccessControlService
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.netservice.DataService
import io.upnext.wms.data.netservice.DataServiceConfig
import io.upnext.wms.data.netservice.DataServiceImpl
import io.upnext.wms.data.netservice.WmsRetrofitService
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderApi
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderService
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderServiceImpl
import io.upnext.wms.data.netservice.lunch.cards.CardsApi
import io.upnext.wms.data.netservice.lunch.cards.CardsService
import io.upnext.wms.data.netservice.lunch.cards.CardsServiceImpl
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersApi
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersService
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersServiceImpl
import io.upnext.wms.data.netservice.user.profile.ProfileService
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsApi
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsService
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsServiceImpl
import io.upnext.wms.data.payments.PaymentsService
import io.upnext.wms.data.payments.StripeConfig
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.data.storage.CurrentUserCacheInPreferences
import io.upnext.wms.data.storage.TokenStorage
import io.upnext.wms.data.storage.TokenStorageProvider
import io.upnext.wms.fcm.DeviceDeletionService
import io.upnext.wms.fcm.DeviceRegistrationService

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module
class AppModule {

    /**
     * Unscoped, but it always yields the application context, so nothing built here holds on to an
     * Activity.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    /**
     * Read once from resources and cached for the component's lifetime under the BucketName
     * qualifier, which keeps it apart from other String bindings.
     */
    @Provides
    @BucketName
    @Singleton
    internal fun provideBucketName(context: Context): String = context.getString(R.string.bucket_name)

    @Provides
    @Singleton
    internal fun provideEventBus(): EventBus {
        // installDefaultEventBus sets the process-wide default bus with the generated subscriber
        // index; it throws if a default bus already exists. That is why this has to run before any
        // other code calls EventBus.getDefault(). The singleton scope keeps it to one install per
        // component.
        EventBus.builder().addIndex(MyEventBusIndex()).installDefaultEventBus()
        return EventBus.getDefault()
    }

    @Provides
    @Singleton
    internal fun providesDataServiceConfig(context: Context): DataServiceConfig {
        // Each getter reads the resource on every access and caches nothing.
        return object : DataServiceConfig {
            override val apiDateFormat: String
                get() = context.getString(R.string.api_date_format)

            override val httpReadTimeoutSeconds: Int
                get() = context.resources.getInteger(R.integer.http_config_read_timeout_seconds)

            override val httpConnectTimeoutSeconds: Int
                get() = context.resources.getInteger(R.integer.http_config_connect_timeout_seconds)
        }
    }

    @Provides
    @Singleton
    fun provideApplicationConfig(context: Context): ApplicationConfig {
        return object : ApplicationConfig {
            private val backendUrl: String
                get() = "https://demo1.workplace.example"

            /**
             * Adds the resource path directly after the base address with no separator, so each
             * path resource must start with a slash: a path "/info" gives the base address
             * followed by "/info".
             */
            private fun getUrl(pathResourceId: Int): String {
                return "$backendUrl${context.getString(pathResourceId)}"
            }

            override val prototypingInformationUrl: String
                get() = getUrl(R.string.prototyping_information_url_path)

            override val defaultBookingDurationInMinutes: Int
                get() = context.resources.getInteger(R.integer.default_booking_duration_in_minutes)

            override val minimumHoursInAdvanceForBulkOrderDelivery: Int
                get() = context.resources.getInteger(R.integer.bulk_order_delivery_minimum_hours_in_advance)
        }
    }

    @Provides
    @Singleton
    internal fun provideGson(config: DataServiceConfig): Gson {
        // Maps camelCase fields to snake_case JSON, for example createdAt to created_at. The date
        // format is read once here, because the resulting Gson is a singleton.
        return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat(config.apiDateFormat)
                .create()
    }

    /**
     * Unscoped; any sharing between injections depends on what TokenStorageProvider.get returns.
     */
    @Provides
    internal fun provideTokenStorage(appContext: Context): TokenStorage {
        return TokenStorageProvider.get(appContext)
    }

    @Provides
    internal fun provideAnalytics(context: Context): Analytics {
        // FirebaseAnalytics.getInstance returns the shared per-app instance, so only the thin
        // wrapper is new on each injection.
        return AnalyticsForFirebase(FirebaseAnalytics.getInstance(context))
    }

    /**
     * Unscoped, so each injection gets its own preferences-backed cache that serialises through
     * the shared Gson.
     */
    @Provides
    internal fun provideCurrentUserCache(context: Context, gson: Gson): CurrentUserCache {
        return CurrentUserCacheInPreferences(context, gson)
    }

    @Provides
    internal fun provideRxDataService(
            tokenStorage: TokenStorage,
            wmsService: WmsRetrofitService,
            profileService: ProfileService,
            registrationService: DeviceRegistrationService,
            deletionService: DeviceDeletionService,
            currentUserCache: CurrentUserCache): DataService {

        // Unscoped: each injection site gets a separate DataServiceImpl that combines token
        // storage, the user cache, the Retrofit service, profile access and FCM device
        // registration and deletion.
        return DataServiceImpl(
                tokenStorage,
                currentUserCache,
                wmsService,
                profileService,
                registrationService,
                deletionService)
    }

    /**
     * The lunch, cards and workshop bindings below are unscoped thin wrappers, made anew for each
     * injection around their Retrofit APIs.
     */
    @Provides
    internal fun provideLunchOrdersService(lunchOrdersApi: LunchOrdersApi): LunchOrdersService {
        return LunchOrdersServiceImpl(lunchOrdersApi)
    }

    @Provides
    internal fun provideLunchOrderService(
            createLunchOrderApi: CreateLunchOrderApi): CreateLunchOrderService {

        return CreateLunchOrderServiceImpl(createLunchOrderApi)
    }

    @Provides
    internal fun provideCardsService(cardsApi: CardsApi): CardsService {
        return CardsServiceImpl(cardsApi)
    }

    /**
     * A singleton, so every consumer shares one BookingService and any state it keeps.
     */
    @Provides
    @Singleton
    internal fun provideBookingService(bookingsApi: BookingsApi, locationsConfig: LocationsConfig, currentUserCache: CurrentUserCache): BookingService {
        return BookingService(bookingsApi, locationsConfig, currentUserCache)
    }

    @Provides
    internal fun provideMachineWorkshopsService(machineWorkshopsApi: MachineWorkshopsApi): MachineWorkshopsService {
        return MachineWorkshopsServiceImpl(machineWorkshopsApi)
    }

    @Provides
    @Singleton
    internal fun provideAccessControlService(
            context: Context,
            config: AccessControlConfig,
            accessControlApiProvider: AccessControlApiProvider): AccessControlService {
        // The SDK settings are read once, when this provider runs, and the lambda below captures
        // those values rather than the config.
        val baseUrl = config.sdkUrl
        val oauthId = config.sdkOAuthId
        val certificate = config.sdkCertificate
        // Builds a new SDK instance on each call
        val provideSdk = {
            SmartSpacesSdk.Builder(
                    context = context,
                    baseUrl = baseUrl,
                    oauthId = oauthId,
                    certificate = certificate)
                    .enableTapDetection(true)
                    .build()
        }
        // Every SDK the lambda builds has tap detection turned on. Relevancy data is stored in a
        // private preferences file named "AccessControlUnitRelevancy", and renaming that file
        // would leave the data already saved under the old name behind.
        return AccessControlService(
                config,
                provideSdk = provideSdk,
                relevancyPreferences = context.getSharedPreferences("AccessControlUnitRelevancy", Context.MODE_PRIVATE),
                accessControlApiProvider = accessControlApiProvider)
    }

    /**
     * A singleton; the Stripe client is built once, with the publishable key taken from
     * StripeConfig at first injection.
     */
    @Provides
    @Singleton
    internal fun providePaymentsService(
            paymentsApi: PaymentsApi,
            userRepository: UserRepository,
            stripeConfig: StripeConfig,
            context: Context
    ) = PaymentsService(
            paymentsApi = paymentsApi,
            userRepository = userRepository,
            stripe = Stripe(context, stripeConfig.getPublishableKey())
                                                                           )

}
