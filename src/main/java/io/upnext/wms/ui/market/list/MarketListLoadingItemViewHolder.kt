/*
 * Holds the placeholder row shown while markets load; its two methods start and stop the shimmer
 * effect on the row's shimmer container.
 */
package io.upnext.wms.ui.market.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import io.upnext.wms.R

class MarketListLoadingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun startAnimation() {
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).startShimmer()
    }

    fun stopAnimation() {
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).stopShimmer()
    }

}
