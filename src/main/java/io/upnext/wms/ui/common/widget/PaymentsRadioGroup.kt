/*
 * Vertical container that makes PaymentsCreditCardView children act as a radio group. Every card
 * added gets a click listener that clears the selection on all card children, then selects the
 * tapped one, both on the view and on its CreditCard. Other children are added untouched.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.upnext.wms.ui.common.widget.PaymentsSelectorView.PaymentsCreditCardView

class PaymentsRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Every ViewGroup addView overload ends in this one, so cards added from XML or from code are
     * both wired.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is PaymentsCreditCardView) {
            child.setOnClickListener {
                for (i in 0..childCount) {
                    val childView = getChildAt(i)
                    if (childView is PaymentsCreditCardView) {
                        childView.isCreditCardSelected = false
                        childView.creditCard?.isSelected = false
                    }
                }

                child.isCreditCardSelected = true
                child.creditCard?.isSelected = true
            }
        }

        super.addView(child, index, params)
    }
}
