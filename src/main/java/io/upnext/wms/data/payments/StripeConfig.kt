/*
 * Stores the Stripe publishable key in a private SharedPreferences file; setPublishableKey and
 * clear write asynchronously through apply.
 */
package io.upnext.wms.data.payments

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class StripeConfig @Inject constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads with a non-null default, so a key that was never stored yields that default instead of
     * null.
     */
    fun getPublishableKey(): String = sharedPreferences.getString(PUBLISHABLE_KEY, "")!!

    fun setPublishableKey(publishableKey: String) =
        sharedPreferences.edit().putString(PUBLISHABLE_KEY, publishableKey).apply()

    fun clear() = sharedPreferences.edit().clear().apply()

    companion object {
        private const val PREFERENCES_NAME = "StripeConfig"
        private const val PUBLISHABLE_KEY = "PUBLISHABLE_KEY"
    }
}
