/*
 * Reads, observes and opens the system settings for each DeviceOption on behalf of callers.
 */
package io.upnext.wms.data.service.device

import androidx.lifecycle.LiveData

interface DeviceSettingsService {

    fun isOptionEnabled(option: DeviceOption): Boolean

    fun openSettings(option: DeviceOption)

    fun getOption(option: DeviceOption): LiveData<Boolean>
}
