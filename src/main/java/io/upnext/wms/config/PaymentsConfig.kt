/*
 * Persists whether payments are enabled, taken from the config model, in a private preferences
 * file.
 */
package io.upnext.wms.config

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

class PaymentsConfig @Inject constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )

    private val gson = Gson()

    /**
     * The model type is fully qualified because it shares this class's simple name, and only its
     * enabled flag is stored.
     */
    fun savePaymentsConfig(payments: io.upnext.wms.data.model.config.PaymentsConfig) {
        sharedPreferences.edit()
            .putBoolean(PREFERENCE_PAYMENTS_ENABLED, payments.enabled)
            .apply()
    }

    fun getPaymentsEnabled(): Boolean {
        // Reports false until a config has been saved.
        return sharedPreferences.getBoolean(
            PREFERENCE_PAYMENTS_ENABLED,
            false
        )
    }


    companion object {
        private const val PREFERENCES_NAME = "PaymentsConfig"

        private const val PREFERENCE_PAYMENTS_ENABLED = "paymentsEnabled"
    }
}
