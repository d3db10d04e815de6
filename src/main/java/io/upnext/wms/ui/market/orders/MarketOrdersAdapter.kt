/*
 * Paged orders list with four row kinds, chosen by each OrderItem's own type field.
 * getItemViewType returns that type and onCreateViewHolder inflates one layout per type.
 * onBindViewHolder fills section and order rows and makes the history row clickable; loading rows
 * get no binding. The list is diffed by id and then by full equality.
 */
package io.upnext.wms.ui.market.orders

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.spaceos.demo1.R
import io.upnext.wms.exception.UnknownViewHolderException
import io.upnext.wms.ui.common.ListViewPaginationAdapter

/**
 * Orders list: type 0 section header, 1 order, 2 "history" row, 3 loading placeholder.
 */
class MarketOrdersAdapter(
    private val orderListener: (OrderItem) -> Unit,
    private val historyListener: () -> Unit = {}
) : ListViewPaginationAdapter<OrderItem>(DiffCallback()) {

    // The item's own type is used as the view type. An OrderItem whose type lies outside 0..3
    // therefore makes onCreateViewHolder throw UnknownViewHolderException.
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SECTION_ITEM -> MarketSectionItemViewHolder(inflater.inflate(R.layout.vh_market_order_section_item, parent, false))
            ORDER_ITEM -> OrderViewHolder(inflater.inflate(R.layout.vh_market_order_item, parent, false))
            HISTORY_ITEM -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.vh_market_order_history_item, parent, false)) {}
            LOADING_ITEM -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.vh_market_order_loading_item, parent, false)) {}
            else -> throw UnknownViewHolderException("Unknown ViewHolder type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // History and loading rows use the same kind of anonymous holder, so the item's type tells
        // them apart. Only the history row gets a click listener.
        when (holder) {
            is MarketSectionItemViewHolder -> holder.bind(item)
            is OrderViewHolder -> holder.bind(item)
            else -> if (item.type == HISTORY_ITEM) holder.itemView.setOnClickListener { historyListener() }
        }
    }

    private inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: OrderItem) {
            itemView.findViewById<TextView>(R.id.orderMarketName).text = item.orderMarketName
            itemView.findViewById<TextView>(R.id.orderNumber).text =
                itemView.context.getString(R.string.market_orders_order_number, item.orderNumber)
            // A null orderDate leaves the date text empty. Otherwise the text shows both date and
            // time, formatted for the device's locale.
            itemView.findViewById<TextView>(R.id.orderDate).text = item.orderDate?.let {
                DateUtils.formatDateTime(itemView.context, it.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
            } ?: ""
            itemView.findViewById<TextView>(R.id.orderTotalPrice).text = item.orderTotalPriceWithCurrency
            itemView.setOnClickListener { orderListener(item) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        /**
         * Rows with the same id count as the same row moving or changing. areContentsTheSame
         * relies on OrderItem's equals, so a row is rebound only when that reports a difference.
         */
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem
    }

    companion object {
        const val SECTION_ITEM = 0
        const val ORDER_ITEM = 1
        const val HISTORY_ITEM = 2
        const val LOADING_ITEM = 3
    }
}
