package io.upnext.wms.util

import android.view.LayoutInflater
import android.view.ViewGroup
import io.upnext.wms.R

/**
 * Covers a container with a centred progress indicator that also swallows touches to the content
 * under it.
 */
object LoaderUtil {

    /**
     * Showing it again while it is shown adds nothing.
     */
    @JvmStatic
    fun showLoader(container: ViewGroup) {
        if (container.findViewById<ViewGroup>(R.id.loader_overlay) != null) return
        val loader = LayoutInflater.from(container.context).inflate(R.layout.view_loader, container, false)
        container.addView(loader, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    @JvmStatic
    fun hideLoader(container: ViewGroup) {
        container.findViewById<ViewGroup>(R.id.loader_overlay)?.let(container::removeView)
    }
}
