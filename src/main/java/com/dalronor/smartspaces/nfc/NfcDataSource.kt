/*
 * Contract for storing, reading and clearing the user and device ids; getters may return null.
 */
package com.dalronor.smartspaces.nfc

interface NfcDataSource {
    fun getUserId(): UserId?

    fun putUserId(userId: String)

    fun getDeviceId(): DeviceId?

    fun putDeviceId(deviceId: String)

    fun clear()
}
