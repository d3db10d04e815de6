/*
 * Retrofit POST to gcm_devices, with os=android fixed in the URL and the token and app version
 * added as query parameters.
 */
package io.upnext.wms.fcm;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceRegistrationApi {

    @POST("gcm_devices?gcm_device[os]=android")
    Observable<Void> call(@Query("gcm_device[token]") String token, @Query("gcm_device[app_version]") String appVersion);

}
