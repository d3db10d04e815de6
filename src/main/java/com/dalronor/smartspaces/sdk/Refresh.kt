package com.dalronor.smartspaces.sdk

/**
 * The areas SmartSpacesSdk.refresh fetches again from the backend.
 */
enum class Refresh {
    /**
     * All implies every other area, so listing it with others changes nothing.
     */
    All,
    User,
    Units,
    Bookings
}
