/*
 * Callback for a view whose equipment selection changed, with its new state.
 */
package io.upnext.wms.ui.booking.list.view

import android.view.View

interface EquipmentSelectListener {

    fun onItemSelected(view: View, isSelected: Boolean)
}
