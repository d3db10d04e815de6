/*
 * Callback reporting a view together with its new selection state.
 */
package io.upnext.wms.ui.fieldofwork

import android.view.View

interface FieldOfWorkSelectListener {
    fun onItemSelected(view: View, isSelected: Boolean)
}
