/*
 * Lists the device features whose on or off state the settings service tracks.
 */
package io.upnext.wms.data.service.device

enum class DeviceOption {
    Bluetooth,
    Location
}
