package io.upnext.wms.extension

import android.content.Context

/**
 * Converts density-independent pixels to pixels for this context's screen density.
 */
fun Context.dpToPx(dp: Number): Float = dp.toFloat() * resources.displayMetrics.density
