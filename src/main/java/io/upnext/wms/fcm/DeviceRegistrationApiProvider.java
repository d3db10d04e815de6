/*
 * Returns the static override when it is non-null. Otherwise it builds a DeviceRegistrationApi
 * from the authenticated Retrofit instance.
 */
package io.upnext.wms.fcm;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class DeviceRegistrationApiProvider {

    public static DeviceRegistrationApi override = null;

    public static DeviceRegistrationApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        if (override != null) return override;

        return retrofitProvider.getInstance().create(DeviceRegistrationApi.class);
    }

}
