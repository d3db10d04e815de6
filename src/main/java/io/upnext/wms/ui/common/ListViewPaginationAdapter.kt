/*
 * A base list adapter that asks its listener for the next page when a row near the end is bound.
 */
package io.upnext.wms.ui.common

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

const val THRESHOLD = 3

/**
 * Base adapter for paginating list item
 */
abstract class ListViewPaginationAdapter<T> : ListAdapter<T, RecyclerView.ViewHolder> {

    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    var loadNextPageListener: LoadNextPageListener? = null
    var isLoading = false


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (loadNextPageListener == null || isLoading) {
            return
        }

        // With 20 items the trigger is 17, so binding position 17, 18 or 19 starts a load, and
        // lists of 3 or fewer items never trigger. isLoading stays true until the owner resets it,
        // which blocks repeat requests.
        val triggerPosition = itemCount - THRESHOLD

        if (triggerPosition in 1..position) {
            isLoading = true
            loadNextPageListener?.onLoad()
        }

    }

    interface LoadNextPageListener {
        fun onLoad()
    }
}
