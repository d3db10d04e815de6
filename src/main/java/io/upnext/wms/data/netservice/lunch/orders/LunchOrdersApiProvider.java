/*
 * Returns the static override when it is non-null; otherwise it creates a new Retrofit proxy for
 * the lunch orders endpoint from the authenticated instance.
 */
package io.upnext.wms.data.netservice.lunch.orders;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class LunchOrdersApiProvider {

    public static LunchOrdersApi override;

    public static LunchOrdersApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        return override != null ? override : retrofitProvider.getInstance().create(LunchOrdersApi.class);
    }

}
