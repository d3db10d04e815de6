/*
 * Builds NavDirections that pair a navigation action id from R.id with an argument Bundle for
 * leaving the menu screen. The private constructor leaves the companion functions as the only
 * entry point: actions without arguments get an ActionOnlyNavDirections, and the others get one of
 * the private data classes. Each data class builds a new Bundle on every getArguments call and
 * writes each field under a fixed string key, so the receiving destination must read the same keys
 * and types.
 */
package io.upnext.wms.ui.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.upnext.wms.R

class MenuFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions with the same flag are equal.
   */
  private data class NavigateToFaq(val showBackButton: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToFaq

    /**
     * showBackButton is written even when it holds the default false, so the receiver always finds
     * the key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      return result
    }
  }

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

  private data class NavigateToCommunity(val showBackButton: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToCommunity

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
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

  private data class NavigateToPrototyping(val showBackButton: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToPrototyping

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      return result
    }
  }

  private data class NavigateToCafe(val showBackButton: Boolean = false, val showOrdersTab: Boolean
      = false) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToCafe

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      result.putBoolean("showOrdersTab", this.showOrdersTab)
      return result
    }
  }

  private data class NavigateToBooking(val showBackButton: Boolean = false, val eventId: Int = -1) :
      NavDirections {
    override fun getActionId(): Int = R.id.navigateToBooking

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      // The key here is event_id, not eventId, so the receiving side must look up that exact
      // string.
      result.putInt("event_id", this.eventId)
      return result
    }
  }

  companion object {
    /**
     * Profile takes no arguments, so only the action id is carried and the argument Bundle is
     * empty.
     */
    fun navigateToProfile(): NavDirections = ActionOnlyNavDirections(R.id.navigateToProfile)

    fun navigateToFaq(showBackButton: Boolean = false): NavDirections =
        NavigateToFaq(showBackButton)

    /**
     * For example, navigateToSupport(true) gives action navigateToSupport with showBackButton=true
     * and ticketId=-1.
     */
    fun navigateToSupport(showBackButton: Boolean = false, ticketId: Long = -1L): NavDirections =
        NavigateToSupport(showBackButton, ticketId)

    fun navigateToCommunity(showBackButton: Boolean = false): NavDirections =
        NavigateToCommunity(showBackButton)

    fun navigateToMarketplace(showBackButton: Boolean = false, shopOrderId: Int = -1): NavDirections
        = NavigateToMarketplace(showBackButton, shopOrderId)

    fun navigateToHome(): NavDirections = ActionOnlyNavDirections(R.id.navigateToHome)

    fun navigateToPrototyping(showBackButton: Boolean = false): NavDirections =
        NavigateToPrototyping(showBackButton)

    fun navigateToCafe(showBackButton: Boolean = false, showOrdersTab: Boolean = false): NavDirections
        = NavigateToCafe(showBackButton, showOrdersTab)

    fun navigateToNotifications(): NavDirections = ActionOnlyNavDirections(R.id.navigateToNotifications)

    fun navigateToPayments(): NavDirections = ActionOnlyNavDirections(R.id.navigateToPayments)

    fun navigateToSettings(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSettings)

    fun navigateToBooking(showBackButton: Boolean = false, eventId: Int = -1): NavDirections =
        NavigateToBooking(showBackButton, eventId)
  }
}
