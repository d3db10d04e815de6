/*
 * OkHttp interceptor that tags each outgoing request with the current device id header, read from
 * the observable user device at request time.
 */
package com.dalronor.smartspaces.backend.transport

import com.dalronor.smartspaces.backend.observables.ObservableUserDevice
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor private constructor(private val userDevice: ObservableUserDevice) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val deviceId = userDevice.deviceId
        // The id is read on every request, so later requests pick up an id set after startup.
        // addHeader appends rather than replacing any existing value, and with no id the request
        // passes through unchanged.
        return if (deviceId != null) {
            chain.proceed(chain.request().newBuilder().addHeader(HEADER_DEVICE_ID, deviceId).build())
        } else {
            chain.proceed(chain.request())
        }
    }

    companion object {

        const val HEADER_DEVICE_ID = "x-mobile-device-uid"

        fun init(userDevice: ObservableUserDevice): DeviceIdInterceptor {
            return DeviceIdInterceptor(userDevice)
        }
    }
}
