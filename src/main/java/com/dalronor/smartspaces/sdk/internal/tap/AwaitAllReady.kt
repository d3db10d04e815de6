/*
 * Every observer emission and the cancellation are reposted to the handler, so check and stop run
 * on the handler's thread. The done flag lets only the first of ready, cancel or timeout act. stop
 * unregisters everything, and onAllReady runs only when its caller's stop wins the compareAndSet.
 */
package com.dalronor.smartspaces.sdk.internal.tap

import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.HandlerWrapper
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Calls onAllReady (on the main thread) once the user is logged in and the unit controller is
 * Ready, unless cancelled or TIMEOUT passes first.
 */
internal class AwaitAllReady(
    private val cancellation: CancellationSignal,
    private val controller: ObservableData<UnitController.Status>,
    private val userStatus: ObservableData<UserManager.Status>,
    handlerWrapper: HandlerWrapper,
    private val onAllReady: () -> Unit
) {
    private val handler = handlerWrapper.createHandler()
    private val done = AtomicBoolean(false)
    /**
     * Typed Any? so that one instance can observe both sources and be removed from both.
     */
    private val observer: (Any?) -> Unit = { handler.post { check() } }
    private val onCancel: (Exception) -> Unit = { handler.post { stop() } }
    private val timeout = Runnable {
        Timber.d("Tap ignored: the SDK did not get ready")
        stop()
    }

    init {
        cancellation.onCancel(onCancel)
        handler.postDelayed(timeout, TIMEOUT)
        controller.observe(observer)
        userStatus.observe(observer)
    }

    private fun check() {
        if (done.get()) return
        Timber.d("Tap waits for user ${userStatus.value} and units ${controller.value}")
        // Both conditions are read from the current values rather than from the emission, so a
        // change in either source checks both.
        if (userStatus.value is UserManager.Status.Ready && controller.value == UnitController.Status.Ready) {
            // stop runs first, so onAllReady never runs once a timeout or cancel has already
            // finished.
            if (stop()) onAllReady()
        }
    }

    private fun stop(): Boolean {
        if (!done.compareAndSet(false, true)) return false
        handler.removeCallbacks(timeout)
        controller.removeObserver(observer)
        userStatus.removeObserver(observer)
        cancellation.removeOnCancel(onCancel)
        return true
    }

    companion object {
        const val TIMEOUT = 5000L
    }
}
