package io.upnext.wms.data.model

/**
 * One page of items with the paging info of the response it came from; either may be null when
 * the response lacked it.
 */
data class ListWithPagingMeta<T>(
    val itemsList: List<T>?,
    val pagingMeta: PagingMeta?
)
