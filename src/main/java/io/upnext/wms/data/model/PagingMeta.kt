package io.upnext.wms.data.model

/**
 * Paging block of list responses ("meta" or "paging_meta"); Gson leaves a missing count at 0.
 */
data class PagingMeta(
    val totalPages: Int,
    val totalCount: Int
)
