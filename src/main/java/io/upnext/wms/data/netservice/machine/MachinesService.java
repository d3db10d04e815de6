/*
 * Fetches machines for the given locations and search text, then turns each machine from the API
 * into a domain machine. For each machine, the working hours are converted first. The injected
 * builder then combines the raw API machine with that finished list.
 */
package io.upnext.wms.data.netservice.machine;

import io.reactivex.Observable;
import io.upnext.wms.data.model.machine.Machine;
import io.upnext.wms.data.model.machine.MachineBuilder;
import io.upnext.wms.data.model.machine.MachineFromApi;
import io.upnext.wms.data.model.machine.WorkingHours;
import io.upnext.wms.data.model.machine.WorkingHoursFromApi;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class MachinesService {

    private final MachinesApi machinesApi;
    private final MachineBuilder machineBuilder;

    @Inject
    public MachinesService(MachinesApi machinesApi,
                           MachineBuilder machineBuilder) {
        this.machinesApi = machinesApi;
        this.machineBuilder = machineBuilder;
    }

    public Observable<List<Machine>> call(List<Integer> locationIds, String query) {
        return machinesApi.call(locationIds, query)
                .map(machinesResponse -> CollectionUtils.map(machinesResponse.getMachines(), this::mapToMachine));
    }

    /**
     * Working hours are converted before build because the builder takes the converted list rather
     * than the entries from the API.
     */
    private Machine mapToMachine(MachineFromApi machineFromApi) {
        List<WorkingHours> workingHours = CollectionUtils.map(
                machineFromApi.getWorkingHours(),
                this::toWorkingHours);
        return machineBuilder.build(machineFromApi, workingHours);
    }

    /**
     * Copies the day, opening, closing and open flag field by field. No parsing or validation of
     * the times happens here.
     */
    private WorkingHours toWorkingHours(WorkingHoursFromApi workingHoursFromApi) {
        return new WorkingHours(workingHoursFromApi.getDay(),
                workingHoursFromApi.getOpening(), workingHoursFromApi.getClosing(),
                workingHoursFromApi.isOpen());
    }

}
