/*
 * Wraps the stored device identifier string in its own type, compared by value.
 */
package com.dalronor.smartspaces.nfc

data class DeviceId(val value: String)
