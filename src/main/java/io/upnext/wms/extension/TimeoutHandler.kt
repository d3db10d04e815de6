/*
 * Handler on the creating thread's Looper that calls a weakly referenced callback when it receives
 * a CHECK_TIMEOUT message and ignores all others.
 */
package io.upnext.wms.extension

import android.os.Handler
import android.os.Message

import java.lang.ref.WeakReference

internal class TimeoutHandler(onTimeout: () -> Unit): Handler() {

    private val onTimeoutRef = WeakReference(onTimeout)

    override fun handleMessage(msg: Message?) {
        if (msg?.what == CHECK_TIMEOUT)
            onTimeoutRef.get()?.invoke()
    }

    companion object {
        const val CHECK_TIMEOUT = 1
    }
}
