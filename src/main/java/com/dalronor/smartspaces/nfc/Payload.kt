package com.dalronor.smartspaces.nfc

import com.dalronor.libs.time.Time

const val PAYLOAD_VERSION: Char = '1'

class Payload(private val nfcDataSource: NfcDataSource) {

    fun byteArray(): ByteArray {
        // Device id is checked first, so when both are missing the message names deviceId.
        val deviceId = nfcDataSource.getDeviceId()
            ?: throw IllegalStateException("deviceId is null")
        val userId = nfcDataSource.getUserId()
            ?: throw IllegalStateException("userId is null")
        return byteArray(userId, deviceId)
    }

    // Layout: version char + device id, followed by the encrypted current epoch time
    private fun byteArray(userId: UserId, deviceId: DeviceId): ByteArray {
        // copyOfRange throws when the user id encodes to fewer than 16 bytes.
        val secret = getSecret(userId)
        val iv = Time.epochTime.toString()
        val encryptedEpoch = Encryptor.encrypt(secret, iv)
        // No separator or length field follows the device id, e.g. "ab" yields '1','a','b' and
        // then the ciphertext.
        val deviceIdWithVersion = "$PAYLOAD_VERSION${deviceId.value}".toByteArray()
        return deviceIdWithVersion + encryptedEpoch
    }

    // The first 16 bytes of the user id serve as the AES key
    private fun getSecret(userId: UserId) = userId.value.toByteArray().copyOfRange(0, 16)
}
