/*
 * Contract for loading machine workshops for the given location ids and search query.
 */
package io.upnext.wms.data.netservice.workshop;

import io.reactivex.Observable;
import io.upnext.wms.data.model.workshop.MachineWorkshop;

import java.util.List;

public interface MachineWorkshopsService {

  Observable<List<MachineWorkshop>> call(List<Integer> locationIds, String query);
}
