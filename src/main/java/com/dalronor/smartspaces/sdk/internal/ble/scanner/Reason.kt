/*
 * Lists the causes a scan is not running, carried by Status.NotScanning.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

enum class Reason {
    NO_LOCATION_SERVICES,
    NO_LOCATION_PERMISSION,
    BLUETOOTH_IS_OFF,
    NO_CALLBACKS,
    CLIENT_REQUEST
}
