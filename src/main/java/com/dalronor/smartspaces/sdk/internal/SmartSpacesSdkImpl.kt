package com.dalronor.smartspaces.sdk.internal

import android.content.Context
import com.dalronor.smartspaces.sdk.BookingManager
import com.dalronor.smartspaces.sdk.GraphQl
import com.dalronor.smartspaces.sdk.IotDeviceController
import com.dalronor.smartspaces.sdk.Refresh
import com.dalronor.smartspaces.sdk.SmartSpacesSdk
import com.dalronor.smartspaces.sdk.TapController
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.dependencies.Kointainer
import com.dalronor.smartspaces.sdk.internal.dependencies.SmartspacesKoinComponent
import com.dalronor.smartspaces.sdk.internal.tap.MagnetoTapDetection
import com.dalronor.smartspaces.sdk.internal.tap.TapControllerImpl
import org.koin.core.Koin

/**
 * The instances given are those of the graph built with the SDK. A logout rebuilds the graph and
 * leaves them inactive (they throw LoggedOutException); from then on the getters hand out the
 * new graph's instances. The user manager is a wrapper that follows the rebuilds itself.
 */
internal class SmartSpacesSdkImpl(
    private val context: Context,
    private val enableTapDetection: Boolean,
    override val userManager: UserManager,
    private val firstUnitController: UnitController,
    private val firstBookingManager: BookingManager,
    private val firstIotDeviceController: IotDeviceController,
    private val firstTapController: TapController,
    private val firstGraphQl: GraphQl,
    private val firstRefreshHandler: Refreshable
) : SmartSpacesSdk, SmartspacesKoinComponent {

    /**
     * Captured at construction. Comparing it to the current graph tells whether a logout has since
     * rebuilt it.
     */
    private val firstGraph = Kointainer.koinInstance

    // Without a magnetometer there is nothing to detect taps with.
    private val hasTapDetection: Boolean
        get() = enableTapDetection && MagnetoTapDetection(context).hasSensor()

    override val unitController: UnitController
        get() = current(firstUnitController) { get() }

    override val bookingManager: BookingManager
        get() = current(firstBookingManager) { get() }

    /**
     * Null when tap detection is disabled or the device lacks the sensor; checked again on every
     * access.
     */
    override val tapController: TapController?
        get() = if (hasTapDetection) current(firstTapController) { get<TapControllerImpl>() } else null

    override val iotDevicesController: IotDeviceController
        get() = current(firstIotDeviceController) { get() }

    override val graphQl: GraphQl
        get() = current(firstGraphQl) { get() }

    override fun refresh(vararg refresh: Refresh) {
        // Resolved on every call, so a refresh always goes to the current graph.
        current(firstRefreshHandler) { get() }.refresh(*refresh)
    }

    /**
     * Identity check: until a logout it returns the constructor's instance, and afterwards a fresh
     * lookup in the new graph. Callers that kept a reference still hold the old instance.
     */
    private inline fun <T> current(first: T, lookup: Koin.() -> T): T =
        if (Kointainer.koinInstance === firstGraph) first else getKoin().lookup()
}
