/*
 * Returns the static override when it is set; otherwise it builds a fresh Retrofit proxy for the
 * cards endpoint from the authenticated instance.
 */
package io.upnext.wms.data.netservice.lunch.cards;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class CardsApiProvider {

    public static CardsApi override;

    public static CardsApi get(AuthenticatedRetrofitProvider retrofitProvider) {
        return override != null ? override : retrofitProvider.getInstance().create(CardsApi.class);
    }

}
