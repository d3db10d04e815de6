/*
 * Supports two-way binding of DateInput's date attribute: the inverse binding reads the value
 * back, and setListener forwards DateInput's changes to the binding.
 */
package io.upnext.wms.widget

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(
        InverseBindingMethod(type = DateInput::class, attribute = "date")
)
class DateInputBindingAdapters {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["dateAttrChanged"], requireAll = false)
        fun setListener(dateInput: DateInput, listener: InverseBindingListener?) {
            // A null listener leaves any earlier dateChanged callback in place.
            listener?.let {
                dateInput.dateChanged = { listener.onChange() }
            }
        }
    }
}
