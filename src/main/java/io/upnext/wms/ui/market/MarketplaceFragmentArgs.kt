/*
 * Holds the marketplace screen's navigation arguments and converts them to and from a Bundle. The
 * keys are showBackButton and shopOrderId, and the defaults are false and -1.
 */
package io.upnext.wms.ui.market

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * shopOrderId -1 is the value MarketplaceFragment treats as no order to open.
 */
data class MarketplaceFragmentArgs(
        val showBackButton: Boolean = false,
        val shopOrderId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putInt("shopOrderId", this.shopOrderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketplaceFragmentArgs {
            // Sets the bundle's class loader to this class's loader for unmarshalling its
            // contents.
            bundle.classLoader = MarketplaceFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            // Each key falls back to the constructor default when absent. For example, a bundle
            // holding only shopOrderId 5 yields showBackButton false and shopOrderId 5.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            val __shopOrderId : Int
            if (bundle.containsKey("shopOrderId")) {
                __shopOrderId = bundle.getInt("shopOrderId")
            } else {
                __shopOrderId = -1
            }
            return MarketplaceFragmentArgs(__showBackButton, __shopOrderId)
        }
    }
}
