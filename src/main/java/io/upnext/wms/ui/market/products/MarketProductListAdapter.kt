/*
 * Feeds a RecyclerView a flat, mixed list of category headers, product rows and info rows, and
 * picks a holder from each item's type constant. setData replaces the whole list and stores the
 * cardsAvailable flag that every product bind receives. It also rebuilds the position-to-category
 * index that getItemCategory reads, and updateRearrangedData reuses the last stored flag. Stable
 * ids come from itemId hashes, and findPositionById maps an id back to its position.
 */
package io.upnext.wms.ui.market.products

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R
import io.upnext.wms.exception.UnknownViewHolderException

class MarketProductListAdapter(private val productItemListener: MarketProductItemViewHolder.MarketProductItemOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<Item> = ArrayList()
    private val itemCategory = SparseArray<CategoryItem>()
    private var cardsAvailable: Boolean = true

    init {
        // This is called in init because RecyclerView rejects a stable-id change once observers
        // are registered.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CATEGORY_ITEM -> MarketProductCategoryItemViewHolder(inflater.inflate(R.layout.vh_market_product_category_item, parent, false))
            PRODUCT_ITEM -> MarketProductItemViewHolder(inflater.inflate(R.layout.vh_market_product_item, parent, false), productItemListener)
            AVAILABLE_ITEM -> MarketProductAvailbaleItemViewHolder(inflater.inflate(R.layout.vh_market_product_available_item, parent, false))
            else -> throw UnknownViewHolderException("Unknown ViewHolder type: $viewType")
        }
    }

    override fun getItemId(position: Int): Long {
        return items[position].itemId.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The casts rely on getItemViewType and onCreateViewHolder using the same type constant
        // for a position, and an unknown type binds nothing.
        when (item.type) {
            CATEGORY_ITEM -> (holder as MarketProductCategoryItemViewHolder).bind(item as CategoryItem)
            PRODUCT_ITEM -> (holder as MarketProductItemViewHolder).bind(item as ProductItem, cardsAvailable)
            AVAILABLE_ITEM -> (holder as MarketProductAvailbaleItemViewHolder).bind(item as AvailableItem)
        }
    }

    fun updateRearrangedData(newItems: List<Item>) {
        setData(newItems, cardsAvailable)
    }

    fun setData(newItems: List<Item>, cardsAvailable: Boolean) {
        this.cardsAvailable = cardsAvailable

        // The old size is captured before clear so that the removal notification covers every
        // previous row.
        val removedItemCount = items.size
        items.clear()
        notifyItemRangeRemoved(0, removedItemCount)

        items.addAll(newItems)

        itemCategory.clear()

        // Map every position to the nearest category header above it
        if (newItems.isNotEmpty()) {
            // Positions before the first header get no entry, so getItemCategory returns null for
            // them. For example, [Cat A, P, P, Cat B, P] maps positions 0–2 to A and 3–4 to B.
            var category: CategoryItem? = null
            for (i in newItems.indices) {
                if (items[i] is CategoryItem) {
                    category = items[i] as CategoryItem
                }
                if (category != null) {
                    itemCategory.put(i, category)
                }
            }
        }

        notifyItemRangeInserted(0, newItems.size)
    }

    /**
     * The first match wins, and the method returns NO_POSITION (-1) when no item has this id.
     */
    fun findPositionById(id: String): Int {
        items.forEachIndexed { index, item ->
            if (item.itemId == id) {
                return index
            }
        }

        return RecyclerView.NO_POSITION
    }

    fun getItemCategory(position: Int): CategoryItem? {
        return itemCategory[position]
    }
}
