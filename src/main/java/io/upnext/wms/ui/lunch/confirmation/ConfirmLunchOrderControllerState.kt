/*
 * Holds the controller's card list and picked card so they can be written to a Parcel and rebuilt.
 * writeToParcel and the Parcel constructor must use the same order: a cards flag, then a count,
 * then each card, then a picked-card flag and that card.
 */
package io.upnext.wms.ui.lunch.confirmation

import android.os.Parcel
import android.os.Parcelable
import io.upnext.wms.data.model.card.Card

@Deprecated("")
data class ConfirmLunchOrderControllerState(val cards: List<Card>? = null,
                                            val pickedCard: Card? = null) : Parcelable {

  // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() != 0) List(parcel.readInt()) { Card.CREATOR.createFromParcel(parcel) } else null,
      if (parcel.readInt() != 0) Card.CREATOR.createFromParcel(parcel) else null)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The local copy allows a smart cast of the property to non-null.
    val cards = cards
    if (cards != null) {
      parcel.writeInt(1)
      // The count comes before the cards because the reader sizes its List from it. For example,
      // two cards and no picked card write 1, 2, card, card, 0.
      parcel.writeInt(cards.size)
      for (card in cards) {
        card.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    val pickedCard = pickedCard
    if (pickedCard != null) {
      parcel.writeInt(1)
      pickedCard.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ConfirmLunchOrderControllerState> {
      override fun createFromParcel(parcel: Parcel): ConfirmLunchOrderControllerState {
        return ConfirmLunchOrderControllerState(parcel)
      }

      override fun newArray(size: Int): Array<ConfirmLunchOrderControllerState?> {
        return arrayOfNulls(size)
      }
    }
  }

}
