package com.dalronor.smartspaces.sdk.internal.ble.gatt

/**
 * Timeouts (ms) of the GATT steps; awaitNotify bounds waiting for a read or a notification.
 */
data class TimeoutSettings(
    val connect: Long,
    val disconnect: Long,
    val discover: Long,
    val write: Long,
    val awaitNotify: Long
) {
    companion object {
        /**
         * Connecting gets the longest bound at 4 s, and disconnecting the shortest at 1 s.
         */
        val DEFAULT = TimeoutSettings(connect = 4000, disconnect = 1000, discover = 3000, write = 2000, awaitNotify = 3000)
    }
}
