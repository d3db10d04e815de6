/*
 * Pairs a row view with the shimmer inside it; showView and hideView post their change to the
 * view's queue, so visibility and animation switch together on the UI thread.
 */
package io.upnext.wms.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerLayoutViewHolder(val view: View, private var shimmer: ShimmerFrameLayout) :
    RecyclerView.ViewHolder(view) {

    fun startAnimation() {
        shimmer.startShimmer()
    }

    fun stopAnimation() {
        shimmer.stopShimmer()
    }

    fun showView() {
        view.post {
            view.visibility = View.VISIBLE
            startAnimation()
        }
    }

    fun hideView() {
        view.post {
            view.visibility = View.GONE
            stopAnimation()
        }
    }
}
