/*
 * Shows one topping group as a vertical list of selectable rows and checks the selection against
 * the group's minimum and maximum. setupToppingsGroup stores the group and adds one radio row per
 * topping when exactly one must be chosen, or a checkbox row otherwise. It also fills the rule
 * label, and the listener must be assigned before that call because each row copies it when
 * created. A row click updates that row, reports through OnToppingClickListener and calls
 * validateToppingsGroup on the parent, which recolours the header. getSelectedToppingGroup walks
 * the same children to collect selected toppings and their summed gross price.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import io.upnext.wms.R
import io.upnext.wms.data.model.market.Topping
import io.upnext.wms.data.model.market.ToppingGroup
import io.upnext.wms.extension.dpToPx
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.market.productdetails.ProductDetailsConfigurationToppingGroup
import kotlinx.android.synthetic.main.widget_toppings_group_info.view.*

class ToppingGroupInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Error tint for the label, separator and header backgrounds, applied by
    // setComponentsAsNotValid.
    private val errorBackgroundColor = Color.parseColor("#14e74353")
    private val errorTextColor = ContextCompat.getColor(context, R.color.red)
    // Background tint for the same views in the valid state, applied by setComponentsAsValid.
    private val headerBackgroundColor = Color.parseColor("#3ddae3e9")
    private val headerTextColor = ContextCompat.getColor(context, R.color.dark_text_color)
    private val labelTextColor = ContextCompat.getColor(context, R.color.light_text_color)
    // Assigned only in setupToppingsGroup; validateToppingsGroup and getSelectedToppingGroup read
    // it and would throw if called first.
    private lateinit var toppingGroup: ToppingGroup
    // Copied into each row as it is created, so changing it after setupToppingsGroup does not
    // reach rows already added.
    var listener: OnToppingClickListener? = null

    init {
        // Topping rows added later by setupToppingsGroup are appended after the views this layout
        // inflates.
        inflate(getContext(), R.layout.widget_toppings_group_info, this)
        orientation = VERTICAL
    }

    fun setupToppingsGroup(
        toppingGroup: ToppingGroup,
        currencyCode: String?,
        selectedToppings: ProductDetailsConfigurationToppingGroup? = null
    ) {
        this.toppingGroup = toppingGroup
        // A null minimum counts as 0, while the maximum stays nullable and null means no upper
        // bound in the label and validation rules below.
        val minToppings = toppingGroup.minToChoose ?: 0
        val maxToppings = toppingGroup.maxToChoose
        val toppingsCount = toppingGroup.toppings.size
        toppingsGroupTitle.text = toppingGroup.name
        toppingsGroupRequireLabel.visibility = if (toppingGroup.isRequired) View.VISIBLE else View.GONE

        for (topping in toppingGroup.toppings) {
            // A topping starts selected only if a saved configuration has one with the same id;
            // with null selectedToppings nothing is preselected.
            val savedTopping = selectedToppings?.toppings?.find { it.id == topping.id }
            // Radio rows are used only for exactly-one groups, which is why validateToppingsGroup
            // checks the radio count only in that same case.
            if (minToppings == 1 && maxToppings == 1) {
                val radioButton = ToppingRadioButtonView(context)
                radioButton.setupTopping(topping, currencyCode)
                radioButton.listener = listener
                // Setting the property ticks the inner button through its setter but does not
                // notify the listener.
                radioButton.isToppingSelected = savedTopping != null
                addView(radioButton)
            } else {
                val checkbox = ToppingCheckboxView(context)
                checkbox.setupTopping(topping, currencyCode)
                checkbox.listener = listener
                checkbox.isToppingSelected = savedTopping != null
                addView(checkbox)
            }
        }

        toppingsGroupRequireLabel.visibility = View.VISIBLE
        val config: StringBuilder = StringBuilder()
        // The first matching branch wins: min 2 and max 5 gives the between text with 2 and the
        // plural for 5, and min 0 with null max over 4 toppings gives the up-to text with the
        // plural for 4.
        when {
            minToppings == 1 && maxToppings == 1 -> {
                config.append(context.getString(R.string.market_topping_required))
            }
            minToppings == 1 && maxToppings == null -> {
                config.append(context.getString(R.string.market_topping_choose_at_least_one_product))
            }
            minToppings == 0 && maxToppings != null && maxToppings > 0 -> {
                config.append(
                    context.getString(
                        R.string.market_topping_up_to,
                        resources.getQuantityString(R.plurals.products_plural, maxToppings, maxToppings)
                    )
                )
            }
            // With no usable maximum, the label uses the number of toppings in the group as the
            // upper bound.
            minToppings == 0 && (maxToppings == null || maxToppings == 0) -> {
                config.append(
                    context.getString(
                        R.string.market_topping_up_to,
                        resources.getQuantityString(R.plurals.products_plural, toppingsCount, toppingsCount)
                    )
                )
            }
            minToppings > 0 && maxToppings != null && maxToppings > 0 && minToppings != maxToppings -> {
                config.append(
                    context.getString(
                        R.string.market_topping_choose_between,
                        minToppings,
                        resources.getQuantityString(R.plurals.products_plural, maxToppings, maxToppings)
                    )
                )
            }
            minToppings > 0 && maxToppings == null -> {
                config.append(
                    context.getString(
                        R.string.market_topping_choose_at_least,
                        resources.getQuantityString(R.plurals.products_plural, minToppings, minToppings)
                    )
                )
            }
            // Equal bounds, for example 3 and 3, produce the required text followed by a space and
            // the plural for 3.
            minToppings > 0 && maxToppings != null && maxToppings > 0 && minToppings == maxToppings -> {
                config.append(
                    context.getString(
                        R.string.market_topping_required
                    ) + " ${resources.getQuantityString(
                        R.plurals.products_plural,
                        minToppings,
                        minToppings
                    )}"
                )
            }
            else -> {
                // Any other combination, such as a negative minimum, hides the label.
                toppingsGroupRequireLabel.visibility = View.GONE
            }
        }
        toppingsGroupRequireLabel.text = config.toString()
    }

    // Builds the group summary from the current row states in child order; for example, two
    // selected toppings priced 1.5 and 2.0 give totalToppingsPrice 3.5.
    fun getSelectedToppingGroup(): ProductDetailsConfigurationToppingGroup {
        val list = ArrayList<Topping>()
        var sumPrice = 0.0

        for (i in 0..childCount) {
            // Children that are not ToppingView, such as the inflated header views, match no
            // branch and are skipped.
            when (val view = this.getChildAt(i)) {
                is ToppingView -> {
                    if (view.isToppingSelected) {
                        list.add(view.topping)
                        sumPrice += view.topping.grossPrice
                    }
                }
            }
        }
        val toppingsGroupSummary: ProductDetailsConfigurationToppingGroup =
            ProductDetailsConfigurationToppingGroup(
                groupId = toppingGroup.id,
                totalToppingsPrice = sumPrice,
                toppings = list
            )

        return toppingsGroupSummary
    }

    private fun setComponentsAsValid() {
        errorIcon.visibility = View.INVISIBLE
        this.toppingsGroupRequireLabel.setTextColor(labelTextColor)
        this.toppingsGroupTitle.setTextColor(headerTextColor)
        this.toppingsGroupRequireLabel.setBackgroundColor(headerBackgroundColor)
        this.separator.setBackgroundColor(headerBackgroundColor)
        this.header.setBackgroundColor(headerBackgroundColor)
    }

    private fun setComponentsAsNotValid() {
        errorIcon.visibility = View.VISIBLE
        this.toppingsGroupRequireLabel.setTextColor(errorTextColor)
        this.toppingsGroupTitle.setTextColor(errorTextColor)
        this.toppingsGroupRequireLabel.setBackgroundColor(errorBackgroundColor)
        this.separator.setBackgroundColor(errorBackgroundColor)
        this.header.setBackgroundColor(errorBackgroundColor)
    }

    // Counts selected radio and checkbox rows separately, applies the first rule that matches the
    // group's bounds, recolours the header and returns the result. Bounds that match no rule, such
    // as min 0 with a null or zero max, are always valid.
    fun validateToppingsGroup(): Boolean {
        val minToppings = toppingGroup.minToChoose ?: 0
        val maxToppings = toppingGroup.maxToChoose
        var radioButtonChecked = 0
        var checkboxesChecked = 0

        for (i in 0..childCount) {
            when (val view = this.getChildAt(i)) {
                is ToppingRadioButtonView -> {
                    if (view.isToppingSelected)
                        ++radioButtonChecked
                }
                is ToppingCheckboxView -> {
                    if (view.isToppingSelected)
                        ++checkboxesChecked
                }
            }
        }

        // Radio rows exist only for this case, so only the radio count is checked here.
        if (minToppings == 1 && maxToppings == 1) {
            return if (radioButtonChecked != 1) {
                setComponentsAsNotValid()
                false
            } else {
                setComponentsAsValid()
                true
            }
        } else if (minToppings == 0 && maxToppings == 1) {
            return if (checkboxesChecked == 0 || checkboxesChecked == 1) {
                setComponentsAsValid()
                true
            } else {
                setComponentsAsNotValid()
                false
            }
        } else if (minToppings > 0 && maxToppings != null && maxToppings > 0 && minToppings != maxToppings) {
            return if (checkboxesChecked < minToppings || checkboxesChecked > maxToppings) {
                setComponentsAsNotValid()
                false
            } else {
                setComponentsAsValid()
                true
            }
        } else if (minToppings > 0 && maxToppings != null && maxToppings > 0 && minToppings == maxToppings) {
            return if (checkboxesChecked == minToppings && checkboxesChecked == maxToppings) {
                setComponentsAsValid()
                true
            } else {
                setComponentsAsNotValid()
                false
            }
        } else if (minToppings == 0 && maxToppings != null && maxToppings > 0) {
            return if (checkboxesChecked <= maxToppings) {
                setComponentsAsValid()
                true
            } else {
                setComponentsAsNotValid()
                false
            }
        } else if (minToppings > 0 && maxToppings == null) {
            return if (checkboxesChecked >= minToppings) {
                setComponentsAsValid()
                true
            } else {
                setComponentsAsNotValid()
                false
            }
        }
        // Reached when no rule matched.
        setComponentsAsValid()
        return true
    }

    // Radio-style row. Clicking an unselected row clears every sibling radio row, sends onUnselect
    // for the one that was selected, then selects itself. Clicking the selected row does nothing,
    // so it cannot be deselected by a tap.
    inner class ToppingRadioButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
        RelativeLayout(context, attrs, defStyleAttr),
        ToppingView {

        override var isToppingSelected: Boolean = false
            set(value) {
                // The visible button is updated first, so the row's checked state always follows
                // the property; the layout must already be inflated.
                findViewById<AppCompatRadioButton>(R.id.radioToppingButton).isChecked = value
                field = value
            }
        /**
         * Set by setupTopping; a click or summary read before that throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var topping: Topping
        var listener: OnToppingClickListener? = null

        init {
            inflate(getContext(), R.layout.widget_topping_radio_button, this)

            this.isFocusable = true
            this.isClickable = true
            // Padding of 16 dp left and right and 8 dp top and bottom, converted to pixels for
            // this view's density.
            val dp16 = dpToPx(this, 16).toInt()
            val dp8 = dpToPx(this, 8).toInt()
            this.setPadding(dp16, dp8, dp16, dp8)

            this.setOnClickListener {
                if (!isToppingSelected) {
                    // Assumes the row was added to a ViewGroup; the later cast further assumes
                    // that parent is a ToppingGroupInfoView.
                    val parent = this.parent as ViewGroup
                    for (i in 0..parent.childCount) {
                        when (val view = parent.getChildAt(i)) {
                            is ToppingRadioButtonView -> {
                                if (view.isToppingSelected) {
                                    listener?.onUnselect(view.topping)
                                }
                                view.isToppingSelected = false
                            }
                        }
                    }
                    // Applied after the sibling loop, which also set this row to false, so this
                    // row ends up as the only selected one.
                    isToppingSelected = true
                    listener?.onSelect(topping)
                    (parent as ToppingGroupInfoView).validateToppingsGroup()
                }
            }
        }

        /**
         * The price text comes from toppingPrice, so a free topping shows the free label instead
         * of an amount.
         */
        fun setupTopping(item: Topping, currencyCode: String?) {
            this.topping = item
            findViewById<TextView>(R.id.radioToppingName).text = item.name
            findViewById<TextView>(R.id.toppingRadioPrice).text = item.grossPrice.toppingPrice(
                context,
                currencyCode
            )
        }
    }

    // Checkbox row whose state flips on each click, independent of its siblings.
    inner class ToppingCheckboxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
        RelativeLayout(context, attrs, defStyleAttr),
        ToppingView {

        override var isToppingSelected: Boolean = false
            set(value) {
                findViewById<AppCompatCheckBox>(R.id.toppingCheckBox).isChecked = value
                field = value
            }
        override lateinit var topping: Topping
        var listener: OnToppingClickListener? = null

        init {
            inflate(getContext(), R.layout.widget_topping_checkbox, this)

            this.isFocusable = true
            this.isClickable = true
            val dp16 = dpToPx(this, 16).toInt()
            val dp8 = dpToPx(this, 8).toInt()
            this.setPadding(dp16, dp8, dp16, dp8)

            this.setOnClickListener {
                // Inverts the box's current checked state, which the property setter keeps in step
                // with the field.
                isToppingSelected = !findViewById<AppCompatCheckBox>(R.id.toppingCheckBox).isChecked
                if (isToppingSelected)
                    listener?.onSelect(topping)
                else
                    listener?.onUnselect(topping)
                (parent as ToppingGroupInfoView).validateToppingsGroup()
            }
        }

        fun setupTopping(item: Topping, currencyCode: String?) {
            this.topping = item
            findViewById<TextView>(R.id.toppingName).text = item.name
            findViewById<TextView>(R.id.toppingCheckBoxPrice).text =
                item.grossPrice.toppingPrice(context, currencyCode)
        }
    }

    // Receives single selection changes from rows; a radio click can produce one onUnselect
    // followed by one onSelect.
    interface OnToppingClickListener {
        fun onSelect(topping: Topping)
        fun onUnselect(topping: Topping)
    }

    // Shared by both row kinds, so getSelectedToppingGroup can read either kind the same way.
    interface ToppingView {
        var topping: Topping
        var isToppingSelected: Boolean
    }
}

/**
 * A positive price becomes "+ " followed by the formatted amount, using currencyCode when given
 * and the default formatter when it is null; zero or a negative price returns the free string.
 */
fun Double.toppingPrice(context: Context, currencyCode: String?) = if (this > 0) {
    "+ " + (currencyCode?.let { toPriceWithCurrencySymbol(it) } ?: toPriceWithCurrencySymbol())
} else {
    context.getString(R.string.market_topping_free)
}
