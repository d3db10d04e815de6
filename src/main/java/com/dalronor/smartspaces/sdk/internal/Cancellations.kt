package com.dalronor.smartspaces.sdk.internal

import com.dalronor.observable.Cancellation
import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.sdk.Cancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Follows this source until the cancellation fires; from then on the value is null and later
 * source values are ignored.
 */
internal fun <T> ObservableData<T>.nullOnCancelled(cancellation: Cancellation): ObservableData<T> {
    val result = MediatorObservableData<T>()
    result.addSource(this) { value ->
        if (!cancellation.isCancelled) result.value = value
    }
    // Set on cancellation so observers see null even if the source never emits again.
    cancellation.onCancelled { result.value = null }
    return result
}

/**
 * Runs the block in a coroutine on the main thread; cancelling the returned handle cancels the
 * coroutine.
 */
internal fun toCancelable(block: suspend () -> Unit): Cancelable {
    // GlobalScope ties the coroutine to no lifecycle. Only cancel() on the handle stops it.
    val job = GlobalScope.launch(Dispatchers.Main) { block() }
    return object : Cancelable {
        override fun cancel() {
            job.cancel()
        }
    }
}
