/*
 * Shows featured works as cards, each with a photo, a name and a description, and passes the
 * tapped card's item to the listener given to the constructor. The constructor list is submitted
 * once in init. DIFF_CALLBACK lets later submitList calls animate changes: it matches items by id
 * and compares their contents with equals. isOneItem is decided from that first list and makes
 * onCreateViewHolder stretch each card to the parent's width.
 */
package io.upnext.wms.ui.community.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import io.upnext.wms.R
import io.upnext.wms.data.model.company.FeaturedWork

class FeaturedWorksAdapter(featuredWorks: List<FeaturedWork>, val listener: (FeaturedWork) -> Unit) :
    ListAdapter<FeaturedWork, FeaturedWorksAdapter.FeaturedWorkViewHolder>(DIFF_CALLBACK) {
    /**
     * True only when the constructor list holds exactly one work, because singleOrNull returns
     * null for an empty list and for a list of two or more. Later submitList calls leave it
     * unchanged.
     */
    var isOneItem = false

    init {
        submitList(featuredWorks)
        isOneItem = featuredWorks.singleOrNull() != null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedWorkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vh_featured_work_item, parent, false)
        if (isOneItem) {
            // Changes the params that were inflated against the parent, so only width and height
            // are replaced and the item layout's other layout values stay.
            view.layoutParams = view.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return FeaturedWorkViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: FeaturedWorkViewHolder, position: Int) {
        getItem(position)?.let {
            holder.populateView(it)
        }
    }

    class FeaturedWorkViewHolder(itemView: View, val listener: (FeaturedWork) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        fun populateView(featuredWork: FeaturedWork) {
            itemView.findViewById<SimpleDraweeView>(R.id.newsPhoto).setImageURI(featuredWork.photo?.normal)
            itemView.findViewById<TextView>(R.id.name).text = featuredWork.name
            itemView.findViewById<TextView>(R.id.description).text = featuredWork.description

            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not the one it was first bound to.
            itemView.findViewById<LinearLayout>(R.id.container).setOnClickListener {
                listener(featuredWork)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeaturedWork>() {
            override fun areItemsTheSame(oldItem: FeaturedWork,
                                         newItem: FeaturedWork): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FeaturedWork,
                                            newItem: FeaturedWork): Boolean = oldItem == newItem
        }
    }
}
