/*
 * Returns the static override when it is set; otherwise it builds a new Retrofit proxy for the
 * machines endpoint from the authenticated instance.
 */
package io.upnext.wms.data.netservice.machine;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class MachinesApiProvider {

    public static MachinesApi override;

    public static MachinesApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        return override != null ? override : retrofitProvider.getInstance().create(MachinesApi.class);
    }

}
