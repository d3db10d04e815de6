/*
 * Picks one of three row layouts for the menu list from each MenuListItem's type code and diffs
 * items for DataBindingAdapter.
 */
package io.upnext.wms.ui.menu

import androidx.recyclerview.widget.DiffUtil
import io.upnext.wms.R
import io.upnext.wms.ui.common.DataBindingAdapter

class MenuListAdapter(viewModel: MenuViewModel) :
    DataBindingAdapter<MenuListItem>(diffCallback = MenuItemDiffCallback(), viewModel = viewModel) {

    /**
     * The layout id doubles as the view type, so an item of type 1 gets vh_menu_user_item; any
     * code other than 0, 1 or 2 throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        MENU_ITEM -> R.layout.vh_menu_list_item
        USER_ITEM -> R.layout.vh_menu_user_item
        LOGOUT_ITEM -> R.layout.vh_menu_log_out_item
        else -> throw RuntimeException("Unknown view type")
    }

    companion object {
        const val MENU_ITEM: Int = 0
        const val USER_ITEM: Int = 1
        const val LOGOUT_ITEM: Int = 2
    }

    private class MenuItemDiffCallback : DiffUtil.ItemCallback<MenuListItem>() {
        /**
         * Rows match by itemId; full equality then decides whether a matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: MenuListItem, newItem: MenuListItem): Boolean {
            return (oldItem.itemId == newItem.itemId)
        }

        override fun areContentsTheSame(oldItem: MenuListItem, newItem: MenuListItem): Boolean {
            return (oldItem == newItem)
        }
    }
}
