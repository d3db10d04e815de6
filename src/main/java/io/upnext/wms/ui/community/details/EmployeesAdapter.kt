/*
 * A RecyclerView adapter that shows employee profiles as clickable IconListItem rows. The list
 * passed to the constructor is submitted at creation. DIFF_CALLBACK tells ListAdapter how to match
 * and compare items when a list is submitted. Each bound row sends its employee to the listener
 * when clicked.
 */
package io.upnext.wms.ui.community.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.widget.IconListItem

class EmployeesAdapter(employees: List<UserProfile>, val listener: ((UserProfile) -> Unit)) :
        ListAdapter<UserProfile, EmployeesAdapter.EmployeeViewHolder>(DIFF_CALLBACK) {

    init {
        submitList(employees)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        // Rows are built in code rather than inflated, with full parent width and height that
        // wraps the content.
        return EmployeeViewHolder(IconListItem(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }, listener)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        if (getItem(position) != null) {
            holder.populateView(getItem(position)!!)
        }
    }

    class EmployeeViewHolder(private val iconListItem: IconListItem, val listener: ((UserProfile) -> Unit)) : RecyclerView.ViewHolder(iconListItem) {

        fun populateView(employee: UserProfile) {
            iconListItem.iconPlaceholderResId = R.drawable.ic_placeholder_user
            iconListItem.iconUrl = employee.photo.mobile3x
            iconListItem.title = employee.name
            iconListItem.subtitle = employee.position
            iconListItem.iconSecondaryResId = R.drawable.ic_keyboard_arrow_right_black_24dp
            iconListItem.hasSecondaryIcon = true
            // The click listener is set again on every bind, so a recycled row reports the
            // employee it currently shows.
            iconListItem.setOnClickListener {
                listener(employee)
            }
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserProfile>() {

            override fun areItemsTheSame(oldItem: UserProfile, newItem: UserProfile): Boolean {
                // Rows count as the same item when their ids match, even if other fields changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserProfile, newItem: UserProfile): Boolean {
                // Relies on UserProfile's equals to decide whether a row needs rebinding.
                return oldItem == newItem
            }

        }
    }
}
