/*
 * Tracks whether Bluetooth and location are switched on, exposes each as LiveData, and opens the
 * matching system settings screen. Both values start false. While the lifecycle is resumed, two
 * broadcast receivers write changes into the shared map. Receivers are registered on resume and
 * unregistered on pause, so these events must alternate.
 */
package io.upnext.wms.data.service.device

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

class AndroidDeviceSettingsService(
    val lifecycle: Lifecycle,
    val context: Context
) : DeviceSettingsService {

    /**
     * Both options are filled in init, and getOptionInternal relies on that, so a new DeviceOption
     * needs an entry or its lookup throws.
     */
    private val options = mutableMapOf<DeviceOption, MutableLiveData<Boolean>>()

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val option = getOptionInternal(DeviceOption.Bluetooth)
            val state = intent?.getIntExtra(
                BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.ERROR
            )

            // Transitional states and the ERROR default (used when the extra is missing) match no
            // branch and leave the value unchanged.
            when (state) {
                BluetoothAdapter.STATE_OFF -> option.value = false
                BluetoothAdapter.STATE_ON -> option.value = true
            }
        }
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Re-reads the provider state instead of parsing the intent, so any provider change
            // refreshes the value.
            getOptionInternal(DeviceOption.Location).value = isLocationOn()
        }
    }

    init {
        options[DeviceOption.Bluetooth] = MutableLiveData<Boolean>()
        // Setting values in init means the service must be built on the main thread, as
        // LiveData.setValue requires.
        options[DeviceOption.Bluetooth]!!.value = false
        options[DeviceOption.Location] = MutableLiveData<Boolean>()
        options[DeviceOption.Location]!!.value = false

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                context.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
                context.registerReceiver(locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

                // Broadcasts sent while paused were missed, so the current state is read directly
                // after registering.
                getOptionInternal(DeviceOption.Bluetooth).value = isBluetoothOn()
                getOptionInternal(DeviceOption.Location).value = isLocationOn()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                context.unregisterReceiver(bluetoothReceiver)
                context.unregisterReceiver(locationReceiver)
            }
        })
    }

    /**
     * True only when the stored value is exactly true, so false and null both count as off.
     */
    override fun isOptionEnabled(option: DeviceOption): Boolean = getOption(option).value == true

    override fun openSettings(option: DeviceOption) {
        when (option) {
            DeviceOption.Bluetooth -> context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            DeviceOption.Location -> context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun getOption(option: DeviceOption): LiveData<Boolean> = getOptionInternal(option)

    private fun getOptionInternal(option: DeviceOption) = options[option]!!

    private fun isBluetoothOn(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A device with no Bluetooth adapter reports off.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    private fun isLocationOn(): Boolean {
        // Only the network provider is checked, so GPS alone being enabled reports false.
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
