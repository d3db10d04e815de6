/*
 * Carries the required company id navigation argument, writing it to a Bundle under the
 * "companyId" key and reading it back from there, so both directions must use that same key.
 */
package io.upnext.wms.ui.community.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class CompanyProfileFragmentArgs(
    val companyId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("companyId", this.companyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyProfileFragmentArgs {
            bundle.classLoader = CompanyProfileFragmentArgs::class.java.classLoader
            val __companyId : Long
            // getLong returns 0 for a missing key, which would look like a real id, so the key is
            // checked first and its absence throws.
            if (bundle.containsKey("companyId")) {
                __companyId = bundle.getLong("companyId")
            } else {
                throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
            }
            return CompanyProfileFragmentArgs(__companyId)
        }
    }
}
