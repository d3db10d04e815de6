/*
 * Fetches machine workshops from the API and converts each API item into the app's MachineWorkshop
 * model, carrying over id, name, icon and description.
 */
package io.upnext.wms.data.netservice.workshop;

import io.reactivex.Observable;
import io.upnext.wms.data.model.workshop.MachineWorkshop;
import io.upnext.wms.data.model.workshop.MachineWorkshopFromApi;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

public class MachineWorkshopsServiceImpl implements MachineWorkshopsService {

  private final MachineWorkshopsApi machineWorkshopsApi;

  public MachineWorkshopsServiceImpl(MachineWorkshopsApi machineWorkshopsApi) {
    this.machineWorkshopsApi = machineWorkshopsApi;
  }

  @Override
  public Observable<List<MachineWorkshop>> call(List<Integer> locationIds, String query) {
    // Each emitted response becomes one list, produced by passing the response's workshops to
    // CollectionUtils.map with mapToMachineWorkshop as the conversion.
    return machineWorkshopsApi.call(locationIds, query)
        .map(response -> CollectionUtils.map(response.getMachineWorkshops(), machine -> mapToMachineWorkshop(machine)));
  }

  private MachineWorkshop mapToMachineWorkshop(MachineWorkshopFromApi apiMachine) {
    return new MachineWorkshop(apiMachine.getId(), apiMachine.getName(), apiMachine.getIcon(), apiMachine.getDescription());
  }
}
