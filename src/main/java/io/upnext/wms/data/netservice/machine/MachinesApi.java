/*
 * Retrofit GET on machines. Results are filtered by location ids, each sent as a repeated
 * location_ids query parameter, and by a free-text query. Retrofit leaves out a null query value.
 */
package io.upnext.wms.data.netservice.machine;

import io.reactivex.Observable;
import io.upnext.wms.data.model.machine.MachinesResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MachinesApi {
    @GET("machines")
    Observable<MachinesResponse> call(@Query("location_ids") List<Integer> locationIds,
                                      @Query("query") String query);
}
