package io.upnext.wms.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import io.upnext.wms.R

/**
 * Puts a centred message over a container whose list has nothing to show.
 */
object EmptyViewUtils {

    /**
     * A second call only replaces the message.
     */
    @JvmStatic
    fun showEmptyView(container: ViewGroup, @StringRes message: Int) {
        val emptyView = container.findViewById<View>(R.id.empty_view_overlay)
            ?: LayoutInflater.from(container.context).inflate(R.layout.view_empty, container, false).also {
                container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        emptyView.findViewById<TextView>(R.id.empty_view_message).setText(message)
    }

    @JvmStatic
    fun hideEmptyView(container: ViewGroup) {
        container.findViewById<ViewGroup>(R.id.empty_view_overlay)?.let(container::removeView)
    }
}
