/*
 * Adapter built on DataBindingAdapter in which every row's view type is the
 * vh_notification_list_item layout. DiffUtil matches rows by id and rebinds a row when the data
 * class's equality reports a change. getItemByPosition lets callers outside the adapter read a
 * row's holder.
 */
package io.upnext.wms.ui.notification

import androidx.recyclerview.widget.DiffUtil
import io.upnext.wms.R
import io.upnext.wms.ui.common.DataBindingAdapter

/**
 * Binds each notification to vh_notification_list_item; a row click goes to
 * [NotificationListViewModel.navigateToModule] through the binding.
 */
class NotificationListAdapter(viewModel: NotificationListViewModel) :
    DataBindingAdapter<NotificationDataHolder>(NotificationDiffCallback(), viewModel) {

    override fun getItemViewType(position: Int): Int = R.layout.vh_notification_list_item

    fun getItemByPosition(position: Int): NotificationDataHolder = getItem(position)
}

private class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationDataHolder>() {
    override fun areItemsTheSame(oldItem: NotificationDataHolder, newItem: NotificationDataHolder) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationDataHolder, newItem: NotificationDataHolder) =
        oldItem == newItem
}
