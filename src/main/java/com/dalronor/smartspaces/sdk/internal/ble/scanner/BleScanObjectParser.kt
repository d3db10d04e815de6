/*
 * Turns a raw BLE scan result into a typed BleScanObject by trying each mapper in turn, and the
 * first mapper whose filter and payload checks pass builds the object. The caller passes in the
 * object made for the same device last time. Its ScanResult becomes the new object's previous
 * scan, and its averager keeps smoothing RSSI across scans instead of starting over. Each mapper
 * multiplies the averaged RSSI by its own scaling constant to get the distance value.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.os.ParcelUuid
import com.dalronor.motionlessaverage.MotionlessAverage
import java.nio.ByteBuffer
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult

object BleScanObjectParser {

    /**
     * Multiplier from averaged RSSI to the distance value, so an average of 2.0 yields 70.0.
     */
    private const val blueIdDistanceScaling = 35.0F
    /**
     * These filter and time bounds go, in this order, to createTimeDependentAverage. The gateway
     * set below differs only in its 1000 ms minimum time and its 39 scale.
     */
    private const val blueIdAvgMinFilter = 1.0f
    private const val blueIdAvgMaxFilter = 2.0f
    private const val blueIdAvgMinTime = 500L //ms
    private const val blueIdAvgMaxTime = 7000L //ms

    private const val gatewayDistanceScaling = 39.0F
    private const val gatewayAvgMinFilter = 1.0f
    private const val gatewayAvgMaxFilter = 2.0f
    private const val gatewayAvgMinTime = 1000L //ms
    private const val gatewayAvgMaxTime = 7000L //ms

    /**
     * Both filters match on advertised service UUID only, and the mappers call matches on them
     * directly for each result.
     */
    val gatewayFilter: ScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"))
        .build()

    val blueIdFilter: ScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid.fromString("00005301-0000-002a-426c-756549442a00"))
        .build()

    fun parseObject(
        current: ScanResult,
        previous: BleScanObject? = null,
        calibration: BaseCalibration
    ): BleScanObject? =
        map(
            mappers,
            current,
            previous?.current,
            previous?.averager,
            calibration
        )

    /**
     * Order matters: map returns on the first non-null result, so a scan that both mappers would
     * accept becomes a Gateway.
     */
    private val mappers = listOf(
        GatewayMapper,
        BlueIdMapper
    )

    private fun map(
        mapperList: List<Mapper>,
        scan: ScanResult,
        lastScan: ScanResult?,
        lastAverager: MotionlessAverage?,
        calibration: BaseCalibration
    ): BleScanObject? {
        mapperList.forEach { mapper ->
            val scanObject = mapper.map(
                scan,
                lastScan,
                lastAverager,
                calibration
            )

            if (scanObject != null) {
                return scanObject
            }
        }
        return null
    }

    interface Mapper {
        fun map(
            current: ScanResult,
            previous: ScanResult?,
            lastAverager: MotionlessAverage?,
            calibration: BaseCalibration
        ): BleScanObject?
    }

    private object GatewayMapper : Mapper {
        private val BYTE_BUFFER: ByteBuffer = ByteBuffer.allocate(16)

        override fun map(
            current: ScanResult,
            previous: ScanResult?,
            lastAverager: MotionlessAverage?,
            calibration: BaseCalibration
        ): BleScanObject? {
            if (!gatewayFilter.matches(current)) {
                return null
            }
            // The manufacturer data under DALRONOR_UUID must be exactly 16 bytes. A missing
            // record, a missing entry or any other length yields null, so the next mapper is
            // tried.
            return current.scanRecord?.getManufacturerSpecificData(DALRONOR_UUID)?.let { uuidBytes ->
                if (uuidBytes.size != 16) {
                    return null
                }
                val gatewayUUID = getUUID(uuidBytes)
                // Reuses the device's averager so the average spans successive scans, and creates
                // a new one only on the first sighting.
                val averager = lastAverager ?: createAverager()
                val avgRSSI = averager.average(current.rssi)
                // Only gateway readings feed the shared calibration. The returned object still
                // carries the uncalibrated averaged RSSI.
                calibration.calibrate(current.rssi)
                BleScanObject.Gateway(averager, current, previous, avgRSSI * gatewayDistanceScaling, avgRSSI, gatewayUUID)
            }
        }

        private fun getUUID(bytes: ByteArray): String {
            var mostSignificant: Long
            var leastSignificant: Long

            // BYTE_BUFFER is shared by every caller of this singleton, so the clear, fill and read
            // steps are locked together. ByteBuffer's default big-endian order makes bytes 0–7 the
            // high half and bytes 8–15 the low half of the UUID.
            synchronized(BYTE_BUFFER) {
                BYTE_BUFFER.clear()
                BYTE_BUFFER.put(bytes)
                BYTE_BUFFER.rewind()

                mostSignificant = BYTE_BUFFER.long
                leastSignificant = BYTE_BUFFER.long

                return UUID(mostSignificant, leastSignificant).toString()
            }
        }

        private fun createAverager(): MotionlessAverage =
            MotionlessAverage.Builder.createTimeDependentAverage(gatewayAvgMinFilter, gatewayAvgMaxFilter, gatewayAvgMinTime, gatewayAvgMaxTime)

        private const val DALRONOR_UUID = 64091
    }

    private object BlueIdMapper : Mapper {
        override fun map(
            current: ScanResult,
            previous: ScanResult?,
            lastAverager: MotionlessAverage?,
            calibration: BaseCalibration
        ): BleScanObject? {
            if (!blueIdFilter.matches(current)) {
                return null
            }
            // Drops results whose device has no name or an empty name, because that name is what
            // the BlueId object stores.
            val deviceName = current.device.name ?: return null

            if (deviceName.isEmpty()) return null

            val averager = lastAverager ?: createAverager()
            val avgRSSI = averager.average(current.rssi)
            return BleScanObject.BlueId(averager, current, previous, avgRSSI * blueIdDistanceScaling, avgRSSI, deviceName)
        }

        private fun createAverager(): MotionlessAverage =
            MotionlessAverage.Builder.createTimeDependentAverage(blueIdAvgMinFilter, blueIdAvgMaxFilter, blueIdAvgMinTime, blueIdAvgMaxTime)
    }
}
