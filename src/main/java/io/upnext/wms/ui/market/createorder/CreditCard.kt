/*
 * Describes one payment card for the order screen; the mutable isSelected flag marks which card
 * getSelectedCreditCard returns.
 */
package io.upnext.wms.ui.market.createorder

import io.upnext.wms.data.model.card.OwnerType
import java.util.Date

data class CreditCard(
    val id: String,
    val brand: String,
    val lastFourDigits: String,
    val ownerType: OwnerType,
    val usedAt: Date?,
    var isSelected: Boolean = false
)
