/*
 * Retrofit endpoint that lists machine workshops, filtered by a list of location ids and a search
 * text sent as query parameters.
 */
package io.upnext.wms.data.netservice.workshop;

import io.reactivex.Observable;
import io.upnext.wms.data.model.workshop.MachineWorkshopsResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MachineWorkshopsApi {

  @GET("machine_workshops")
  Observable<MachineWorkshopsResponse> call(@Query("location_ids") List<Integer> locationIds, @Query("query") String query);
}
