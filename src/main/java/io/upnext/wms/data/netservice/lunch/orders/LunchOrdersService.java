/*
 * Contract for emitting the lunch orders as domain objects.
 */
package io.upnext.wms.data.netservice.lunch.orders;

import io.reactivex.Observable;
import io.upnext.wms.data.model.lunch.LunchOrder;

import java.util.List;

public interface LunchOrdersService {

    Observable<List<LunchOrder>> call();

}
