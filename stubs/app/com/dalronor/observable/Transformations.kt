// Stand-in for the maker's com.dalronor.observable library (not served by any registry):
// derived ObservableData (map, mapNotNull, switchNotNull) and observation helpers.
package com.dalronor.observable

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object Transformations {

    /** Every source value (null included) mapped; active only while the result is observed. */
    fun <X, Y> map(source: ObservableData<X>, mapper: (X?) -> Y?): ObservableData<Y> {
        val result = MediatorObservableData<Y>()
        result.addSource(source) { x -> result.value = mapper(x) }
        return result
    }

    /** Calls [callback] with each non-null value until [cancellation] fires. */
    fun <T : Any> ObservableData<out T?>.observeNotNull(cancellation: Cancellation, callback: (T) -> Unit) {
        if (cancellation.isCancelled) return
        val observer: (T?) -> Unit = { value -> if (value != null && !cancellation.isCancelled) callback(value) }
        observe(observer)
        cancellation.onCancelled { removeObserver(observer) }
    }

    /** Non-null values mapped by [mapper]; the link to this source is dropped when [cancellation] fires. */
    fun <T : Any, R> ObservableData<out T?>.mapNotNull(cancellation: Cancellation, mapper: (T) -> R): ObservableData<R> {
        val source = this
        val result = MediatorObservableData<R>()
        if (cancellation.isCancelled) return result
        result.addSource(source) { value: T? -> if (value != null) result.value = mapper(value) }
        cancellation.onCancelled { result.removeSource(source) }
        return result
    }

    /**
     * Follows the ObservableData that [callback] returns for the latest non-null value of this
     * source; everything is detached when [cancellation] fires.
     */
    fun <T : Any, R> ObservableData<out T?>.switchNotNull(
        cancellation: Cancellation,
        callback: (T) -> ObservableData<R>
    ): ObservableData<R> {
        val source = this
        val result = MediatorObservableData<R>()
        if (cancellation.isCancelled) return result
        val current = AtomicReference<ObservableData<R>?>(null)
        result.addSource(source) { value: T? ->
            if (value != null && !cancellation.isCancelled) {
                val next = callback(value)
                val previous = current.getAndSet(next)
                if (previous !== next) {
                    previous?.let { result.removeSource(it) }
                    result.addSource(next) { r -> result.value = r }
                }
            }
        }
        cancellation.onCancelled {
            result.removeSource(source)
            current.getAndSet(null)?.let { result.removeSource(it) }
        }
        return result
    }

    /**
     * Blocks until this holds a non-null value and returns it, or returns null after the timeout.
     * Do not call it on the thread that sets the value.
     */
    fun <T : Any> ObservableData<out T?>.observeNotNullSync(timeout: Long, unit: TimeUnit): T? {
        val latch = CountDownLatch(1)
        val found = AtomicReference<T?>(null)
        val observer: (T?) -> Unit = { value ->
            if (value != null && found.compareAndSet(null, value)) latch.countDown()
        }
        observe(observer)
        try {
            latch.await(timeout, unit)
        } finally {
            removeObserver(observer)
        }
        return found.get()
    }
}
