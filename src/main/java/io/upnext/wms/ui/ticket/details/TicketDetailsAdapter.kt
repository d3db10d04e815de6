/*
 * Builds the list rows for a ticket's conversation. Each comment becomes one row, drawn with one
 * layout when its author's id matches the current user and with another layout otherwise. When the
 * ticket is solved or closed, a label row is appended after the comments. The companion builds the
 * initial items before the base adapter is constructed, and addComment later appends a row and
 * refreshes the whole list. Only the first comment shows the ticket subject as its title.
 */
package io.upnext.wms.ui.ticket.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import io.noties.markwon.Markwon
import io.upnext.wms.R
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.ticket.model.Ticket
import io.upnext.wms.data.ticket.model.TicketComment
import io.upnext.wms.ui.core.adapter.BaseRecyclerViewAdapter
import io.upnext.wms.ui.core.adapter.ItemAdapter
import io.upnext.wms.util.CollectionUtils
import io.upnext.wms.util.DateFormatter

class TicketDetailsAdapter(me: UserProfile, ticket: Ticket, comments: List<TicketComment>, private val dateFormatter: DateFormatter) :
    BaseRecyclerViewAdapter(createAdapters(me, ticket, comments, dateFormatter)) {

    companion object {

        private fun createAdapters(me: UserProfile, ticket: Ticket, comments: List<TicketComment>, dateFormatter: DateFormatter): MutableList<ItemAdapter<*>> {
            // The index is passed through so that only position 0 receives the ticket subject. The
            // solved label is added after this mapping, so it ends up after every initial comment.
            val itemAdapters = CollectionUtils.mapIndexed(comments) { index, comment -> mapToAdapter(me, ticket, index, comment, dateFormatter) }
            addTicketSolvedLabelItemAdapter(itemAdapters, ticket)
            return itemAdapters
        }

        private fun addTicketSolvedLabelItemAdapter(list: MutableList<ItemAdapter<*>>, ticket: Ticket) {
            // For any other status, no label row is added.
            if (ticket.isSolvedOrClosed) {
                list.add(TicketSolvedLabel())
            }
        }

        /**
         * Only an author whose id equals me.id selects MyCommentItem. Authorless comments and
         * other authors' comments fall back to CommentItem. For example, comments by users 7 and
         * 3, with me.id 3, give CommentItem(subject) followed by MyCommentItem(null).
         */
        fun mapToAdapter(me: UserProfile, ticket: Ticket, index: Int, comment: TicketComment, dateFormatter: DateFormatter): ItemAdapter<*> =
                comment.author?.let {
                    if (it.id == me.id) MyCommentItem(if (index == 0) ticket.subject else null, comment, dateFormatter)
                    else CommentItem(if (index == 0) ticket.subject else null, comment, dateFormatter)
                }
                        ?: CommentItem(if (index == 0) ticket.subject else null, comment, dateFormatter)
    }

    /**
     * The new row is always drawn as the current user's, whatever comment.author holds, and never
     * gets a title. It is appended after every existing item, and notifyDataSetChanged rebinds all
     * rows.
     */
    fun addComment(comment: TicketComment) {
        val itemAdapter: ItemAdapter<*> = MyCommentItem(null, comment, dateFormatter)
        itemAdapters.add(itemAdapter)
        notifyDataSetChanged()
    }

    /**
     * This row type is used for comments by other users or with no author, and it puts the name in
     * comment_item_responder.
     */
    private class CommentItem(private val title: String?, private val comment: TicketComment, private val dateFormatter: DateFormatter)
        : ItemAdapter<CommentItem.Holder>(R.layout.comment_item_view) {

        override fun onCreateViewHolder(itemView: View): Holder =
                Holder(itemView)

        override fun onBindViewHolder(holder: Holder) {
            holder.date.text = dateFormatter.formatFullDate(comment.createdAt)
            val author = comment.author
            val name = author?.fullName ?: holder.itemView.context.getString(R.string.unknown_user)
            // Visibility is set in both branches because holders are reused. A recycled view that
            // once showed a title must be hidden again for rows without one.
            if (title != null) {
                holder.title.text = title
                holder.title.visibility = View.VISIBLE
            } else {
                holder.title.visibility = View.GONE
            }
            holder.responder.text = name
            // A new Markwon instance is created on every bind, and a null body is rendered as an
            // empty string.
            Markwon.create(holder.message.context).setMarkdown(holder.message, comment.body ?: "")
            // The chain yields null when the author, the photo or the mobile URL is missing.
            holder.avatar.setImageURI(author?.photo?.mobile)
        }

        /**
         * Views are looked up once when the holder is created, so binding does not repeat
         * findViewById.
         */
        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val date: TextView = itemView.findViewById(R.id.comment_item_date)
            val responder: TextView = itemView.findViewById(R.id.comment_item_responder)
            val title: TextView = itemView.findViewById(R.id.comment_item_title)
            val message: TextView = itemView.findViewById(R.id.comment_item_message)
            val avatar: SimpleDraweeView = itemView.findViewById(R.id.comment_item_avatar)
        }
    }

    /**
     * The binding matches CommentItem, but this row uses the current user's layout and writes the
     * name into comment_author.
     */
    private class MyCommentItem(private val title: String?, private val comment: TicketComment, private val dateFormatter: DateFormatter)
        : ItemAdapter<MyCommentItem.Holder>(R.layout.my_comment_item_view) {

        override fun onCreateViewHolder(itemView: View): Holder =
                Holder(itemView)

        override fun onBindViewHolder(holder: Holder) {
            holder.date.text = dateFormatter.formatFullDate(comment.createdAt)
            val author = comment.author
            val name = author?.fullName ?: holder.itemView.context.getString(R.string.unknown_user)
            if (title != null) {
                holder.title.text = title
                holder.title.visibility = View.VISIBLE
            } else {
                holder.title.visibility = View.GONE
            }
            holder.author.text = name
            Markwon.create(holder.message.context).setMarkdown(holder.message, comment.body ?: "")
            holder.avatar.setImageURI(author?.photo?.mobile)
        }

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val date: TextView = itemView.findViewById(R.id.comment_item_date)
            val author: TextView = itemView.findViewById(R.id.comment_author)
            val title: TextView = itemView.findViewById(R.id.comment_item_title)
            val message: TextView = itemView.findViewById(R.id.comment_item_message)
            val avatar: SimpleDraweeView = itemView.findViewById(R.id.comment_item_avatar)
        }
    }

    private class TicketSolvedLabel : ItemAdapter<TicketSolvedLabel.Holder>(R.layout.ticket_solved_comment_item_view) {

        override fun onCreateViewHolder(itemView: View): Holder = Holder(itemView)

        override fun onBindViewHolder(holder: Holder) {
            // The label text comes from a string resource and is uppercased with toUpperCase(),
            // which uses the device's default locale.
            holder.label.text = holder.itemView.context.resources.getString(R.string.ticket_details_status_solved).toUpperCase()
        }

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val label: TextView = itemView.findViewById(R.id.comment_item_label)
        }

    }

}
