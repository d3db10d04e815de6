package com.dalronor.smartspaces.backend

import com.dalronor.smartspaces.backend.observables.ObservableRsaEncryption
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.UUID
import org.json.JSONObject

/**
 * Builds the messages the phone hands to gateways. An open request is
 *
 *     version (1 byte, 1) | payload length (2 bytes, big-endian) | payload (UTF-8 JSON) |
 *     signature length (2 bytes) | SHA256withRSA signature of the payload
 *
 * with the payload {"request_id", "device_id", "lock_id", "gateway_id", "timestamp"} (server
 * epoch ms). The gateway checks the signature against the key the device registered.
 */
class MessagesFactory(private val rsaEncryption: ObservableRsaEncryption) {

    class Message(val requestId: String, val bytes: ByteArray)

    fun openRequest(deviceId: String, lockId: String, gatewayId: String, serverTime: Long): Message {
        /**
         * A new random id for each request, handed back in Message with the bytes.
         */
        val requestId = UUID.randomUUID().toString()
        val payload = JSONObject()
            .put("request_id", requestId)
            .put("device_id", deviceId)
            .put("lock_id", lockId)
            .put("gateway_id", gatewayId)
            .put("timestamp", serverTime)
            .toString()
            .toByteArray(Charsets.UTF_8)
        /**
         * The signature covers exactly these payload bytes, so they must not be re-encoded after
         * signing.
         */
        val signature = rsaEncryption.sign(payload)
        val bytes = ByteArrayOutputStream().also { buffer ->
            DataOutputStream(buffer).use {
                it.writeByte(VERSION)
                // Lengths take two bytes, so payload and signature must each stay below 65536
                // bytes. A 2048-bit RSA signature is 256 bytes, written as 0x0100.
                it.writeShort(payload.size)
                it.write(payload)
                it.writeShort(signature.size)
                it.write(signature)
            }
        }.toByteArray()
        return Message(requestId, bytes)
    }

    companion object {
        const val VERSION = 1
    }
}
