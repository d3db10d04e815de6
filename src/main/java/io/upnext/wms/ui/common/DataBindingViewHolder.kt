/*
 * A RecyclerView holder that sets an item as its layout's binding variable and applies the binding
 * immediately.
 */
package io.upnext.wms.ui.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder<T>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: T) {
        // data binding variable id
        binding.setVariable(1, item)
        binding.executePendingBindings()
    }
}
