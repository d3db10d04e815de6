/*
 * Feeds a paged list of sections and plain items into a RecyclerView, giving each kind its own row
 * layout. getItemViewType picks the section layout only for Section entries, while null
 * placeholders and plain items share the item layout, so the casts in onBindViewHolder match what
 * onCreateViewHolder built for that type. Both holders fill an IconListItem from a SimpleListItem
 * and send clicks to the one listener passed to the constructor. getItemId and the diff callback
 * tell sections, items and placeholders apart by kind as well as by id.
 */
package io.upnext.wms.widget

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.extension.dp

class SectionedListAdapter(private val itemClickListener: (item: SimpleListItem) -> Unit) :
    PagedListAdapter<SectionedListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only in onCreateViewHolder, so a change reaches only rows created afterwards, and rows
     * already built keep the value they got.
     */
    var itemIconPlaceholderResId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // A section row stacks the separator above a full-width item row, and the holder keeps
            // both children so bind can reach them directly.
            VIEW_TYPE_SECTION -> {
                val separator = ListSectionSeparator(parent.context).apply {
                    setPadding(16.dp, 0, 16.dp, 0)
                }
                val iconListItem = IconListItem(parent.context).apply {
                    iconPlaceholderResId = itemIconPlaceholderResId
                    hasSecondaryIcon = true
                }
                val container = LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    addView(
                        separator,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    addView(
                        iconListItem,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
                SectionItemViewHolder(container, iconListItem, separator, itemClickListener)
            }
            else -> SimpleListItemViewHolder(IconListItem(parent.context).apply {
                // Plain items and placeholders use a bare IconListItem as the whole row, so it
                // needs its own full-width params.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                iconPlaceholderResId = itemIconPlaceholderResId
                hasSecondaryIcon = true
            }, itemClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for positions the PagedList has not loaded yet, and getItemViewType
        // gives those the item type, so the cast to SimpleListItemViewHolder holds and the row
        // shows the loading text.
        when (val item = getItem(position)) {
            is Section -> (holder as SectionItemViewHolder).bind(item)
            is SimpleListItem -> (holder as SimpleListItemViewHolder).bind(item)
            null -> (holder as SimpleListItemViewHolder).bind(null)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a Section, including a null placeholder, gets the item type.
        return if (getItem(position) is Section) {
            VIEW_TYPE_SECTION
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCurrentListChanged(currentList: PagedList<SectionedListItem>?) {
        super.onCurrentListChanged(currentList)
        // Rebinds every row after the list is swapped, in addition to the item updates the base
        // class sends.
        notifyDataSetChanged()
    }

    // Placeholders get ids below LOADING_ITEM_OFFSET, sections negated ids, so they don't clash with item ids
    override fun getItemId(position: Int): Long {
        // Example: an unloaded row at position 3 gets -1000 - 3 = -1003, a Section with id 5 gets
        // -5, and a plain item with id 5 keeps 5.
        val item = getItem(position) ?: return LOADING_ITEM_OFFSET - position
        return (if (item is Section) {
            item.id * -1L
        } else {
            (item as SimpleListItem).id
        })
    }

    /**
     * bind shows the section name in the separator and fills the row below from the SimpleListItem
     * the Section carries, so a click reports that item, not the section.
     */
    class SectionItemViewHolder(
        val root: View,
        val iconListItem: IconListItem,
        val separator: ListSectionSeparator,
        private val itemClickListener: (item: SimpleListItem) -> Unit
    ) : RecyclerView.ViewHolder(root) {
        fun bind(section: Section) {
            separator.setSectionName(section.name)
            val item = section.item
            iconListItem.apply {
                // Rebinding resets every field below, clearing the icon when no URL exists.
                iconSecondaryResId = io.upnext.wms.R.drawable.ic_keyboard_arrow_right_black_24dp
                // The lambda captures this bind's item, so rebinding the holder to another section
                // redirects the click.
                setOnClickListener {
                    itemClickListener.invoke(item)
                }
                if (item.photoUrl.mobile3x != null) iconUrl = item.photoUrl.mobile3x else {
                    clearIcon()
                    iconUrl = null
                }
                title = item.title
                subtitle = item.subtitle
                singleLine = item.isSingleLine
            }
        }
    }

    class SimpleListItemViewHolder(
        private val iconListItem: IconListItem,
        private val itemClickListener: (item: SimpleListItem) -> Unit
    ) : RecyclerView.ViewHolder(iconListItem) {
        /**
         * A null item stands for a position not loaded yet: the row is emptied, loses its click
         * listener and shows the loading string parsed as HTML.
         */
        fun bind(item: SimpleListItem?) {
            iconListItem.iconSecondaryResId =
                io.upnext.wms.R.drawable.ic_keyboard_arrow_right_black_24dp
            if (item != null) {
                // The listener is replaced on each bind and removed for placeholders.
                iconListItem.setOnClickListener {
                    itemClickListener.invoke(item)
                }
                // Clearing the icon when there is no mobile3x URL stops a recycled row from
                // keeping the previous item's image.
                if (item.photoUrl.mobile3x != null) iconListItem.iconUrl = item.photoUrl.mobile3x else {
                    iconListItem.clearIcon()
                    iconListItem.iconUrl = null
                }
                iconListItem.title = item.title
                iconListItem.subtitle = item.subtitle
                iconListItem.singleLine = item.isSingleLine
            } else {
                iconListItem.setOnClickListener(null)
                // Emptying the row first keeps nothing from the item this holder showed before
                // next to the loading text.
                clear()
                iconListItem.spanndedTitle =
                    Html.fromHtml(iconListItem.context.getString(R.string.community_list_loading))
            }
        }

        /**
         * Resets the icon, title and subtitle but not singleLine or the secondary icon, which bind
         * sets on every call.
         */
        fun clear() {
            iconListItem.apply {
                clearIcon()
                iconUrl = null
                title = ""
                subtitle = ""
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 1
        private const val VIEW_TYPE_ITEM = 0
        /**
         * areItemsTheSame matches only two entries of the same kind with equal ids, so a Section
         * and a SimpleListItem both with id 7 are different rows, and areContentsTheSame then uses
         * equals to decide whether a matched row must rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionedListItem>() {
            override fun areContentsTheSame(
                oldItem: SectionedListItem,
                newItem: SectionedListItem
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: SectionedListItem,
                newItem: SectionedListItem
            ): Boolean {
                return if (oldItem is SimpleListItem && newItem is SimpleListItem) {
                    oldItem.id == newItem.id
                } else {
                    oldItem is Section && newItem is Section && oldItem.id == newItem.id
                }
            }
        }
        /**
         * Placeholder ids count down from this base by position.
         */
        private const val LOADING_ITEM_OFFSET = -1000L
    }
}
