package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import java.nio.ByteBuffer
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.ScanRecord
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BleScanObjectParserTest {

    private val calibration = BaseCalibration.build(RuntimeEnvironment.getApplication())
    private val gatewayService = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    private val blueIdService = UUID.fromString("00005301-0000-002a-426c-756549442a00")
    private val gatewayId = UUID.fromString("0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0")

    @Test
    fun aGatewayAdvertisementGivesTheGatewayUuidFromItsManufacturerData() {
        val parsed = parse(scan(device(), -60, service(gatewayService), manufacturer(64091, uuidBytes(gatewayId))))

        parsed as BleScanObject.Gateway
        assertEquals(gatewayId.toString(), parsed.gatewayUUID)
        assertEquals(-60f * 39, parsed.averageDistance)
    }

    @Test
    fun aBlueIdAdvertisementGivesTheLockByItsDeviceName() {
        val parsed = parse(scan(device("SO-4711"), -50, service(blueIdService)))

        parsed as BleScanObject.BlueId
        assertEquals("SO-4711", parsed.deviceName)
        assertEquals(-50f * 35, parsed.averageDistance)
    }

    @Test
    fun advertisementsThatAreNotOursAreIgnored() {
        val otherService = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        assertNull(parse(scan(device("SO-4711"), -50, service(otherService), manufacturer(64091, uuidBytes(gatewayId)))))
        // our gateway service, but the id is not one 16-byte UUID
        assertNull(parse(scan(device(), -60, service(gatewayService), manufacturer(64091, uuidBytes(gatewayId).copyOf(15)))))
        // our BlueID service, but no name to know the lock by
        assertNull(parse(scan(device(), -50, service(blueIdService))))
    }

    private fun parse(scan: ScanResult) = BleScanObjectParser.parseObject(scan, null, calibration)

    private fun device(name: String? = null): BluetoothDevice =
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName(name) }

    private fun scan(device: BluetoothDevice, rssi: Int, vararg adStructures: ByteArray): ScanResult {
        val parse = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java).apply { isAccessible = true }
        val record = parse.invoke(null, adStructures.reduce(ByteArray::plus)) as ScanRecord
        return ScanResult(device, record, rssi, 0L)
    }

    /** AD structure "complete list of 128-bit service UUIDs" (little-endian). */
    private fun service(uuid: UUID) = adStructure(0x07, uuidBytes(uuid).reversedArray())

    /** AD structure "manufacturer specific data": company id (little-endian), then the data. */
    private fun manufacturer(companyId: Int, data: ByteArray) =
        adStructure(0xFF, byteArrayOf(companyId.toByte(), (companyId shr 8).toByte()) + data)

    private fun adStructure(type: Int, data: ByteArray) = byteArrayOf((data.size + 1).toByte(), type.toByte()) + data

    private fun uuidBytes(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
}
