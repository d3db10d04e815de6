package com.dalronor.smartspaces.sdk.internal.ble.scanner

import com.dalronor.motionlessaverage.MotionlessAverage
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * A device seen by the scanner: its latest scan, the one before, and its RSSI smoothed by the
 * averager. averageDistance grows (towards 0) as the device comes closer.
 */
sealed class BleScanObject(
    val averager: MotionlessAverage,
    val current: ScanResult,
    val previous: ScanResult?,
    val averageDistance: Float,
    val avgRssi: Float
) {
    /** A Smart Spaces gateway, known by the UUID in its advertisement. */
    class Gateway(
        averager: MotionlessAverage,
        current: ScanResult,
        previous: ScanResult?,
        averageDistance: Float,
        avgRssi: Float,
        val gatewayUUID: String
    ) : BleScanObject(averager, current, previous, averageDistance, avgRssi) {
        /**
         * Logs show the gateway UUID and the smoothed RSSI, not the whole scan result.
         */
        override fun toString() = "Gateway($gatewayUUID, rssi=$avgRssi)"
    }

    /** A BlueID lock, known by its advertised name (its secure object id). */
    class BlueId(
        averager: MotionlessAverage,
        current: ScanResult,
        previous: ScanResult?,
        averageDistance: Float,
        avgRssi: Float,
        val deviceName: String
    ) : BleScanObject(averager, current, previous, averageDistance, avgRssi) {
        /**
         * Logs show the advertised name and the smoothed RSSI, not the whole scan result.
         */
        override fun toString() = "BlueId($deviceName, rssi=$avgRssi)"
    }
}
