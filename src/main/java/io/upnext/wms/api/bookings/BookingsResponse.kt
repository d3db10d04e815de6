/*
 * Holds one page of bookings, which may be null and can be changed, together with its paging
 * metadata.
 */
package io.upnext.wms.api.bookings

import io.upnext.wms.data.model.PagingMeta

data class BookingsResponse(var events: MutableList<BookingFromApi>?, val pagingMeta: PagingMeta)
