/*
 * Retrofit endpoint that sends DELETE to gcm_devices with the token as a query parameter.
 */
package io.upnext.wms.fcm;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Query;

public interface DeviceDeletionApi {

    @DELETE("gcm_devices")
    Observable<Void> call(@Query("token") String token);

}
