/*
 * Forwards a click to the wrapped listener only if the interval has passed since the last click
 * that was forwarded.
 */
package io.upnext.wms.ui.common

import android.os.SystemClock
import android.view.View

class SafeOnClickListener(private var defaultInterval: Int = 1000, private val onClickListener: View.OnClickListener) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Rejected clicks leave lastTimeClicked unchanged, so the window is always measured from
        // the last forwarded click.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onClickListener.onClick(v)
    }
}
