package io.upnext.wms.data.community.model

/**
 * Order of the community lists: by name either way, or newest first.
 */
enum class SortType {
    /**
     * Plain constants with no comparison logic of their own.
     */
    A_Z, Z_A, NEWEST
}
