/*
 * Loads the user's payment cards through PaymentsService, groups them by owner type into display
 * items, and exposes screen state and the item list as LiveData for a bound view. getCards and
 * removeCard both show a single loading item when they subscribe, then either rebuild the grouped
 * list or switch the state to Error. A successful removal reloads the whole list through getCards.
 * addCard only emits a one-shot action for the view to handle.
 */
package io.upnext.wms.ui.payments

import androidx.lifecycle.MutableLiveData
import io.upnext.wms.R
import io.upnext.wms.data.payments.PaymentsService
import io.upnext.wms.data.payments.model.Card
import io.upnext.wms.data.payments.model.CardOwnerType
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.ui.core.ResourcesProvider
import javax.inject.Inject

class PaymentCardsViewModel @Inject constructor(
    var paymentsService: PaymentsService,
    var resourcesProvider: ResourcesProvider
) : BaseViewModel() {

    enum class State { Content, NoData, Error }

    val state = MutableLiveData(State.Content)
    val cardsList = MutableLiveData<List<CardsListItem>>(emptyList())
    val addCardAction = ActionLiveData<Void>()

    fun getCards() {
        bindDisposable = paymentsService.getCards()
            .applySchedulers()
            .doOnSubscribe {
                // State is reset to Content so the loading placeholder is visible even after an
                // earlier Error or NoData.
                state.value = State.Content
                cardsList.value = getLoadingList()
            }
            .subscribe({ cards ->
                updateCards(cards)
            }, {
                showError()
            })
    }

    fun addCard() = addCardAction.callAction()

    fun removeCard(card: Card) {
        // On success the list is fetched again rather than edited locally, so the loading item
        // stays until getCards finishes.
        bindDisposable = paymentsService.removeCard(card.id)
            .applySchedulers()
            .doOnSubscribe {
                state.value = State.Content
                cardsList.value = getLoadingList()
            }
            .subscribe({ getCards() }, { showError() })
    }

    private fun showError() {
        state.value = State.Error
    }

    private fun updateCards(cards: List<Card>) {
        val privateCards = cards.filter { card -> card.ownerType == CardOwnerType.PRIVATE }
        val companyCards = cards.filter { card -> card.ownerType == CardOwnerType.COMPANY }
        // Each non-empty group gets a heading item followed by its cards, private first; e.g. 2
        // private and 1 company card give 5 items: heading, 2 cards, heading, 1 card.
        val data = mutableListOf<CardsListItem>()
        if (privateCards.isNotEmpty()) {
            data.add(
                CategoryItem(
                    resourcesProvider.getString(
                        R.string.payment_cards_private_cards
                    )
                )
            )
            data.addAll(privateCards.map { card -> CardListItem(card) })
        }
        if (companyCards.isNotEmpty()) {
            data.add(
                CategoryItem(
                    resourcesProvider.getString(
                        R.string.payment_cards_company_cards
                    )
                )
            )
            data.addAll(companyCards.map { card -> CardListItem(card) })
        }
        cardsList.value = data
        // State follows the raw cards, not data, so NoData is chosen only when the service
        // returned no cards at all.
        state.value = if (cards.isEmpty()) State.NoData else State.Content
    }

    private fun getLoadingList(): MutableList<CardsListItem> {
        return mutableListOf(LoadingItem(0))
    }
}
