/*
 * Helpers that build, style and show Snackbars anchored to a view, returning the shown Snackbar so
 * a caller can keep it for dismissSnackbar. Every builder passes through setupSnackbarView, which
 * sets margins and a background drawable. Generic-failure bars with a retry listener stay up until
 * dismissed; the others last LENGTH_LONG with the given or default text.
 */
package io.upnext.wms.extension

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import io.upnext.wms.R

/**
 * LENGTH_INDEFINITE keeps the bar up until the action is tapped or it is dismissed, so the caller
 * decides when it goes.
 */
fun showSnackbarGenericFailure(
    view: View,
    onRetryListener: View.OnClickListener
) =
    Snackbar
        .make(view, R.string.error_message_request_generic_failure, Snackbar.LENGTH_INDEFINITE)
        .setupSnackbarView(R.drawable.snackbar_failure_background)
        .setAction(R.string.snackbar_retry_label, onRetryListener)
        .setActionTextColor(Color.parseColor("#ffffff"))
        .apply { show() }

fun showSnackbarGenericFailure(view: View) = showSnackbarGenericFailure(view, null as String?)

/**
 * A non-null text is shown as given, even when empty; only null falls back to the generic failure
 * string resource.
 */
fun showSnackbarGenericFailure(view: View, text: String?) = text?.let {
    Snackbar.make(view, it, Snackbar.LENGTH_LONG).setupSnackbarView(R.drawable.snackbar_failure_background)
        .apply { show() }
} ?: Snackbar
    .make(view, R.string.error_message_request_generic_failure, Snackbar.LENGTH_LONG)
    .setupSnackbarView(R.drawable.snackbar_failure_background)
    .apply { show() }

/**
 * Receiver forms of the three functions above, with this view as the anchor.
 */
@JvmName("showSnackbarGenericFailureOn")
fun View.showSnackbarGenericFailure(onRetryListener: View.OnClickListener) =
    showSnackbarGenericFailure(this, onRetryListener)

@JvmName("showSnackbarGenericFailureOn")
fun View.showSnackbarGenericFailure() = showSnackbarGenericFailure(this)

@JvmName("showSnackbarGenericFailureOn")
fun View.showSnackbarGenericFailure(text: String?) = showSnackbarGenericFailure(this, text)

/**
 * message is a string resource id; the room above the navigation bar comes from the bottom margin
 * built from 64 in setupSnackbarView.
 */
fun showSuccessSnackBarAboveNavigationBar(view: View, message: Int) =
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setupSnackbarView(R.drawable.snackbar_success_background)
        .apply { show() }

fun showFailureSnackBarAboveNavigationBar(view: View, message: Int) =
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setupSnackbarView(R.drawable.snackbar_failure_background)
        .apply { show() }

fun showFailureSnackBarAboveNavigationBar(view: View, message: String) =
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setupSnackbarView(R.drawable.snackbar_failure_background)
        .apply { show() }

fun Snackbar.setupSnackbarView(@DrawableRes backgroundResId: Int) =
    apply {

        // The match is on the exact class, so a LayoutParams subclass takes the else branch and is
        // cast to FrameLayout.LayoutParams.
        val params = view.layoutParams.let { layoutParams ->
            when (layoutParams.javaClass) {
                CoordinatorLayout.LayoutParams::class.java ->
                    layoutParams as CoordinatorLayout.LayoutParams
                LinearLayout.LayoutParams::class.java ->
                    layoutParams as LinearLayout.LayoutParams
                RelativeLayout.LayoutParams::class.java ->
                    layoutParams as RelativeLayout.LayoutParams
                else ->
                    layoutParams as FrameLayout.LayoutParams
            }.also {
                it.leftMargin = context.dpToPx(8).toInt()
                it.rightMargin = context.dpToPx(8).toInt()
                it.topMargin = context.dpToPx(8).toInt()
                it.bottomMargin = context.dpToPx(64).toInt()
            }
        }

        // Reassigning layoutParams makes the view lay itself out again with the new margins.
        view.layoutParams = params
        view.background = ContextCompat.getDrawable(context, backgroundResId)
    }

/**
 * A null snackbar is ignored.
 */
fun dismissSnackbar(snackbar: Snackbar?) {
    snackbar?.dismiss()
}
