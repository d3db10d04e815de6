package io.upnext.wms.data.model

/**
 * Page request: page is 1-based, pageSize is sent as "per_page".
 */
data class Paging(
    val page: Int,
    val pageSize: Int
)
