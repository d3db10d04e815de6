/*
 * Lists credit cards as PaymentsCreditCardView rows in creditCardsContainer, with a shimmer loader
 * shown and hidden by showLoader and hideLoader. setCreditCards fills the list only while it is
 * empty: it selects the first card and hides the last row's separator. removeCreditCards must run
 * before a new list can replace the old one. Each row shows the brand and last four digits, a logo
 * picked from the brand name, an owner-type marker shown only for company cards, and a radio
 * button kept in step with isCreditCardSelected.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import io.upnext.wms.R
import io.upnext.wms.data.model.card.OwnerType
import io.upnext.wms.ui.market.createorder.CreditCard
import kotlinx.android.synthetic.main.widget_payments_credit_card.view.creditCardLogo
import kotlinx.android.synthetic.main.widget_payments_credit_card.view.creditCardName
import kotlinx.android.synthetic.main.widget_payments_credit_card.view.creditCardOwnerType
import kotlinx.android.synthetic.main.widget_payments_credit_card.view.creditCardSeparator
import kotlinx.android.synthetic.main.widget_payments_credit_card.view.radioButton
import kotlinx.android.synthetic.main.widget_payments_selector.view.creditCardsContainer
import kotlinx.android.synthetic.main.widget_payments_selector.view.loadingContainer

class PaymentsSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.widget_payments_selector, this)

        orientation = VERTICAL
    }

    fun setCreditCards(cards: List<CreditCard>) {
        // A container that already has rows makes the whole call do nothing.
        if (creditCardsContainer.childCount == 0) {
            // An empty list gives -1 here and the loop adds nothing; a single card is both first
            // and last.
            val lastItem = cards.size - 1
            cards.forEachIndexed { index, creditCard ->
                val creditCardView = PaymentsCreditCardView(context)
                creditCardView.creditCard = creditCard

                if (index == 0) { // select first by default
                    // Only the view flag and its radio button are set here; the CreditCard's own
                    // isSelected is not touched.
                    creditCardView.isCreditCardSelected = true
                }

                if (index == lastItem) { // hide separator in the last item
                    creditCardView.hideSeparator()
                }

                creditCardsContainer.addView(creditCardView)
            }
        }
    }

    fun removeCreditCards() {
        creditCardsContainer.removeAllViews()
    }

    fun showLoader() {
        loadingContainer.startShimmer()
        loadingContainer.visibility = View.VISIBLE
    }

    fun hideLoader() {
        loadingContainer.stopShimmer()
        loadingContainer.visibility = View.GONE
    }

    class PaymentsCreditCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        var creditCard: CreditCard? = null
            set(value) {
                field = value

                // A null card changes nothing, so the row keeps whatever it showed before.
                if (value != null) {
                    // Brand "Visa" with digits "1234" reads "Visa x-1234".
                    creditCardName.text = "${value.brand} x-${value.lastFourDigits}"

                    setBrandIcon(value.brand)

                    // Only COMPANY shows the owner-type marker; every other owner type hides it.
                    if (value.ownerType == OwnerType.COMPANY) {
                        creditCardOwnerType.visibility = View.VISIBLE
                    } else {
                        creditCardOwnerType.visibility = View.GONE
                    }
                }
            }

        var isCreditCardSelected: Boolean = false
            set(value) {
                field = value

                // Keeps the radio button in step with the flag.
                radioButton.isChecked = value
            }

        init {
            inflate(context, R.layout.widget_payments_credit_card, this)
        }

        fun hideSeparator() {
            // INVISIBLE hides the line but keeps its space, so the last row keeps the same height
            // as the others.
            creditCardSeparator.visibility = View.INVISIBLE
        }

        private fun setBrandIcon(brand: String) {
            // Lowercasing with the default locale makes the match case-insensitive; any unlisted
            // brand falls back to the generic card icon.
            when (brand.toLowerCase()) {
                "mastercard" -> creditCardLogo.setImageResource(R.drawable.mastercard)
                "visa" -> creditCardLogo.setImageResource(R.drawable.visa)
                "diners club" -> creditCardLogo.setImageResource(R.drawable.diners_club)
                "american express" -> creditCardLogo.setImageResource(R.drawable.american_express)
                else -> creditCardLogo.setImageResource(R.drawable.credit_card)
            }
        }
    }
}
