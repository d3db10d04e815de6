package com.dalronor.smartspaces.sdk.model

/**
 * How near the phone is to a device; devices from the backend start as Unknown.
 */
enum class Proximity {
    /**
     * This is the only level defined, so every device carries Unknown.
     */
    Unknown
}
