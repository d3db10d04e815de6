/*
 * Shows the order detail rows in a RecyclerView and picks a layout and holder for each row by its
 * type id. setData replaces the whole backing list. updateStatusItem re-binds only the status row,
 * whose holder reads the clock on each bind. The same type value drives getItemViewType,
 * onCreateViewHolder and onBindViewHolder, which keeps each holder matched to its item class.
 */
package io.upnext.wms.ui.market.orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.exception.UnknownViewHolderException

class MarketOrderProductsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val items = arrayListOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Layouts are inflated without attaching to the parent, since RecyclerView attaches them
        // itself. A type outside the three ids throws.
        return when (viewType) {
            PRODUCT_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_order_details_product_item, parent, false)
                MarketOrderDetailsProductViewHolder(view)
            }

            SUMMARY_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_order_details_summary_item, parent, false)
                MarketOrderDetailsSummaryViewHolder(view)
            }

            STATUS_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_order_details_status_item_waiting_time, parent, false)
                MarketOrderDetailsStatusViewHolder(view)
            }

            else -> throw UnknownViewHolderException("Unknown ViewHolder type: $viewType")
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The casts hold because the holder was created for the type that getItemViewType returned
        // for this position. Any other type binds nothing.
        when (item.type) {
            PRODUCT_ITEM -> {
                val productViewHolder: MarketOrderDetailsProductViewHolder = holder as MarketOrderDetailsProductViewHolder
                productViewHolder.bind(item as ProductItem)
            }
            SUMMARY_ITEM -> {
                val summaryViewHolder: MarketOrderDetailsSummaryViewHolder = holder as MarketOrderDetailsSummaryViewHolder
                summaryViewHolder.bind(item as SummaryItem)
            }
            STATUS_ITEM -> {
                val statusViewHolder: MarketOrderDetailsStatusViewHolder = holder as MarketOrderDetailsStatusViewHolder
                statusViewHolder.bind(item as StatusItem)
            }
        }
    }

    /**
     * The list is cleared and refilled before a full notify, so every visible row is bound again.
     */
    fun setData(newItems: List<Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Notifies only the first status row, so its countdown is recomputed from the current time
     * while the product rows stay as they are.
     */
    fun updateStatusItem() {
        val statusItem: StatusItem = (items.firstOrNull { it.type == STATUS_ITEM }) as StatusItem
        val statusItemIndex = items.indexOf(statusItem)
        notifyItemChanged(statusItemIndex)
    }
}
