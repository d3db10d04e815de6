// Stand-in for the maker's com.dalronor.observable library (not served by any registry):
// a one-shot cancellation signal with callbacks.
package com.dalronor.observable

/**
 * Becomes cancelled once, on [cancel]. Callbacks registered with [onCancelled] run then, or at
 * once if it is already cancelled.
 */
class Cancellation {

    private val callbacks = mutableListOf<() -> Unit>()

    @Volatile
    var isCancelled: Boolean = false
        private set

    fun onCancelled(callback: () -> Unit) {
        synchronized(callbacks) {
            if (!isCancelled) {
                callbacks.add(callback)
                return
            }
        }
        callback()
    }

    fun cancel() {
        val toRun = synchronized(callbacks) {
            if (isCancelled) return
            isCancelled = true
            callbacks.toList().also { callbacks.clear() }
        }
        toRun.forEach { it() }
    }
}
