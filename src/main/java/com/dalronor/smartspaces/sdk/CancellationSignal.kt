package com.dalronor.smartspaces.sdk

import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable

/**
 * Lets the caller cancel an opening; the opening then fails with the given exception
 * (CanceledException by default). Only the first cancel counts.
 */
class CancellationSignal : Cancelable {

    /**
     * The list's lock also guards the first setting of exception, so cancel and onCancel cannot
     * race.
     */
    private val listeners = mutableListOf<(Exception) -> Unit>()

    @Volatile
    var exception: Exception? = null
        private set

    val isCanceled: Boolean
        get() = exception != null

    override fun cancel(exception: Exception) {
        // Listeners are copied and cleared under the lock but called outside it. Each runs once,
        // and a listener may call back into the signal.
        val toCall = synchronized(listeners) {
            if (this.exception != null) return
            this.exception = exception
            listeners.toList().also { listeners.clear() }
        }
        toCall.forEach { it(exception) }
    }

    /** Called once on cancel, at once if already cancelled. */
    internal fun onCancel(listener: (Exception) -> Unit) {
        val cancelled = synchronized(listeners) {
            // If already cancelled, the listener is not stored; it runs at once on the caller's
            // thread.
            exception ?: run {
                listeners.add(listener)
                null
            }
        }
        cancelled?.let(listener)
    }

    internal fun removeOnCancel(listener: (Exception) -> Unit) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}
