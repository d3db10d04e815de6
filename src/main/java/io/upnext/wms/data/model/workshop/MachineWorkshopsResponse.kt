/*
 * Wraps the API's workshop list; the list itself may be null.
 */
package io.upnext.wms.data.model.workshop

data class MachineWorkshopsResponse(
    var machineWorkshops: List<MachineWorkshopFromApi>?
)
