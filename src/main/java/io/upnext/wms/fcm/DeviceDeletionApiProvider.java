/*
 * get() returns the static override if one is set. Otherwise it creates a DeviceDeletionApi from
 * the authenticated Retrofit instance.
 */
package io.upnext.wms.fcm;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class DeviceDeletionApiProvider {

    public static DeviceDeletionApi override = null;

    public static DeviceDeletionApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        if (override != null) return override;

        return retrofitProvider.getInstance().create(DeviceDeletionApi.class);
    }

}
