/*
 * Wraps the API's list of machines, which may be null.
 */
package io.upnext.wms.data.model.machine

data class MachinesResponse(val machines: List<MachineFromApi>?)
