/*
 * Wraps an action so that calls arriving within the interval (1500 ms by default) of the last
 * accepted call are dropped.
 */
package io.upnext.wms.ui.common

import android.os.SystemClock

class DebounceAction<T : Any>(private var defaultInterval: Int = 1500,
                              private val action: (T?) -> Unit) {

    private var lastTimeClicked: Long = 0

    fun call(arg: T?) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval)
            return

        lastTimeClicked = SystemClock.elapsedRealtime()
        action(arg)
    }
}
