/*
 * Hooks TextInput into two-way data binding. The "text" attribute is read back through the text
 * getter, and the binding listener is notified through the widget's textChanged callback after
 * every edit.
 */
package io.upnext.wms.widget

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(InverseBindingMethod(type = TextInput::class, attribute = "text"))
class TextInputBindingAdapters {
    companion object {
        @BindingAdapter(value = ["textAttrChanged"], requireAll = false)
        @JvmStatic
        fun setListener(textInput: TextInput, listener: InverseBindingListener?) {
            // A null listener leaves the previous callback in place.
            if (listener != null) {
                textInput.textChanged = { listener.onChange() }
            }
        }
    }
}
