package io.upnext.wms.extension

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * Forms of [Context.dpToPx] for callers that hold a context or a view as an argument.
 */
fun dpToPx(context: Context, dp: Number): Float = context.dpToPx(dp)

fun dpToPx(view: View, dp: Number): Float = view.context.dpToPx(dp)

@JvmName("viewDpToPx")
fun View.dpToPx(dp: Number): Float = context.dpToPx(dp)

/**
 * Scaled pixels follow the user's font size setting as well as the screen density.
 */
fun View.spToPx(sp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)

/**
 * The forms below need no context: they use the density of the device's screen, truncated to whole
 * pixels. For example 56 dp is 168 px at a density of 3.0.
 */
val Int.dp: Int
    /**
     * The getter would compile to getDp(int), which clashes with the functions below, so it is
     * renamed. toInt truncates, so 1 dp at density 2.625 is 2 px.
     */
    @JvmName("dpOf") get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun getDp(dp: Int): Int = dp.dp

/**
 * Both getDp forms compile to getDp(int), so this one takes another JVM name.
 */
@JvmName("getDpOf")
fun Int.getDp(): Int = dp
