/*
 * Returns the static override when one is set, otherwise creates a WmsRetrofitService proxy from
 * the shared unauthenticated Retrofit client, making a new proxy on each call.
 */
package io.upnext.wms.data.netservice;

public class WmsRetrofitServiceProvider {

    public static WmsRetrofitService override;

    public static WmsRetrofitService get(UnauthenticatedRetrofitProvider retrofitInstance) {
        if (override != null) {
            return override;
        } else {
            return retrofitInstance
                    .getInstance()
                    .create(WmsRetrofitService.class);
        }
    }
}
