package com.dalronor.smartspaces.nfc

import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The NFC payload sent to a reader: '1' + device id, then the current epoch time AES-GCM encrypted under the user id's first 16 bytes. */
@RunWith(RobolectricTestRunner::class)
class PayloadTest {

    private val userId = "5f1c2a9e-7b44-4c1e-9a0d-3e2f6b8c1d27"
    private val deviceId = "device-0042"
    private val dataSource = DataSourceFactory.createNfcDataSource(RuntimeEnvironment.getApplication()).apply {
        putUserId(userId)
        putDeviceId(deviceId)
    }

    private val header = "1$deviceId".toByteArray()
    private val key = userId.toByteArray().copyOf(16)

    @Test
    fun theStoredIdsGiveAPayloadWhoseEncryptedPartIsTheTimeItWasMade() {
        val before = System.currentTimeMillis()
        val payload = Payload(dataSource).byteArray()
        val after = System.currentTimeMillis()

        assertArrayEquals(header, payload.copyOf(header.size))
        val time = Encryptor.decrypt(key, payload.copyOfRange(header.size, payload.size)).toLong()
        assertTrue(time in before..after)
    }

    @Test
    fun aTamperedPayloadOrAnotherUsersKeyDoesNotDecrypt() {
        val encrypted = Payload(dataSource).byteArray().let { it.copyOfRange(header.size, it.size) }
        val tampered = encrypted.copyOf().also { it[it.size / 2] = (it[it.size / 2].toInt() xor 1).toByte() }
        val otherKey = "0a8b7c6d-1e2f-4a3b-8c9d-0e1f2a3b4c5d".toByteArray().copyOf(16)

        assertThrows(GeneralSecurityException::class.java) { Encryptor.decrypt(key, tampered) }
        assertThrows(GeneralSecurityException::class.java) { Encryptor.decrypt(otherKey, encrypted) }
    }

    @Test
    fun noPayloadOnceTheIdsAreCleared() {
        dataSource.clear()

        assertThrows(IllegalStateException::class.java) { Payload(dataSource).byteArray() }
    }
}
