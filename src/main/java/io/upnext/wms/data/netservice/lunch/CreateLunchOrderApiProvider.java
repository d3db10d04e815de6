/*
 * Supplies the lunch-order endpoint. A non-null static override is returned as is; otherwise a new
 * Retrofit proxy is built from the authenticated instance on each call.
 */
package io.upnext.wms.data.netservice.lunch;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class CreateLunchOrderApiProvider {

    public static CreateLunchOrderApi override;

    public static CreateLunchOrderApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        return override != null ? override : retrofitProvider.getInstance().create(CreateLunchOrderApi.class);
    }

}
