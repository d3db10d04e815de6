package io.upnext.wms.extension

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard from whichever view of the activity holds the focus; does nothing when
 * it is not shown.
 */
fun hideKeyboard(activity: Activity) {
    // Falls back to the decor view when no view has focus, so there is still a window token to
    // pass.
    val windowToken = (activity.currentFocus ?: activity.window.decorView).windowToken
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A fragment that is no longer attached has no keyboard to hide, so nothing happens then.
 */
fun Fragment.hideKeyboard() {
    activity?.let { hideKeyboard(it) }
}

/**
 * This has the same JVM signature as Fragment.hideKeyboard(), hideKeyboard(Fragment), so it needs
 * its own JVM name to compile.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

/**
 * Dark icons, for a light status bar. Icon colour can only be changed from Android 6.0 on.
 */
fun setLightStatusBarIcon(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Light icons, for a dark status bar.
 */
fun setDarkStatusBarIcon(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = activity.window.decorView
        // Clears only the light-status-bar bit and keeps every other system UI flag already set.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
    activity.window.statusBarColor = color
}

/**
 * Lays the content out behind the status bar, which takes the given colour resource.
 */
fun setTranslucentStatusBar(activity: Activity, @ColorRes colorResId: Int) {
    activity.window.apply {
        // The status bar colour applies only when the translucent flag is cleared and the window
        // draws the system bar backgrounds, so both flags must be set first.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN puts content under the status bar; LAYOUT_STABLE keeps the insets
        // fixed when the bar's visibility changes.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = ContextCompat.getColor(activity, colorResId)
    }
}

/**
 * Lays the content out behind a fully transparent status bar.
 */
fun Activity.setTranslucentStatusBar() {
    setTranslucentStatusBar(this, android.R.color.transparent)
}
