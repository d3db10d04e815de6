package io.upnext.wms.ui.prototyping

import io.upnext.wms.data.model.workshop.MachineWorkshop

/**
 * Receives the workshop row the user tapped, the information row included.
 */
interface OnWorkshopClickListener {
    /**
     * Called only with a workshop already bound to the row, never with null.
     */
    fun onItemClick(workshop: MachineWorkshop)
}
