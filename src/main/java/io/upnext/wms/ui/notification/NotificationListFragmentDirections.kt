/*
 * Builds NavDirections for three destinations, each pairing a navigation action id with a Bundle
 * of arguments. The companion factories return the private data classes typed only as
 * NavDirections. Each getArguments call writes every field into a new Bundle under fixed string
 * keys.
 */
package io.upnext.wms.ui.notification

import android.os.Bundle
import androidx.navigation.NavDirections
import io.upnext.wms.R

/**
 * Navigation out of the notification list to the module a notification belongs to; only the
 * companion factories are public.
 */
class NotificationListFragmentDirections private constructor() {
  private data class NavigateToSupport(val showBackButton: Boolean = false,
      val ticketId: Long = -1L) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToSupport

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      result.putLong("ticketId", this.ticketId)
      return result
    }
  }

  private data class NavigateToCafe(val showBackButton: Boolean = false,
      val showOrdersTab: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToCafe

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      result.putBoolean("showOrdersTab", this.showOrdersTab)
      return result
    }
  }

  private data class NavigateToMarketplace(val showBackButton: Boolean = false,
      val shopOrderId: Int = -1) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToMarketplace

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      result.putInt("shopOrderId", this.shopOrderId)
      return result
    }
  }

  companion object {
    fun navigateToSupport(showBackButton: Boolean = false, ticketId: Long = -1L): NavDirections =
        NavigateToSupport(showBackButton, ticketId)

    fun navigateToCafe(showBackButton: Boolean = false, showOrdersTab: Boolean = false): NavDirections =
        NavigateToCafe(showBackButton, showOrdersTab)

    fun navigateToMarketplace(showBackButton: Boolean = false, shopOrderId: Int = -1): NavDirections =
        NavigateToMarketplace(showBackButton, shopOrderId)
  }
}
