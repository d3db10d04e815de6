// Stand-in for the door readers of the access-control system (devices, not rebuilt here): a gateway
// for each gateway of the access-control stand-in's locks and each of its BlueID locks, in range of
// the phone through Robolectric's Bluetooth shadows. They advertise as the readers do, take GATT
// connections, and a gateway answers an open request with what the stand-in's server decides
// (BackendStandIn.gatewayAnswer: the signature against the device's registered key, the user's
// right to the lock now).
package devices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import backend.BackendStandIn
import backend.objs
import backend.str
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import org.robolectric.Shadows.shadowOf

/**
 * The readers of the stand-in's locks: gateways in the order their locks are listed, then the BlueID
 * locks; the first is the closest (the strongest signal), each next one farther away.
 */
object DoorReaders {

    private val GATEWAY_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    private val GATEWAY_RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    private val GATEWAY_TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    private val CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private val BLUE_ID_SERVICE = UUID.fromString("00005301-0000-002a-426c-756549442a00")
    private const val MANUFACTURER_ID = 64091
    private const val ADVERTISING_MS = 100L

    private class Reader(val device: BluetoothDevice, val advertisement: ScanRecord, val rssi: Int)

    @Volatile
    private var answering: ExecutorService? = null

    /** Puts the readers in range of the phone of the app that starts now (those of an earlier app go). */
    fun inRange(backend: BackendStandIn) {
        answering?.shutdownNow()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val units = backend.withData { root -> root.getAsJsonObject("smartspaces").getAsJsonArray("units").objs() }
        val gateways = units.mapNotNull { it.str("gateway_id") }.distinct().map { it to gatewayAdvertisement(it) }
        val locks = units.mapNotNull { it.str("blue_id") }.distinct().map { it to blueIdAdvertisement(it) }
        val executor = Executors.newSingleThreadExecutor { Thread(it, "door-readers").apply { isDaemon = true } }
        val readers = (gateways + locks).mapIndexed { index, (id, advertisement) ->
            val device = adapter.getRemoteDevice(String.format("F0:0D:00:00:00:%02X", index + 1))
            val isGateway = index < gateways.size
            if (!isGateway) shadowOf(device).setName(id)
            shadowOf(device).setGattConnectionInterceptor { gatt ->
                if (isGateway) offerGatewayService(gatt, id, backend, executor)
                executor.execute { shadowOf(gatt).notifyConnection(device.address) }
            }
            // Each reader's signal is fixed: -55 dBm for the first, then 12 less for each next one
            // (-67, -79, ...). Real readings fluctuate.
            Reader(device, advertisement, -55 - 12 * index)
        }
        answering = executor
        // on the phone's clock, so the readers come and go with the app's own looper
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                advertise(readers)
                handler.postDelayed(this, ADVERTISING_MS)
            }
        })
    }

    /** One advertisement of each reader to every scan the phone runs (none while Bluetooth is off). */
    private fun advertise(readers: List<Reader>) {
        try {
            val scanner = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return
            val scans = shadowOf(scanner).scanCallbacks
            readers.forEach { reader ->
                val result = ScanResult(reader.device, reader.advertisement, reader.rssi, SystemClock.elapsedRealtimeNanos())
                scans.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
            }
        } catch (e: ConcurrentModificationException) {
            // the phone changed its scans meanwhile: the next advertisement reaches it
        }
    }

    /**
     * The gateway's service: the phone writes its request to RX in chunks and, with notifications of
     * TX turned on, gets the answer as one notification once the whole request has come.
     */
    @Suppress("DEPRECATION")
    private fun offerGatewayService(gatt: BluetoothGatt, gatewayId: String, backend: BackendStandIn, executor: ExecutorService) {
        val tx = BluetoothGattCharacteristic(GATEWAY_TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        val notifications = BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE)
        tx.addDescriptor(notifications)
        val request = ByteArrayOutputStream()
        val rx = object : BluetoothGattCharacteristic(GATEWAY_RX, PROPERTY_WRITE, PERMISSION_WRITE) {
            override fun setValue(value: ByteArray?): Boolean {
                request.write(value ?: ByteArray(0))
                if (isComplete(request.toByteArray())) {
                    val received = request.toByteArray()
                    request.reset()
                    executor.execute {
                        val answer = backend.gatewayAnswer(gatewayId, received)
                        if (notifications.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true) {
                            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, tx, answer)
                        }
                    }
                }
                return super.setValue(value)
            }
        }
        val service = BluetoothGattService(GATEWAY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(rx)
        service.addCharacteristic(tx)
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(tx)
    }

    /** An open request is version (1) | payload length (2) | payload | signature length (2) | signature. */
    private fun isComplete(bytes: ByteArray): Boolean {
        if (bytes.size < 3) return false
        val signatureAt = 3 + ByteBuffer.wrap(bytes, 1, 2).short.toInt().and(0xFFFF)
        if (bytes.size < signatureAt + 2) return false
        return bytes.size >= signatureAt + 2 + ByteBuffer.wrap(bytes, signatureAt, 2).short.toInt().and(0xFFFF)
    }

    /** Flags, the gateway service and, as manufacturer data, the gateway's UUID (16 bytes, big-endian). */
    private fun gatewayAdvertisement(gatewayId: String): ScanRecord {
        val id = UUID.fromString(gatewayId)
        val uuid = ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()
        val manufacturer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(MANUFACTURER_ID.toShort()).array()
        return ScanRecord.parseFromBytes(flags() + field(0x07, littleEndian(GATEWAY_SERVICE)) + field(0xFF, manufacturer + uuid))
    }

    /** Flags, the BlueID service and the lock's name (its secure object id). */
    private fun blueIdAdvertisement(name: String): ScanRecord =
        ScanRecord.parseFromBytes(flags() + field(0x07, littleEndian(BLUE_ID_SERVICE)) + field(0x09, name.toByteArray()))

    private fun flags() = field(0x01, byteArrayOf(0x06))

    private fun field(type: Int, data: ByteArray) = byteArrayOf((data.size + 1).toByte(), type.toByte()) + data

    private fun littleEndian(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
}
