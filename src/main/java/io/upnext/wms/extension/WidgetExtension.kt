/*
 * Helpers that pass TypedArray attribute values to a callback, plus a Boolean visibility property
 * for views.
 */
package io.upnext.wms.extension

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.View

fun TypedArray.setResourceById(index: Int, ifSet: (Int) -> Unit) {
    // Only ids above zero reach the callback, so the -1 default for an unset attribute is skipped.
    getResourceId(index, -1).takeIf { it > 0 }?.let(ifSet)
}

fun TypedArray.setBooleanById(index: Int, callback: (Boolean) -> Unit) {
    callback.invoke(getBoolean(index, false))
}

fun TypedArray.setStringById(index: Int, ifSet: (String) -> Unit) {
    getString(index).takeIf { !it.isNullOrBlank() }?.let(ifSet)
}

fun TypedArray.setDrawableById(index: Int, ifSet: (Drawable) -> Unit) {
    getDrawable(index)?.let(ifSet)
}

fun TypedArray.setColorById(index: Int, ifSet: (Int) -> Unit) {
    // Unlike the resource, string and drawable readers, this always calls back, with 0 when the
    // color is unset.
    ifSet(getColor(index, 0))
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
        visibility = if(value) View.VISIBLE else View.GONE
    }
