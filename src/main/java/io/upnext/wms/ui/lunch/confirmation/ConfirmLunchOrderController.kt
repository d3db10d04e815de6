/*
 * Runs the lunch order confirmation screen. It loads the user's cards, picks one and submits the
 * order, reporting each outcome to ConfirmLunchOrderView. Requests run on the io scheduler and
 * their results arrive on the main thread. The loaded list and the chosen card are kept in cards
 * and pickedCard, and state returns them together for saving. Card requests are tracked apart from
 * the order request, so onViewPause cancels card loading while an order in progress keeps running.
 * When paymentMode is NONE, the controller never asks for cards, so pickedCard stays null and the
 * order is sent with a null card.
 */
package io.upnext.wms.ui.lunch.confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.upnext.wms.config.CafeConfig
import io.upnext.wms.data.model.card.Card
import io.upnext.wms.data.model.config.PaymentMode
import io.upnext.wms.data.model.lunch.CreateLunchOrder
import io.upnext.wms.data.netservice.WmsException
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderService
import io.upnext.wms.data.netservice.lunch.cards.CardsService
import io.reactivex.schedulers.Schedulers

@Deprecated("")
class ConfirmLunchOrderController(
    private val cardsService: CardsService,
    private val view: ConfirmLunchOrderView,
    private val createLunchOrder: CreateLunchOrder,
    private val createLunchOrderService: CreateLunchOrderService,
    private val cafeConfig: CafeConfig
) {
  private var cards: List<Card>? = null
  private var pickedCard: Card? = null

  private val subscriptionList = CompositeDisposable()
  private val orderSubscriptionList = CompositeDisposable()

  val state: ConfirmLunchOrderControllerState
    get() = ConfirmLunchOrderControllerState(cards, pickedCard)

  fun onViewCreated() {
    view.initViews(createLunchOrder)

    if (cafeConfig.paymentMode != PaymentMode.NONE && cards == null) {
      callForCards()
    }
  }

  fun onViewResumed() {
    // The size check stops a second request while one added since the last pause is still tracked.
    // Pausing clears the list, so a later resume fetches again if no cards arrived.
    if (cafeConfig.paymentMode != PaymentMode.NONE && cards == null && subscriptionList.size() == 0) {
      callForCards()
    }
    // Runs on every resume, so the card id currently held in CafeConfig is applied again. It does
    // nothing while cards is null or empty.
    onPickedCard(cafeConfig.cardId)
  }

  fun callForCards() {
    val cardsDisposable = cardsService.call()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.showProgressbar() }
        .subscribe({ onGetCardsSuccess(it) },
        { onGetCardsError(it) })

    subscriptionList.add(cardsDisposable)
  }

  private fun onGetCardsSuccess(cards: List<Card>) {
    view.hideProgressbar()
    this.cards = cards

    // An empty list is still stored as non-null, so resumes do not fetch again and pickedCard
    // stays unchanged.
    if (cards.isEmpty()) {
      view.showNoCardsAvailable()
    } else {
      onPickedCard(cafeConfig.cardId)
    }
  }

  private fun onGetCardsError(throwable: Throwable) {
    view.hideProgressbar()
    if (WmsException.isUnauthorized(throwable)) {
      view.handleUnauthorizedError()
    } else {
      view.showCardsLoadingError()
    }
  }

  fun onChooseCard() {
    view.showCardsScreen(cards)
  }

  fun onViewPause() {
    // Disposes card requests so their callbacks never reach a paused view. Cards that already
    // loaded are kept.
    subscriptionList.clear()
  }

  private fun onPickedCard(cardId: String?) {
    // With cards [A, B], a saved id "B" picks B, while "X" or null picks A.
    val mCards = cards?.takeIf { it.isNotEmpty() } ?: return

    // Falls back to the first card when no card is saved or the saved one is gone
    val card =
      if (cardId != null) mCards.find { it.id.equals(cardId) } ?: mCards.first()
          else mCards.first()

    pickedCard = card
    view.showCard(pickedCard)
  }

  fun onMakeOrder() {
    // pickedCard may be null here if cards never loaded or the list was empty.
    val createOrderDisposable = createLunchOrderService
        .call(pickedCard, createLunchOrder.orderItems)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.showProgressbar() }
        .subscribe({ onCreateOrderSuccess() },
        { throwable -> onCreateOrderError(throwable) })

    orderSubscriptionList.add(createOrderDisposable)
  }

  private fun onCreateOrderError(throwable: Throwable) {
    view.hideProgressbar()
    if (WmsException.isUnauthorized(throwable)) {
      view.handleUnauthorizedError()
    } else {
      view.showCreateOrderError()
    }
  }

  private fun onCreateOrderSuccess() {
    view.hideProgressbar()
    view.handleOrderSuccessful()
  }
}
