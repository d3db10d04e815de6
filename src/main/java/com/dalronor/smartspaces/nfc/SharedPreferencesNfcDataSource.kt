/*
 * Keeps the user and device ids as strings in a private preferences file and wraps them in UserId
 * or DeviceId on read. Each call fetches the preferences object again, and every write and removal
 * goes through apply, so readers see the change at once while it reaches disk asynchronously.
 */
package com.dalronor.smartspaces.nfc

import android.content.Context

private const val SHARED_PREFERENCES = "NfcData"
private const val KEY_USER_ID = "key_nfc_userid"
private const val KEY_DEVICE_ID = "key_nfc_deviceid"

internal class SharedPreferencesNfcDataSource(private val context: Context) : NfcDataSource {
    override fun getUserId(): UserId? {
        // A missing key yields null rather than an id.
        return getString(KEY_USER_ID)?.let(::UserId)
    }

    override fun putUserId(userId: String) {
        putString(KEY_USER_ID, userId)
    }

    override fun getDeviceId(): DeviceId? {
        return getString(KEY_DEVICE_ID)?.let(::DeviceId)
    }

    override fun putDeviceId(deviceId: String) {
        putString(KEY_DEVICE_ID, deviceId)
    }

    override fun clear() {
        remove(KEY_USER_ID)
        remove(KEY_DEVICE_ID)
    }

    private fun getSharedPreferences() =
        context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

    private fun putString(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }

    private fun getString(key: String): String? = getSharedPreferences().getString(key, null)

    private fun remove(key: String) {
        getSharedPreferences().edit().remove(key).apply()
    }
}
