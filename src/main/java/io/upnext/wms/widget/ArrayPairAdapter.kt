package io.upnext.wms.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import io.upnext.wms.R

/**
 * Spinner adapter for (drawable key, label) pairs: each row shows the label with the drawable
 * named by the key ('-' read as '_', lower case) at its start, as SpinnerInput shows the choice.
 */
class ArrayPairAdapter(context: Context, items: List<Pair<String, String>>) :
    ArrayAdapter<Pair<String, String>>(context, R.layout.widget_spinner_input_dopdown_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(super.getDropDownView(position, convertView, parent), position)

    private fun bind(view: View, position: Int): View {
        val item = getItem(position) ?: return view
        (view as TextView).apply {
            text = item.second
            val iconResId = resources.getIdentifier(
                item.first.replace("-", "_").toLowerCase(),
                "drawable",
                context.packageName
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
        }
        return view
    }
}
