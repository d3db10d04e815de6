package io.upnext.wms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** This view and every view below it. */
fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** The nearest view at or above [v] that takes clicks: the row holding it. */
fun rowOf(v: View): View {
    var row = v
    // Climbs until a view has a click listener or its parent is not a View; when nothing takes
    // clicks, the topmost view is returned.
    while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
    return row
}

/** The texts shown at or below [v]. */
fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
