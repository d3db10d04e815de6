/*
 * Inflates the location selector layout into itself and shows a given Location's name in its
 * locationName text view. Nothing else is set here, so the rest of the layout keeps its XML
 * content.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.upnext.wms.R
import io.upnext.wms.data.model.config.Location

class MultiLocationSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_location_selector, this)
    }

    fun setLocationName(location: Location) {
        findViewById<TextView>(R.id.locationName).text = location.name
    }
}
