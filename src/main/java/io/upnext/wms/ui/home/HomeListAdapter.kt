/*
 * Adapts HomeListItem rows for the home list on top of the paging base adapter. It maps each row's
 * type code to a layout and diffs rows by itemId.
 */
package io.upnext.wms.ui.home

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import io.upnext.wms.R
import io.upnext.wms.ui.common.PaginationDataBindingAdapter

class HomeListAdapter(viewModel: ViewModel) : PaginationDataBindingAdapter<HomeListItem>(HomeItemDiffCallback(), viewModel) {

    init {
        // Stable ids come from getItemId, so equal itemIds always give equal ids.
        setHasStableIds(true)
    }

    companion object {
        const val NEWS_ITEM = 0
        const val CATEGORY_ITEM = 1
        const val LOADING_ITEM = 2
        const val HEADER_ITEM = 3
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item.itemId.hashCode().toLong()
    }

    /**
     * The layout resource id serves as the view type, and any type code other than the four
     * constants throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item.type) {
            HEADER_ITEM -> R.layout.vh_home_header_item
            CATEGORY_ITEM -> R.layout.vh_home_categories_item
            NEWS_ITEM -> R.layout.vh_home_news_item
            LOADING_ITEM -> R.layout.vh_home_loading_item
            else -> throw RuntimeException("Unknown view type")
        }
    }
}

private class HomeItemDiffCallback : DiffUtil.ItemCallback<HomeListItem>() {
    override fun areItemsTheSame(oldItem: HomeListItem, newItem: HomeListItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    /**
     * Rows with the same itemId are redrawn only when equals reports a difference.
     */
    override fun areContentsTheSame(oldItem: HomeListItem, newItem: HomeListItem): Boolean {
        return oldItem == newItem
    }
}
