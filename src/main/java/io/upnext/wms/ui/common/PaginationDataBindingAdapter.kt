/*
 * Shows a list through data binding and asks for the next page when a row near the end is bound.
 * The viewType is used directly as the layout resource to inflate, so subclasses must return a
 * layout id from getItemViewType. isLoading blocks further requests, and the owner must reset it
 * once the page has arrived.
 */
package io.upnext.wms.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class PaginationDataBindingAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val viewModel: ViewModel? = null
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    interface LoadNextPageListener {
        fun onLoadNextPage()
    }

    companion object {
        const val THRESHOLD = 3
    }

    var isLoading = false
    var loadNextPageListener: LoadNextPageListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.getContext()),
            viewType,
            parent,
            false
        ).run {
            // 2 is the binding variable id that receives the view model
            viewModel?.let { setVariable(2, it) }
            DataBindingViewHolder<T>(this)
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        loadNextPageListener?.let {
            if (!isLoading) {
                // With 10 items the trigger is 7, so binding row 7, 8 or 9 fires the listener, but
                // only once. With 3 items or fewer the trigger is below 1, so the listener never
                // fires.
                val triggerPosition = itemCount - THRESHOLD
                if (triggerPosition >= 1 && position >= triggerPosition) {
                    isLoading = true
                    it.onLoadNextPage()
                }
            }
        }
        holder.bind(getItem(position))
    }
}
