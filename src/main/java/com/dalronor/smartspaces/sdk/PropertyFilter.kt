package com.dalronor.smartspaces.sdk

import com.dalronor.smartspaces.sdk.model.Property

/**
 * Selects the device properties an IotDeviceController returns.
 */
interface PropertyFilter {
    /**
     * Return true to keep the property in the returned devices.
     */
    fun pass(property: Property): Boolean
}
