package com.dalronor.smartspaces.sdk

/**
 * Steps of an opening, reported as the progress of the EXECUTING responses.
 */
enum class OpeningProgress {
    /** Looking for the unit's Bluetooth advertisement. */
    Searching,

    /** Talking to the lock or gateway. */
    Connecting
}
