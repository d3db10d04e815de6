/*
 * Data binding adapters that turn a boolean or an equality test into visibility, hiding with GONE,
 * and pass a list of strings into a SpinnerInput.
 */
package io.upnext.wms.widget

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun View.setVisibility(value: Boolean?) {
    // A null value is treated like false, so the view is hidden.
    visibility = if (value == true) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleIfEquals", "visibleIfEqualsValue")
fun View.visibleIfEquals(first: Any?, second: Any?) {
    visibility = if (first == second) View.VISIBLE else View.GONE
}

@BindingAdapter("items")
fun SpinnerInput.spinnerLayoutAdapter(items: List<String>) {
    setItems(items)
}
