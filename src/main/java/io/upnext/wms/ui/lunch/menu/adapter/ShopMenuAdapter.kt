/*
 * Feeds a RecyclerView from a flat list of view models, where each model's type code picks a
 * category row (0) or a shop item row (1). getItemViewType returns that code. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts both the holder and the model by the
 * same code.
 */
package io.upnext.wms.ui.lunch.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R
import io.upnext.wms.exception.UnknownViewHolderException

@Deprecated("")
class ShopMenuAdapter(private val shopItemListener: ShopItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<ShopItemViewModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // 0 = category row, 1 = shop item row
        return when (viewType) {
            0 -> ShopCategoryViewHolder(inflater.inflate(R.layout.vh_shop_category_item, parent, false))
            1 -> ShopItemViewHolder(inflater.inflate(R.layout.vh_shop_item, parent, false), shopItemListener)
            else -> throw UnknownViewHolderException("Unknown ShopMenuAdapter UnitViewHolder type: $viewType")
        }
    }

    override fun getItemCount() = items.size

    /**
     * The type comes from the model itself, so any code other than 0 or 1 makes onCreateViewHolder
     * throw.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewModel = items[position]
        // Type 0 must be a ShopCategoryItemViewModel and type 1 a ShopItemDetailsViewModel,
        // otherwise the cast fails.
        when (itemViewModel.type) {
            0 -> {
                (holder as ShopCategoryViewHolder).populateView(itemViewModel as ShopCategoryItemViewModel)
            }
            1 -> {
                (holder as ShopItemViewHolder).populateView(itemViewModel as ShopItemDetailsViewModel)
            }
        }
    }

    /**
     * Copies the references into the adapter's own list and redraws every row, so later changes to
     * newItems stay unseen until setData is called again.
     */
    fun setData(newItems: List<ShopItemViewModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

}
