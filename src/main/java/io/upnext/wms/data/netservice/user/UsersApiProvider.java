/*
 * Returns the static override when it is set; otherwise it creates a new Retrofit proxy for the
 * users endpoints from the authenticated instance.
 */
package io.upnext.wms.data.netservice.user;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class UsersApiProvider {

    public static UsersApi override;

    public static UsersApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        return override != null ? override : retrofitProvider.getInstance().create(UsersApi.class);
    }

}
