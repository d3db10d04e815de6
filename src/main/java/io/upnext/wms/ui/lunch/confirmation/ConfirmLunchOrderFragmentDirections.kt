/*
 * Builds the navigation action to the payment card screen, packing the cards as a parcelable array
 * under "cards" with action id paymentCard; the only entry point is the paymentCard factory.
 */
package io.upnext.wms.ui.lunch.confirmation

import android.os.Bundle

import androidx.navigation.NavDirections

import io.upnext.wms.R
import io.upnext.wms.data.model.card.Card

class ConfirmLunchOrderFragmentDirections private constructor() {
  private data class PaymentCard(
    val cards: Array<Card>
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("cards", this.cards)
      return result
    }

    override fun getActionId(): Int = R.id.paymentCard
  }
  companion object {
    fun paymentCard(cards: Array<Card>): NavDirections = PaymentCard(cards)
  }
}
