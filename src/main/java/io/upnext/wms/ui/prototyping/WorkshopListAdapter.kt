/*
 * Shows MachineWorkshop items in a RecyclerView and reports taps through the listener passed in.
 * setData replaces the backing list and redraws all rows. onBindViewHolder hands the item at the
 * given position to the holder's populate. populate remembers that item, so the click handler, set
 * once per holder, always reports the item currently bound.
 */
package io.upnext.wms.ui.prototyping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import io.upnext.wms.R
import io.upnext.wms.data.model.workshop.MachineWorkshop

/**
 * The workshops of the location, one card each. An icon that is a URL is downloaded; any other
 * icon is the name of a drawable (the information row's, for example).
 */
class WorkshopListAdapter(
    private val onWorkshopClickListener: OnWorkshopClickListener
) : RecyclerView.Adapter<WorkshopListAdapter.WorkshopViewHolder>() {

    /**
     * setData copies the item references into this list, so later changes to the caller's list do
     * not show until setData is called again.
     */
    private val workshops = mutableListOf<MachineWorkshop>()

    fun setData(data: List<MachineWorkshop>) {
        workshops.clear()
        workshops.addAll(data)
        // No diff is computed, so every row is rebound after each setData call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkshopViewHolder =
        WorkshopViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vh_workshop_item, parent, false),
            onWorkshopClickListener
        )

    override fun onBindViewHolder(holder: WorkshopViewHolder, position: Int) {
        holder.populate(workshops[position])
    }

    override fun getItemCount(): Int = workshops.size

    class WorkshopViewHolder(
        itemView: View,
        onWorkshopClickListener: OnWorkshopClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val icon: ImageView = itemView.findViewById(R.id.workshop_icon)
        private val name: TextView = itemView.findViewById(R.id.workshop_name)
        private val description: TextView = itemView.findViewById(R.id.workshop_description)
        private var workshop: MachineWorkshop? = null

        init {
            // The handler reads workshop at tap time, so a recycled holder reports its newest
            // item. Before the first populate, workshop is null and a tap does nothing.
            itemView.setOnClickListener { workshop?.let(onWorkshopClickListener::onItemClick) }
        }

        fun populate(workshop: MachineWorkshop) {
            this.workshop = workshop
            name.text = workshop.name.orEmpty()
            description.text = workshop.description.orEmpty()
            // A null, empty or whitespace-only description hides the view with GONE, so it takes
            // no space in the card.
            description.visibility = if (workshop.description.isNullOrBlank()) View.GONE else View.VISIBLE

            val iconName = workshop.icon.orEmpty()
            // Any icon starting with "http", "https" included, is downloaded by Picasso, with the
            // default icon shown while it loads.
            if (iconName.startsWith("http")) {
                Picasso.with(icon.context)
                    .load(iconName)
                    .placeholder(R.drawable.ic_workshop_default)
                    .into(icon)
            } else {
                val resources = icon.resources
                // Any other string is looked up as a drawable name in the app's package.
                // getIdentifier returns 0 for an empty or unknown name, and in that case the
                // default icon is shown.
                val drawableId = resources.getIdentifier(iconName, "drawable", icon.context.packageName)
                icon.setImageResource(if (drawableId != 0) drawableId else R.drawable.ic_workshop_default)
            }
        }
    }
}
