/*
 * Fades a view to full transparency over the given duration, and the plain function form is
 * exposed to Java as fadeOutView.
 */
package io.upnext.wms.ui.common

import android.view.View

fun View.fadeOut(duration: Long) {
    animate().alpha(0f).setDuration(duration).start()
}

@JvmName("fadeOutView")
fun fadeOut(view: View, duration: Long) = view.fadeOut(duration)
