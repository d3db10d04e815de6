/*
 * LiveData helpers: setTimeout mirrors a source through a MediatorLiveData and calls onTimeout
 * through TimeoutHandler unless a value arrives first; the other three read a possibly null
 * LiveData's current value and answer false when it is missing.
 */
package io.upnext.wms.extension

import android.os.Message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.setTimeout(timeout: Long, onTimeout: () -> Unit): LiveData<T> {

    val handler = TimeoutHandler(onTimeout)

    return MediatorLiveData<T>().also {

        it.addSource(this) { data ->
            it.value = data
            handler.removeMessages(TimeoutHandler.CHECK_TIMEOUT)
        }

        // The timer starts here, when the wrapper is built, not when an observer attaches;
        // Handler() needs a Looper on the calling thread.
        handler.sendMessageDelayed(Message.obtain(handler, TimeoutHandler.CHECK_TIMEOUT), timeout)
    }
}

fun LiveData<String>?.isNotEmptyLiveData(): Boolean =
    this?.let { it.value?.isNotEmpty() } ?: false

fun <T> LiveData<List<T>>?.isNotEmptyList(): Boolean =
    this?.let { it.value?.isNotEmpty() } ?: false

fun LiveData<Boolean>?.isTrue(): Boolean =
    !(this == null || this.value == null) && this.value == true
