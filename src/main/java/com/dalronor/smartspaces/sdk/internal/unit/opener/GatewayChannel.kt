/*
 * Opens a unit through a nearby gateway. start asks the backend for a signed open request and
 * sends its bytes over GATT to the gateway's current device. The answer is mapped to Approved,
 * Denied or CommunicationFail and saved to the backend as an ActuatorRequest before the channel
 * finishes. If the request cannot be created, the channel fails at once, with no exchange and no
 * saved request. cancel forwards to the exchange and reports UserCancelled, and only the first
 * response is published.
 */
package com.dalronor.smartspaces.sdk.internal.unit.opener

import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.backend.storage.ActuatorRequest
import com.dalronor.smartspaces.sdk.exception.GattException
import com.dalronor.smartspaces.sdk.internal.ble.gatt.GattManager
import com.dalronor.smartspaces.sdk.internal.ble.gatt.TimeoutSettings
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import com.dalronor.smartspaces.sdk.model.IotUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens a lock through a gateway: sends the gateway a signed open request over GATT. The
 * gateway answers with one byte, 1 (approved) or 0 (denied), followed by an optional UTF-8
 * reason. Every request and its outcome is kept for the backend.
 */
internal class GatewayChannel(
    private val unit: IotUnit,
    private val gateway: BleScanObject.Gateway,
    private val backend: Backend,
    private val gattManager: GattManager,
    private val statistics: ChannelStats
) : Channel() {

    /**
     * Set by the first finish; any later response is dropped.
     */
    private val done = AtomicBoolean(false)
    private var exchange: Cancelable? = null

    fun start() {
        // If the request cannot be built, the channel fails at once and nothing is sent or saved.
        val message = try {
            backend.createOpenRequest(unit.id, gateway.gatewayUUID)
        } catch (e: Exception) {
            finish(ChannelResponse.CommunicationFail(now(), statistics, e))
            return
        }
        // The first callback only stores the time since the opening started as connectMillis; the
        // second receives the answer bytes or an exception.
        exchange = gattManager.exchange(gateway.current.device, message.bytes, TimeoutSettings.DEFAULT, {
            statistics.connectMillis = statistics.elapsed()
        }) { answer, exception ->
            val response = when {
                exception != null -> ChannelResponse.CommunicationFail(now(), statistics, exception)
                // A missing or empty answer is a communication failure, not a denial.
                answer == null || answer.isEmpty() ->
                    ChannelResponse.CommunicationFail(now(), statistics, GattException("Empty answer", GattException.GATT_UNEXPECTED_RESULT))
                answer[0] == APPROVED -> ChannelResponse.Approved(now(), statistics)
                // Example: an answer of the single byte 0 gives the default reason naming the
                // unit, while 0 followed by more bytes gives those bytes as text.
                answer[0] == DENIED -> ChannelResponse.Denied(now(), statistics, DeniedException(reason(answer)))
                else -> ChannelResponse.CommunicationFail(
                    now(),
                    statistics,
                    GattException("Unexpected answer ${answer[0]}", GattException.GATT_UNEXPECTED_RESULT)
                )
            }
            // Saved for every answer, communication failures included, under the request id of the
            // created message; detail is the exception's message when the response is a
            // ChannelResponse.Fail, else null.
            backend.saveActuatorRequest(
                ActuatorRequest(
                    requestId = message.requestId,
                    lockId = unit.id,
                    gatewayId = gateway.gatewayUUID,
                    createdAt = statistics.startedAt,
                    result = when (response) {
                        is ChannelResponse.Approved -> "APPROVED"
                        is ChannelResponse.Denied -> "DENIED"
                        else -> "FAILED"
                    },
                    detail = (response as? ChannelResponse.Fail)?.exception?.message
                )
            )
            finish(response)
        }
    }

    override fun cancel(exception: Exception) {
        exchange?.cancel(exception)
        // If no exchange exists yet, only the UserCancelled response is reported.
        finish(ChannelResponse.UserCancelled(now(), statistics, exception))
    }

    private fun finish(response: ChannelResponse) {
        if (done.compareAndSet(false, true)) value = response
    }

    /**
     * Decodes the bytes after the first as UTF-8; a one-byte answer gives a generic message with
     * the unit's name.
     */
    private fun reason(answer: ByteArray) =
        if (answer.size > 1) String(answer, 1, answer.size - 1, Charsets.UTF_8) else "Access denied by ${unit.displayName}"

    private fun now() = System.currentTimeMillis()

    companion object {
        const val NAME = "gateway"
        private const val APPROVED: Byte = 1
        private const val DENIED: Byte = 0
    }
}
