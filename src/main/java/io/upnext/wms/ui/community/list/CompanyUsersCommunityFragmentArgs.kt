/*
 * Carries the required users array between destinations in a Bundle under the key "users".
 * toBundle writes it as a Parcelable array, and fromBundle reads it back and casts each element to
 * UserProfile.
 */
package io.upnext.wms.ui.community.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import io.upnext.wms.data.model.profile.user.UserProfile

data class CompanyUsersCommunityFragmentArgs(
        val users: Array<UserProfile>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("users", this.users as Array<out Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyUsersCommunityFragmentArgs {
            // The class loader is set so the Parcelable elements can be rebuilt from the bundle
            // with this app's classes.
            bundle.classLoader = CompanyUsersCommunityFragmentArgs::class.java.classLoader
            val __users : Array<UserProfile>?
            if (bundle.containsKey("users")) {
                val __array = bundle.getParcelableArray("users")
                // Every element is cast to UserProfile. An element of another type throws
                // ClassCastException, while an empty array passes and gives an empty list.
                __users = __array?.map { it as UserProfile }?.toTypedArray()
                if (__users == null) {
                    throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails here, just as a null array fails above, so callers must
                // always supply the argument.
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            }
            return CompanyUsersCommunityFragmentArgs(__users)
        }
    }
}
