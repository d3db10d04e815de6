/*
 * Wires the SDK's object graph with Koin and manages the container's lifetime. moduleFactory
 * captures the configuration and returns a function that builds a module from a reload callback.
 * insertKoin calls that function with its own callback, wraps the module in a Koin application and
 * passes it to Kointainer.init, and gameOver calls Kointainer.close. Inside the module, shared
 * services are singles; AwaitAllReady, AwaitClosestUnit and FindScanStep are factories that take
 * caller-supplied parameters. insertKoin has to run before anything is resolved from the
 * container.
 */
package com.dalronor.smartspaces.sdk.internal.dependencies

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.response.CustomTypeAdapter
import com.dalronor.observable.Cancellation
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.backend.BackendBookingsInterface
import com.dalronor.smartspaces.nfc.DataSourceFactory
import com.dalronor.smartspaces.sdk.BookingManager
import com.dalronor.smartspaces.sdk.GraphQl
import com.dalronor.smartspaces.sdk.IotDeviceController
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.HandlerWrapper
import com.dalronor.smartspaces.sdk.internal.LooperWrapper
import com.dalronor.smartspaces.sdk.internal.RefreshHandler
import com.dalronor.smartspaces.sdk.internal.Refreshable
import com.dalronor.smartspaces.sdk.internal.ble.gatt.GattManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.blueid.BlueId
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdInterface
import com.dalronor.smartspaces.sdk.internal.booking.BookingManagerImpl
import com.dalronor.smartspaces.sdk.internal.booking.BookingMapper
import com.dalronor.smartspaces.sdk.internal.booking.BookingMapperInterface
import com.dalronor.smartspaces.sdk.internal.graphQl.GraphQlImpl
import com.dalronor.smartspaces.sdk.internal.iotDevice.IotDeviceControllerImpl
import com.dalronor.smartspaces.sdk.internal.iotDevice.IotDeviceControllerStatus
import com.dalronor.smartspaces.sdk.internal.tap.AwaitAllReady
import com.dalronor.smartspaces.sdk.internal.tap.AwaitClosestUnit
import com.dalronor.smartspaces.sdk.internal.tap.TapControllerImpl
import com.dalronor.smartspaces.sdk.internal.unit.UnitControllerImpl
import com.dalronor.smartspaces.sdk.internal.unit.UnitControllerImplStatus
import com.dalronor.smartspaces.sdk.internal.unit.UnitParser
import com.dalronor.smartspaces.sdk.internal.unit.UnitTicTac
import com.dalronor.smartspaces.sdk.internal.unit.opener.FindScanStep
import com.dalronor.smartspaces.sdk.internal.unit.opener.OpenerFactory
import com.dalronor.smartspaces.sdk.internal.usermanager.UserManagerImpl
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The factory receives dependencyReload, so the module it builds can pass the callback on, as
 * buildModule does to UserManagerImpl.
 */
fun insertKoin(
    dependencyReload: () -> Unit,
    factory: (((() -> Unit)) -> Module)
) {
    Kointainer.init(
        koinApplication {
            modules(
                factory(dependencyReload)
            )
        }
    )
}

fun gameOver() {
    Kointainer.close()
}

/**
 * The returned lambda closes over the configuration and has the same type as insertKoin's factory
 * parameter, so the reload callback can be supplied later, when the container is built.
 */
fun moduleFactory(
    context: Context,
    baseUrl: String,
    oauthId: String,
    certificate: String,
    apolloTypeAdapters: Map<ScalarType, CustomTypeAdapter<*>>
): ((() -> Unit) -> Module) {
    return { dependencyReload ->
        buildModule(
            dependencyReload,
            context,
            baseUrl,
            oauthId,
            certificate,
            apolloTypeAdapters
        )
    }
}

/**
 * Koin creates single entries on first resolution and then reuses them, while factory entries
 * build a new object on every request; plain get() calls are resolved by the parameter types of
 * the constructors they feed.
 */
