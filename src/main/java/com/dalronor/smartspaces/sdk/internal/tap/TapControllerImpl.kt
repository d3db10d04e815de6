/*
 * Turns magnetometer taps into tap events for the registered listeners. The controller subscribes
 * to MagnetoTapDetection only while at least one listener is registered. Each detected touch is
 * posted to the main handler, where onTap cancels the previous tap's signal, numbers the new tap
 * and gets an AwaitAllReady from Koin. The AwaitAllReady's callback then gets an AwaitClosestUnit,
 * which hands the found unit to every listener. The logout callback registered in init
 * unsubscribes, drops all listeners and cancels the tap in progress, and registering after logout
 * throws.
 */
package com.dalronor.smartspaces.sdk.internal.tap

import android.content.Context
import com.dalronor.observable.Cancellation
import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.TapController
import com.dalronor.smartspaces.sdk.TapEventListener
import com.dalronor.smartspaces.sdk.exception.LoggedOutException
import com.dalronor.smartspaces.sdk.internal.HandlerWrapper
import com.dalronor.smartspaces.sdk.internal.dependencies.SmartspacesKoinComponent
import com.dalronor.smartspaces.sdk.internal.unit.UnitControllerImplStatus
import com.dalronor.smartspaces.sdk.model.IotUnit
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Detects taps with the magnetometer while listeners are registered. A tap waits until the SDK
 * is ready, then for the closest unit, and reports that unit to the listeners. A new tap
 * replaces one still in progress.
 */
internal class TapControllerImpl : TapController, SmartspacesKoinComponent, MagnetoTapDetection.MagnetoTouchListener {

    // The graph this controller belongs to; a logout stops it.
    private val koin: Koin = getKoin()
    /**
     * Fired on logout; registerTapEventListener and onTap check it first.
     */
    private val logoutEvent: Cancellation = koin.get()
    private val unitStatus: UnitControllerImplStatus = koin.get()
    private val mainHandler = koin.get<HandlerWrapper>().createHandler()
    private val detection = MagnetoTapDetection(koin.get<Context>())
    private val listeners = CopyOnWriteArraySet<TapEventListener>()
    /**
     * Gives each tap an increasing id, the first being 1; the id goes with the tap to
     * AwaitClosestUnit.
     */
    private val taps = AtomicLong()
    /**
     * Signal of the tap in progress; only onTap and the logout callback touch it, and both run as
     * posts on mainHandler.
     */
    private var current: CancellationSignal? = null

    init {
        logoutEvent.onCancelled {
            // Posted so the cleanup runs on the same handler as onTap and cannot interleave with a
            // tap being set up.
            mainHandler.post {
                // Detection holds this listener only while the set is non-empty, so removal is
                // needed only then.
                if (listeners.isNotEmpty()) detection.removeListener(this)
                listeners.clear()
                current?.cancel()
            }
        }
    }

    @Synchronized
    override fun registerTapEventListener(listener: TapEventListener) {
        if (logoutEvent.isCancelled) throw LoggedOutException("TapController")
        // Only the first listener subscribes to detection; add returns false for a duplicate, so
        // registering the same listener twice does not subscribe again.
        if (listeners.add(listener) && listeners.size == 1) detection.addListener(this)
    }

    @Synchronized
    override fun unregisterTapEventListener(listener: TapEventListener) {
        // Unsubscribes only when the last listener leaves; removing an unknown listener changes
        // nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) detection.removeListener(this)
    }

    override fun onMagnetoTouch(touch: MagnetoTapDetection.Touch) {
        // Posting moves the tap work to mainHandler, where current is kept.
        mainHandler.post { onTap() }
    }

    private fun onTap() {
        // A tap delivered after logout, or after the last listener left, is dropped.
        if (logoutEvent.isCancelled || listeners.isEmpty()) return
        // With two quick taps the first one's signal is cancelled here, and its later unit is not
        // reported (see onUnitFound).
        current?.cancel()
        val signal = CancellationSignal()
        current = signal
        val id = taps.incrementAndGet()
        Timber.d("Tap $id")
        val onAllReady: () -> Unit = { awaitClosestUnit(id, signal) }
        // The returned object is not kept; it receives this tap's signal, which a later tap or a
        // logout cancels.
        koin.get<AwaitAllReady>(parameters = { parametersOf(signal, unitStatus, onAllReady) })
    }

    private fun awaitClosestUnit(id: Long, signal: CancellationSignal) {
        val onUnitFound: (IotUnit) -> Unit = { unit ->
            if (!signal.isCanceled) listeners.forEach { it.onTapEvent(unit) }
        }
        // onUnitFound checks the signal again, so a unit found after the tap was replaced or after
        // logout reaches no listener.
        koin.get<AwaitClosestUnit>(parameters = { parametersOf(id, signal, onUnitFound) })
    }
}
