package io.upnext.wms.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object HideKeyboardUtil {

    /**
     * Hides the soft keyboard of the window that holds [view]; the view itself need not have the
     * focus.
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
