package com.dalronor.smartspaces.sdk.internal.dependencies

import com.dalronor.smartspaces.sdk.BookingManager
import com.dalronor.smartspaces.sdk.GraphQl
import com.dalronor.smartspaces.sdk.IotDeviceController
import com.dalronor.smartspaces.sdk.TapController
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.Refreshable
import com.dalronor.smartspaces.sdk.internal.tap.TapControllerImpl
import com.dalronor.smartspaces.sdk.internal.usermanager.UserManagerImpl
import com.dalronor.smartspaces.sdk.internal.wrappers.UserManagerWrapper
import org.koin.core.Koin
import org.koin.core.module.Module

/**
 * Builds the SDK's Koin graph and hands out its entry points. The graph is rebuilt when the user
 * manager asks for it (after a logout); the user manager handed out is a wrapper that then moves
 * to the new graph's UserManagerImpl.
 */
internal class Kreator(private val factory: (() -> Unit) -> Module) {

    /**
     * Must come before the properties below: the userManagerWrapper initializer already resolves
     * from this graph.
     */
    init {
        insertKoin(::reload, factory)
    }

    private val koin: Koin
        get() = Kointainer.getKoin()

    /**
     * Resolved once, and reload re-points it, so callers keep one UserManager across graphs.
     */
    private val userManagerWrapper = UserManagerWrapper(koin.get<UserManagerImpl>())

    val userManager: UserManager
        get() = userManagerWrapper

    /**
     * Resolved on every access from the current graph. A caller holding an earlier instance keeps
     * the old one.
     */
    val unitController: UnitController
        get() = koin.get()

    val bookingManager: BookingManager
        get() = koin.get()

    val iotDeviceController: IotDeviceController
        get() = koin.get()

    // Registered under the Impl type, so it is looked up as such.
    val tapController: TapController
        get() = koin.get<TapControllerImpl>()

    val graphQl: GraphQl
        get() = koin.get()

    val refreshHandler: Refreshable
        get() = koin.get()

    @Synchronized
    private fun reload() {
        // The old graph goes before the new one is inserted. Passing reload again lets a later
        // logout rebuild once more.
        gameOver()
        insertKoin(::reload, factory)
        userManagerWrapper.wrap(koin.get())
    }
}
