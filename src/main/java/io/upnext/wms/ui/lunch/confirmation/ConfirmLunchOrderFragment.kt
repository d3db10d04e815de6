/*
 * Shows a lunch order taken from the navigation arguments and serves as the view half of a
 * controller that is handed this fragment, the order and the injected services. Lifecycle events
 * (view created, resume, pause) are forwarded to the controller. The ConfirmLunchOrderView
 * overrides are the calls that controller can make back: fill the order views, show a card, report
 * errors, toggle the loader and navigate. The controller is built in onCreate, so it exists before
 * any view callback. initViews must run before showCard, because it stores the card views that
 * showCard dereferences.
 */
package io.upnext.wms.ui.lunch.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.CafeConfig
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.data.model.card.Card
import io.upnext.wms.data.model.lunch.CreateLunchOrder
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderService
import io.upnext.wms.data.netservice.lunch.cards.CardsService
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity
import io.upnext.wms.util.LoaderUtil

import java.util.Currency
import java.util.Locale

import javax.inject.Inject

@Deprecated("")
class ConfirmLunchOrderFragment : Fragment(), ConfirmLunchOrderView {

  @Inject lateinit var analytics: Analytics

  @Inject lateinit var cafeConfig: CafeConfig
  @Inject lateinit var cardsService: CardsService
  @Inject lateinit var createLunchOrderService: CreateLunchOrderService
  @Inject lateinit var dateTimeConfig: DateTimeConfig

  /**
   * Built in onCreate and used with !! afterwards; it stays nullable because its dependencies only
   * exist once injection in onAttach and the navigation args are available.
   */
  private var controller: ConfirmLunchOrderController? = null
  private val args: ConfirmLunchOrderFragmentArgs by navArgs()

  private var choosePaymentCardButton: View? = null
  private var cardInfo: TextView? = null

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so every @Inject field is set before onCreate reads
    // analytics, cafeConfig and the services.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    analytics.logScreenEntryEvent("lunch_confirm_order")
    cafeConfig.showOrdersTab = true
    controller =
      ConfirmLunchOrderController(cardsService, this, args.lunchOrder, createLunchOrderService, cafeConfig)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_confirm_lunch_order, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // view is non-null here because onCreateView always returns an inflated layout, and the back
    // arrow pops this destination off the navigation stack.
    this.view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
    this.view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationContentDescription(io.upnext.wms.R.string.common_back)
    this.view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      findNavController().popBackStack()
    }

    controller!!.onViewCreated()
  }

  override fun onResume() {
    super.onResume()
    controller!!.onViewResumed()
  }

  override fun onPause() {
    super.onPause()
    controller!!.onViewPause()
  }

  override fun initViews(createLunchOrder: CreateLunchOrder) {
    // The symbol follows the date-time locale cut down to language and country, e.g. code USD with
    // locale en_US gives "$"; getInstance throws for a code it does not recognize.
    val currency = Currency.getInstance(cafeConfig.baseCurrency)
    val locale = dateTimeConfig.localeForDateTime
    val currencySymbol = currency.getSymbol(Locale(locale.language, locale.country))
    ConfirmLunchOrderOrderViewBinder(requireActivity(), createLunchOrder, currencySymbol).initView()
    // These views are found through the activity rather than this fragment's view, so the lookup
    // works only once the fragment layout is attached; the button and card text are kept for
    // showCard.
    choosePaymentCardButton =
      requireActivity().findViewById(R.id.confirm_lunch_order_activity_choose_payment_card)
    choosePaymentCardButton!!.setOnClickListener { controller!!.onChooseCard() }
    cardInfo = requireActivity().findViewById(R.id.confirm_lunch_order_card_info)
    requireActivity().findViewById<View>(R.id.confirm_lunch_order).setOnClickListener { controller!!.onMakeOrder() }
  }

  override fun showCard(card: Card) {
    // With type VISA and number **** 1234 the text reads "VISA (**** 1234)".
    cardInfo!!.text = String.format(CARD_INFO_FORMATTER, card.type, card.number)
    choosePaymentCardButton!!.visibility = View.VISIBLE
  }

  override fun showNoCardsAvailable() {
    val noCardTextView: View = requireActivity().findViewById(R.id.confirm_lunch_order_activity_no_cards_available_message)
    noCardTextView.visibility = View.VISIBLE
    val orderButton: TextView = requireActivity().findViewById(R.id.confirm_lunch_order)
    // The order button shows the no-cards text and is disabled, so its onMakeOrder listener can no
    // longer fire.
    orderButton.setText(R.string.confirm_lunch_order_activity_no_cards)
    orderButton.isEnabled = false // there were no cards
  }

  override fun showCardsLoadingError() {
    val root: CoordinatorLayout = view!!.findViewById(R.id.coordinator)
    // The snackbar's retry asks the controller for the cards again, while the order error below
    // gets no action.
    showSnackbarGenericFailure(root) { controller!!.callForCards() }
  }

  override fun showCreateOrderError() {
    val root: CoordinatorLayout = view!!.findViewById(R.id.coordinator)
    showSnackbarGenericFailure(root)
  }

  override fun showProgressbar() {
    LoaderUtil.showLoader(view!!.findViewById(R.id.coordinator))
  }

  override fun hideProgressbar() {
    LoaderUtil.hideLoader(view!!.findViewById(R.id.coordinator))
  }

  override fun showCardsScreen(cards: List<Card>) {
    val navController = findNavController()
    // The list is turned into an array because the payment card argument is stored as a parcelable
    // array.
    val directions = ConfirmLunchOrderFragmentDirections.paymentCard(cards.toTypedArray())
    navController.navigate(directions)
  }

  override fun handleUnauthorizedError() {
    OnUnauthorizedErrorActivity.start(requireActivity())
  }

  override fun handleOrderSuccessful() {
    cafeConfig.showOrdersTab = true
    // On success the orders tab flag is set again, as in onCreate, before leaving this screen.
    findNavController().popBackStack()
  }

  companion object {
    private val CARD_INFO_FORMATTER = "%s (%s)"
  }
}
