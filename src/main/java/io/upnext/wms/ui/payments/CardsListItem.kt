package io.upnext.wms.ui.payments

import io.upnext.wms.data.payments.model.Card

/** Rows of the payment cards list. */
sealed class CardsListItem

data class CardListItem(val card: Card) : CardsListItem()

data class CategoryItem(val name: String) : CardsListItem()

/**
 * The id keeps loading rows that are otherwise identical from being equal.
 */
data class LoadingItem(val id: Int) : CardsListItem()
