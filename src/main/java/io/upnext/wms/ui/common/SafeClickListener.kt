/*
 * Passes a click on only if at least the interval has passed since the last accepted click.
 */
package io.upnext.wms.ui.common

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Dropped clicks do not reset the window. With 1000 ms, clicks at 0, 600 and 1100 pass 0
        // and 1100.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
