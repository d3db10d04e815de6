package io.upnext.wms.util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.upnext.wms.R

object ToolbarUtil {

    /**
     * Makes the layout's R.id.toolbar the action bar, with the given title and an up arrow; the
     * activity handles the arrow as android.R.id.home.
     */
    @JvmStatic
    fun setUpToolbar(activity: AppCompatActivity, title: String?) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }
}
