/*
 * Publishes whether location services are on as a Boolean observable. The value is set at
 * construction and re-read whenever observers become active. While active, a receiver registered
 * for provider-change broadcasts pushes fresh readings.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import com.dalronor.observable.ObservableData

internal class LocationEnabledObservableData(
    private val context: Context
) : ObservableData<Boolean>() {

    companion object {
        private val FILTER = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

        /**
         * Returns true if any one of the three checks holds. For example, with GPS off but the
         * network provider on, the result is true.
         */
        fun isLocationOn(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Before Android M location services are treated as always on
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    init {
        setValue(isLocationOn(context))
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setValue(isLocationOn(context))
        }
    }

    override fun onActive() {
        // Re-reads the state before registering, so a change made while inactive is published at
        // once rather than on the next broadcast.
        setValue(isLocationOn(context))
        context.registerReceiver(receiver, FILTER)
    }

    override fun onInactive() {
        // Unregistering assumes onActive registered this receiver first.
        context.unregisterReceiver(receiver)
    }
}
