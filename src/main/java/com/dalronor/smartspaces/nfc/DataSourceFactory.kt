/*
 * Returns a new shared-preferences-backed NfcDataSource on each call.
 */
package com.dalronor.smartspaces.nfc

import android.content.Context

object DataSourceFactory {
    fun createNfcDataSource(context: Context): NfcDataSource {
        return SharedPreferencesNfcDataSource(context)
    }
}
