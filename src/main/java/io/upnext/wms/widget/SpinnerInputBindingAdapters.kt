/*
 * Makes SpinnerInput's selection usable in two-way data binding. The binding reads selection
 * directly and hears about changes through the selectionAttrChanged adapter, which routes the
 * widget's selectionChanged callback to the binding's listener.
 */
package io.upnext.wms.widget

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(
    InverseBindingMethod(
        attribute = "selection",
        type = SpinnerInput::class
    )
)
class SpinnerInputBindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("selectionAttrChanged", requireAll = false)
        fun setListener(spinnerInput: SpinnerInput, listener: InverseBindingListener?) {
            // A null listener leaves the callback that was set before in place.
            listener?.let {
                spinnerInput.selectionChanged = { listener.onChange() }
            }
        }
    }
}
