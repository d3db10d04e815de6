/*
 * Combines an API machine with working hours supplied by the caller into a Machine. The API
 * object's own workingHours field is not read here.
 */
package io.upnext.wms.data.model.machine

import javax.inject.Inject

class MachineBuilder @Inject constructor() {

    fun build(machineFromApi: MachineFromApi, workingHours: List<WorkingHours>): Machine =
        Machine(
            machineFromApi.id,
            machineFromApi.name,
            machineFromApi.description,
            getPhotoSetWithCompleteUrls(machineFromApi.cover),
            machineFromApi.users,
            workingHours,
            machineFromApi.whereabouts,
            machineFromApi.workshopId
        )

    /**
     * Returns null when there is no cover. Otherwise it builds a new MachineCoverPhotoSet holding
     * the same six strings in the same positions.
     */
    private fun getPhotoSetWithCompleteUrls(machineCoverPhotoSet: MachineCoverPhotoSet?) =
        machineCoverPhotoSet?.let {
            MachineCoverPhotoSet(
                machineCoverPhotoSet.mobile,
                machineCoverPhotoSet.mobile2x,
                machineCoverPhotoSet.mobile3x,
                machineCoverPhotoSet.mobileHd,
                machineCoverPhotoSet.mobileFullHd,
                machineCoverPhotoSet.mobileSquare2x
            )
        }
}
