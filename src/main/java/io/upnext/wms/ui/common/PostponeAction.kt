/*
 * Runs an action at most once per interval and keeps the latest argument from calls that arrive
 * too soon.
 */
package io.upnext.wms.ui.common

import android.os.Handler
import android.os.SystemClock

class PostponeAction<T>(private var defaultInterval: Int = 1500, private val action: (T) -> Unit) {

    private val handler = Handler()
    private var lastTimeClicked: Long = 0
    private var lastArg: T? = null

    /**
     * With a 1500 ms interval, a call at 0 runs at once. Calls at 400 and 900 each reschedule a
     * single run at 1500, which uses the argument from 900.
     */
    fun call(arg: T) {
        lastArg = arg

        val timeElapsed = SystemClock.elapsedRealtime() - lastTimeClicked

        if (timeElapsed < defaultInterval) {
            // Each call inside the interval replaces the pending callback, so one runs, with
            // the last argument.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                lastTimeClicked = SystemClock.elapsedRealtime()
                action(lastArg!!)
            }, defaultInterval - timeElapsed)
            return
        }

        // This cancels any pending delayed run, so the action does not also run a second time with
        // the same argument.
        handler.removeCallbacksAndMessages(null)

        lastTimeClicked = SystemClock.elapsedRealtime()
        action(lastArg!!)

    }
}
