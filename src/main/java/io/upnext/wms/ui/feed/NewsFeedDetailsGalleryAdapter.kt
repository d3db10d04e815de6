/*
 * Shows photo attachments as RecyclerView rows, each loaded from its large file URL; tapping one
 * opens a full-screen ImageViewer over the whole list, starting at that photo. Every holder is
 * given the adapter's own items list, and setData refills that same list in place, so the viewer
 * always works from the current data.
 */
package io.upnext.wms.ui.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.stfalcon.frescoimageviewer.ImageViewer

import io.upnext.wms.R
import io.upnext.wms.data.model.feed.Attachment

class NewsFeedDetailsGalleryAdapter : RecyclerView.Adapter<NewsFeedDetailsGalleryAdapter.PhotoGalleryItemViewHolder>() {

    private val items: ArrayList<Attachment> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGalleryItemViewHolder {
        return PhotoGalleryItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.vh_feed_details_gallery_single_photo_item, parent, false), items)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PhotoGalleryItemViewHolder, position: Int) {
        val attachment = items[position]
        holder.populateView(attachment)
    }

    fun setData(newItems: List<Attachment>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * items is the adapter's list, not a copy, so it reflects later setData calls.
     */
    class PhotoGalleryItemViewHolder(itemView: View, val items: ArrayList<Attachment>) : RecyclerView.ViewHolder(itemView) {
        fun populateView(item: Attachment) {
            // A missing file gives a null URI.
            itemView.findViewById<SimpleDraweeView>(R.id.photo).setImageURI(item.file?.large)
            itemView.setOnClickListener {
                showFullScreenGallery()
            }
        }

        private fun showFullScreenGallery() {
            val context: Context = itemView.context
            // adapterPosition is read at tap time, so the viewer opens at the tapped photo even if
            // the holder was rebound; setFormatter turns each Attachment into its large URL, just
            // as the row does.
            ImageViewer.Builder(context, items)
                    .setStartPosition(adapterPosition)
                    .setFormatter { it.file?.large }
                    .show()
        }

    }
}
