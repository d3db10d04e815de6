/*
 * Shows the order screen as one RecyclerView list of mixed rows, where each Item's type constant
 * picks both the layout and the holder that binds it. setData replaces the list whole. The update
 * and remove methods then edit it in place, finding rows by type or by product configuration id
 * and notifying only the changed positions. getNotes and getSelectedCreditCard read back what the
 * notes and payments holders wrote into their items, so those rows must be in the list.
 */
package io.upnext.wms.ui.market.createorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.exception.UnknownViewHolderException
import io.upnext.wms.extension.toPriceWithCurrencySymbol

class MarketCreateOrderAdapter(
    private val onClickListener: (ProductItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list and every method indexes into it, so any position reported to
     * RecyclerView must match it.
     */
    private val items = arrayListOf<Item>()

    /**
     * Any viewType outside the six constants throws, so each Item type must have a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PRODUCT_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_create_order_product_item, parent, false)
                MarketCreateOrderProductViewHolder(view, onClickListener)
            }

            SUMMARY_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_create_order_summary_item, parent, false)
                MarketCreateOrderSummaryViewHolder(view)
            }

            NOTES_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_create_order_notes_item, parent, false)
                MarketCreateOrderNotesViewHolder(view)
            }

            PAYMENTS_ITEM -> {
                val view = inflater.inflate(R.layout.vh_market_create_order_payments_item, parent, false)
                MarketCreateOrderPaymentsViewHolder(view)
            }

            UNAVAILABLE_ITEM -> {
                val view = inflater.inflate(
                    R.layout.vh_market_create_order_unavailable_item,
                    parent,
                    false
                )
                MarketCreateOrderUnAvailableViewHolder(view)
            }

            WAITING_TIME_ITEM -> {
                val view = inflater.inflate(
                    R.layout.vh_market_create_order_product_waiting_time_item,
                    parent,
                    false
                )
                MarketCreateOrderWaitingTimeViewHolder(view)
            }

            else -> throw UnknownViewHolderException("Unknown ViewHolder type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            // These casts hold only while an item's type value agrees with its class and with the
            // holder created for that type.
            PRODUCT_ITEM -> (holder as MarketCreateOrderProductViewHolder).bind(item as ProductItem)
            SUMMARY_ITEM -> (holder as MarketCreateOrderSummaryViewHolder).bind(item as SummaryItem)
            NOTES_ITEM -> (holder as MarketCreateOrderNotesViewHolder).bind(item as NotesItem)
            PAYMENTS_ITEM -> (holder as MarketCreateOrderPaymentsViewHolder).bind(item as PaymentsItem)
            UNAVAILABLE_ITEM -> (holder as MarketCreateOrderUnAvailableViewHolder).bind(item as UnAvailableItem)
            WAITING_TIME_ITEM -> (holder as MarketCreateOrderWaitingTimeViewHolder).bind(item as WaitingTimeItem)
        }
    }

    /**
     * Replaces every row and redraws the whole list, since no per-position changes are worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newItems: List<Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Counts product rows whose isAvailable flag is false; the flag is whatever was last stored on
     * the item, for example by isItemAvailbleAtThisMoment.
     */
    private fun countUnAvailableProducts(items: List<Item>): Int =
        items
            .filter { it.type == PRODUCT_ITEM }
            .withIndex()
            .count {
                val item = it.value

                val productItem = item as ProductItem
                productItem.isAvailable.not()
            }

    /**
     * Adds an unavailable banner when some product is unavailable and none is shown, and removes
     * it when no product is unavailable. For example, with rows [waiting time, product, summary]
     * and one unavailable product, the banner goes in at index 1. When the count drops to zero,
     * index 1 is removed, which assumes the banner still sits there. An empty list is left
     * untouched.
     */
    private fun updateUnAvailableItem(unAvailableCount: Int) {
        if (items.size > 0) {
            val currentUnAvailableItem =
                items.take(items.size).any { it.type == UNAVAILABLE_ITEM }

            // the unavailable item goes right after the waiting time item, if there is one
            val positionWaitingTimeItem = if (items.any { it.type == WAITING_TIME_ITEM }) 1 else 0
            if (unAvailableCount > 0) {
                if (!currentUnAvailableItem) {
                    items.add(positionWaitingTimeItem, UnAvailableItem())
                    notifyItemInserted(positionWaitingTimeItem)
                } else {
                    // do nothing
                }
            } else {
                if (currentUnAvailableItem) {
                    items.removeAt(positionWaitingTimeItem)
                    notifyItemRemoved(positionWaitingTimeItem)
                } else {
                    // do nothing
                }
            }
        }
    }

    /**
     * Recounts from the current list, so call it after availability flags or product rows change.
     */
    fun updateUnAvailableItem() {
        updateUnAvailableItem(countUnAvailableProducts(items))
    }

    fun updateSummaryItem(totalOrderPrice: Double, currencyCode: String?) {
        // Expects a summary row to exist; with none, the cast of null fails. A null currencyCode
        // falls back to the no-argument formatter.
        val item = items.firstOrNull { it.type == SUMMARY_ITEM } as SummaryItem
        val indexOfSummaryItem = items.indexOf(item)
        item.totalPrice = totalOrderPrice
        item.totalPriceWithCurrencySymbol = currencyCode?.let { totalOrderPrice.toPriceWithCurrencySymbol(it) } ?: totalOrderPrice.toPriceWithCurrencySymbol()
        notifyItemChanged(indexOfSummaryItem)
    }

    fun updatePaymentsItem(cards: List<CreditCard>) {
        val item = items.firstOrNull { it.type == PAYMENTS_ITEM } as PaymentsItem
        val indexOfPaymentsItem = items.indexOf(item)
        // Adds to the cards the row already holds instead of replacing them, and clears the
        // loading flag so the rebound holder shows the list.
        item.cards.addAll(cards)
        item.isLoading = false
        notifyItemChanged(indexOfPaymentsItem)
    }

    fun getNotes(): String {
        val item = items.firstOrNull { it.type == NOTES_ITEM } as NotesItem
        return item.notes
    }

    /**
     * Returns the first card flagged isSelected, or null if none is; like getNotes, it needs its
     * row to be present.
     */
    fun getSelectedCreditCard(): CreditCard? {
        val item = items.firstOrNull { it.type == PAYMENTS_ITEM } as PaymentsItem
        return item.cards.firstOrNull { it.isSelected }
    }

    /**
     * Matches by configuration id rather than object identity, so a copy of the item still finds
     * its row. Only the first match is removed, and a null or unmatched item changes nothing.
     */
    fun removeItem(item: ProductItem?) {
        if (item != null) {
            val position =
                items
                    .indexOfFirst {
                        if (it is ProductItem) {
                            item.productConfiguration.configurationId == it.productConfiguration.configurationId
                        } else false
                    }

            if (position != -1) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Leaves the list unchanged and only rebinds the matching row, so the caller must already have
     * updated the ProductItem held in the list.
     */
    fun upgradeItem(item: ProductItem?) {
        if (item != null) {
            val position =
                items
                    .indexOfFirst {
                        if (it is ProductItem) {
                            item.productConfiguration.configurationId == it.productConfiguration.configurationId
                        } else false
                    }

            if (position != -1) {
                notifyItemChanged(position)
            }
        }
    }
}
