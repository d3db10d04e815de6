/*
 * Callback receiving a view together with its new selected state.
 */
package io.upnext.wms.ui.booking.list.view

import android.view.View

interface SeatsSelectListener {
    fun onItemSelected(view: View, isSelected: Boolean)
}
