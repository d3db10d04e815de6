/*
 * Carries the guest's full name and e-mail to and from a Bundle as two string entries. toBundle
 * writes them under "fullName" and "email". fromBundle reads the same keys and throws
 * IllegalArgumentException when either key is absent or maps to null, so only a bundle holding
 * both non-null strings yields an instance.
 */
package io.upnext.wms.ui.ticket.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAccompanyingGuestsFragmentArgs(
    val fullName: String,
    val email: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fullName", this.fullName)
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccompanyingGuestsFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = CreateAccompanyingGuestsFragmentArgs::class.java.classLoader
            val __fullName : String?
            if (bundle.containsKey("fullName")) {
                __fullName = bundle.getString("fullName")
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // A bundle holding fullName "Ann" but no email key throws at the email check and never
            // reaches this line.
            return CreateAccompanyingGuestsFragmentArgs(__fullName, __email)
        }
    }
}
