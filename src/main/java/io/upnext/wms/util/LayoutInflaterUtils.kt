package io.upnext.wms.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object LayoutInflaterUtils {

    /**
     * Inflates with the parent's layout params but does not attach; the caller adds the view.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutResId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
