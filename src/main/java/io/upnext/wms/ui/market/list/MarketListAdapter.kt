/*
 * RecyclerView adapter for market rows. ListAdapter diffs each submitted list with
 * MarketDiffCallback, and each item's own type field serves as its view type. onCreateViewHolder
 * then inflates either a clickable market row or a loading row. Loading rows start their animation
 * when attached to the window and stop it when detached.
 */
package io.upnext.wms.ui.market.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R
import io.upnext.wms.exception.UnknownViewHolderException

class MarketListAdapter(private val clickListener: (MarketItem) -> Unit) :
    ListAdapter<MarketItem, RecyclerView.ViewHolder>(MarketDiffCallback()) {

    companion object {
        const val MARKET_ITEM = 0
        const val LOADING_ITEM = 1
    }

    /**
     * Any viewType other than MARKET_ITEM or LOADING_ITEM throws, so every submitted
     * MarketItem.type must be one of these two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MARKET_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_list_item, parent, false)
                MarketListItemViewHolder(view, clickListener)
            }
            LOADING_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_list_loading_item, parent, false)
                MarketListLoadingItemViewHolder(view)
            }
            else -> throw UnknownViewHolderException("Unknown ViewHolder type: $viewType")
        }
    }

    /**
     * Only market rows are bound, since loading rows carry no data. The cast relies on
     * getItemViewType having produced the holder from the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItem(position).type) {
            MARKET_ITEM -> {
                (holder as MarketListItemViewHolder).bind(getItem(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Animation is tied to attach and detach rather than to bind, so a loading row animates only
     * while it is on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is MarketListLoadingItemViewHolder -> holder.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is MarketListLoadingItemViewHolder -> holder.stopAnimation()
        }
    }

    private class MarketDiffCallback : DiffUtil.ItemCallback<MarketItem>() {

        override fun areItemsTheSame(
            oldItem: MarketItem,
            newItem: MarketItem
        ): Boolean {
            // Identity is marketId alone. Loading rows keep the default 0, so two loading rows, or
            // a loading row and a market with id 0, count as the same item.
            return oldItem.marketId == newItem.marketId
        }

        override fun areContentsTheSame(
            oldItem: MarketItem,
            newItem: MarketItem
        ): Boolean {
            // Data-class equality compares every field, including type, so a change to any of them
            // rebinds the row.
            return oldItem == newItem
        }
    }
}
