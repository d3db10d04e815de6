/*
 * Returns the static override when set, otherwise creates a CompanyApi proxy from the
 * authenticated Retrofit client, so these company calls go through that client rather than the
 * unauthenticated one.
 */
package io.upnext.wms.data.netservice.company;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class CompanyApiProvider {

    public static CompanyApi override;

    public static CompanyApi get(AuthenticatedRetrofitProvider retrofitInstance) {
        if (override != null) {
            return override;
        } else {
            return retrofitInstance
                    .getInstance()
                    .create(CompanyApi.class);
        }
    }
}