private fun buildModule(
    dependencyReload: () -> Unit,
    context: Context,
    baseUrl: String,
    oauthId: String,
    certificate: String,
    apolloTypeAdapters: Map<ScalarType, CustomTypeAdapter<*>>
) = module {
    single<Context> { context }

    single<Cancellation> { Cancellation() }

    single<Backend> {
        // The NFC data source is created inside the Backend definition, so only one is made per
        // container, together with the Backend singleton.
        val nfcDataSource = DataSourceFactory.createNfcDataSource(context)
        Backend(context, baseUrl, oauthId, certificate, apolloTypeAdapters, nfcDataSource)
    }

    // This resolves to the same Backend instance, cast to the bookings interface, so both keys
    // share one object.
    single<BackendBookingsInterface> { get<Backend>() as BackendBookingsInterface }

    single<UnitController> {
        UnitControllerImpl(
            get(),
            get(),
            get<Backend>().units,
            get<BlueIdInterface>().secureObjectIds,
            get<UnitTicTac>(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<BookingManager> {
        BookingManagerImpl(get(), get(), get(), get())
    }

    single<UnitControllerImplStatus> {
        // The status handed in is taken from the shared UserManagerImpl, the same source used by
        // IotDeviceControllerStatus and AwaitAllReady.
        UnitControllerImplStatus(get<UserManagerImpl>().status, get(), get())
    }

    single<UserManagerImpl>  {
        UserManagerImpl(get(), get(), get(), get(), dependencyReload)
    }

    single<UserManager> { get<UserManagerImpl>() }

    single<GattManager> { GattManager(get<Context>()) }

    single<BlueIdInterface> { BlueId(get()) }

    single { BleScanManager(get<Context>()) }

    // UnitTicTac and UnitParser both read the units property of the single Backend instance.
    single<UnitTicTac> { UnitTicTac(get<Backend>().units) }

    single<UnitParser> { UnitParser(get<Backend>().units) }

    single<BookingMapperInterface> { BookingMapper(get(), get(), get()) }

    single<IotDeviceControllerStatus> {
        IotDeviceControllerStatus(get<UserManagerImpl>().status)
    }

    single<IotDeviceController> {
        IotDeviceControllerImpl(get(), get(), get<IotDeviceControllerStatus>())
    }

    single<GraphQl> {
        GraphQlImpl(get(), get())
    }

    single<TapControllerImpl> {
        TapControllerImpl()
    }

    single<LooperWrapper> {
        object : LooperWrapper {
            /**
             * The getter calls Looper.getMainLooper on each access and does not cache the result.
             */
            override val mainLooper: Looper
                get() = Looper.getMainLooper()
        }
    }

    single<Refreshable> {
        RefreshHandler(get(), get())
    }

    single<HandlerWrapper> {
        object : HandlerWrapper {
            /**
             * The wrapper is a single, but each call builds a new Handler bound to the main
             * looper.
             */
            override fun createHandler(): Handler {
                return Handler(Looper.getMainLooper())
            }
        }
    }

    single<OpenerFactory> {
        OpenerFactory(get(), get(), get(), get())
    }

    // Callers must pass the three parameters in this order, because the destructured values are
    // matched by position; each request builds a new AwaitAllReady.
    factory<AwaitAllReady> { (cancellation: com.dalronor.smartspaces.sdk.CancellationSignal, controller: UnitControllerImplStatus, onAllReady: () -> Unit) ->
        AwaitAllReady(
            cancellation,
            controller,
            get<UserManagerImpl>().status,
            get(),
            onAllReady
        )
    }

    // The id, cancellation signal and callback come from the caller, and the three middle
    // arguments are looked up in the container.
    factory<AwaitClosestUnit> { (id: Long, cancellation: com.dalronor.smartspaces.sdk.CancellationSignal, onUnitFound: (com.dalronor.smartspaces.sdk.model.IotUnit) -> Unit) ->
        AwaitClosestUnit(
            id,
            cancellation,
            get(),
            get(),
            get(),
            onUnitFound
        )
    }

    // A new FindScanStep is built for each unit and channel-statistics pair supplied, and the
    // remaining two arguments are looked up in the container.
    factory<FindScanStep> { (unit: com.dalronor.smartspaces.sdk.model.IotUnit, statistics: com.dalronor.smartspaces.sdk.internal.unit.opener.ChannelStats) ->
        FindScanStep(
            unit,
            statistics,
            get(),
            get()
        )
    }
}
