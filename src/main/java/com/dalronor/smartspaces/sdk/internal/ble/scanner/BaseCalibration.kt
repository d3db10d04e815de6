package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.content.Context
import android.content.SharedPreferences

/**
 * RSSI calibration of this phone: phones differ in how strongly they receive the same
 * advertisement, so the strongest RSSI the phone has seen (kept across runs) is its reference,
 * the value at touching distance.
 */
class BaseCalibration private constructor(private val preferences: SharedPreferences) {

    /**
     * Volatile, so the check outside the lock in calibrate sees a reference written by another
     * thread.
     */
    @Volatile
    var strongestRssi: Int = preferences.getInt(KEY_STRONGEST, UNKNOWN)
        private set

    /** Records a received RSSI; returns it relative to the reference (0 at the reference, below 0 farther). */
    fun calibrate(rssi: Int): Int {
        // Only negative readings count. The check before locking skips the lock for the usual
        // weaker reading.
        if (rssi < 0 && rssi > strongestRssi) {
            synchronized(this) {
                // Checked again under the lock, because another thread may have raised the
                // reference in between.
                if (rssi > strongestRssi) {
                    strongestRssi = rssi
                    preferences.edit().putInt(KEY_STRONGEST, rssi).apply()
                }
            }
        }
        // Example: with reference -40, a reading of -55 gives -15. The first negative reading
        // becomes the reference and gives 0.
        return rssi - strongestRssi
    }

    companion object {
        private const val PREFERENCES = "smartspaces-ble-calibration"
        private const val KEY_STRONGEST = "strongest-rssi"
        /**
         * Half of Int.MIN_VALUE, so subtracting it from a reading cannot overflow.
         */
        private const val UNKNOWN = Int.MIN_VALUE / 2

        fun build(context: Context): BaseCalibration =
            BaseCalibration(context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
    }
}
