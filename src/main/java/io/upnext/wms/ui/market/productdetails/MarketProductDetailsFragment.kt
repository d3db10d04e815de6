/*
 * Shows one market product in a bottom sheet dialog where the user picks toppings and a quantity
 * and sees the running total on the add-to-cart button. The arguments set by either newInstance
 * decide between adding a new product and editing an existing cart configuration, and
 * setupProductDetails reads them during onViewCreated to fill in the name, photo, toppings and
 * allergens. The quantity buttons and the topping listener share productItem, totalToppingsPrice
 * and currencyCode, and each recomputes the subtitle as gross price plus toppings, times quantity.
 * getSelectedToppings collects the chosen groups into a ProductDetailsConfiguration, and the
 * delete button in edit mode posts a removal event on the bus.
 */
package io.upnext.wms.ui.market.productdetails

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.model.market.Topping
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.common.widget.ToppingGroupInfoView
import io.upnext.wms.ui.core.BaseBottomSheetDialogFragment
import io.upnext.wms.ui.market.MarketCreateOrderRemoveFromCart
import io.upnext.wms.ui.market.products.ProductItem

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_market_product_details.*

import org.greenrobot.eventbus.EventBus

class MarketProductDetailsFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bus: EventBus

    /**
     * Set from the arguments in setupProductDetails; the many non-null assertions below assume
     * that has already run.
     */
    private var productItem: ProductItem? = null
    /**
     * Assigned only in setupProductDetails, so reading it before onViewCreated would throw an
     * uninitialized-property error.
     */
    private lateinit var currencyCode: String

    /**
     * Non-null only in edit mode, where it holds the cart entry being changed.
     */
    private var productConfigurationItem: ProductDetailsConfiguration? = null

    /**
     * Sum of the gross prices of the selected toppings for one unit. It starts from the saved
     * configuration in edit mode and is moved up or down by onToppingClickListener.
     */
    private var totalToppingsPrice = 0.0

    /**
     * Tracks the target alpha of the toolbar so each fade animation starts once per crossing, not
     * on every scroll event.
     */
    private var isToolbarVisible = false

    private var editMode = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so analytics and bus are set before any lifecycle
        // code can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_market_product_details, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type would
        // throw ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(MarketProductDetailsOnShowListener())
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton.setOnClickListener { dismiss() }
        closeButtonToolbar.setOnClickListener { dismiss() }
        addToCartButton.setButtonTitle(R.string.market_product_details_add_to_cart)

        // Must run before the click listeners below, because they read productItem and
        // currencyCode, which it sets.
        setupProductDetails()

        // Fades the toolbar in once the content scrolls away from the top and fades it out again
        // when scrollY returns to 0.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!isToolbarVisible && scrollY > 0) {
                isToolbarVisible = true
                toolbar.animate().alpha(1f).setDuration(200).start()
            }
            if (isToolbarVisible && scrollY == 0) {
                isToolbarVisible = false
                toolbar.animate().alpha(0f).setDuration(200).start()
            }
        })

        // Posted so layout has finished and the y position of the quantity row is known before the
        // scroll animation reads it.
        scrollView.post {
            // When editing a cart item, scroll down to the quantity controls
            if (editMode) {
                ObjectAnimator.ofInt(
                    scrollView,
                    "scrollY",
                    (removeProductButton.parent as LinearLayout).y.toInt()
                )
                    .setDuration(500).start()
            }
        }

        addProductButton.setOnClickListener {
            // The quantity lives only in the TextView text, so every handler parses it back to an
            // Int.
            var quantity = productQuantity.text.toString().toInt()
            productQuantity.text = (++quantity).toString()
            // For example, a price of 10.0 with 2.5 in toppings at a new quantity of 3 gives 37.5,
            // formatted in currencyCode.
            addToCartButton.setSubtitle(((productItem!!.productGrossPrice + totalToppingsPrice) * quantity).toPriceWithCurrencySymbol(currencyCode))
        }
        removeProductButton.setOnClickListener {
            var quantity = productQuantity.text.toString().toInt()
            // Going below 1 closes the sheet instead of showing 0. A quantity of 1 dismisses, and
            // a quantity of 2 drops to 1.
            if (quantity - 1 == 0) {
                dismiss()
            } else {
                productQuantity.text = (--quantity).toString()
                addToCartButton.setSubtitle(((productItem!!.productGrossPrice + totalToppingsPrice) * quantity).toPriceWithCurrencySymbol(currencyCode))
            }
        }
        addToCartButton.setOnClickListener(AddToCartClickListener(this))
    }

    private fun setupProductDetails() {
        // With no arguments nothing is set up, and later uses of productItem!! or currencyCode
        // would fail.
        arguments?.apply {
            val price: Double

            // Read first because setupToppings, called later, branches on editMode to restore
            // saved selections.
            editMode = getBoolean(EDIT_MODE)
            if (editMode) {
                productConfigurationItem = getParcelable(PRODUCT_DETAILS_CONFIGURATION_ITEM)
                productItem = productConfigurationItem!!.productItem
                totalToppingsPrice = productConfigurationItem!!.totalToppingsPrice
                deleteProductButton.visibility = View.VISIBLE
                // Removes the edited entry by posting its configuration on the bus, then closes
                // the sheet.
                deleteProductButton.setOnClickListener {
                    bus.post(MarketCreateOrderRemoveFromCart(productConfigurationItem!!))
                    dismiss()
                }
                productQuantity.text = productConfigurationItem!!.quantity.toString()
                addToCartButton.setButtonTitle(R.string.market_product_details_upgrade_cart)

                // In edit mode the opening subtitle covers the saved quantity and toppings, for
                // example (8.0 + 1.5) × 2 = 19.0.
                price = (productItem!!.productGrossPrice + totalToppingsPrice) * productConfigurationItem!!.quantity

            } else {
                productItem = getParcelable(PRODUCT_DETAILS_ITEM)
                deleteProductButton.visibility = View.GONE
                // A new product opens at the plain gross price for one unit with no toppings; the
                // quantity text keeps its layout default.
                price = productItem!!.productGrossPrice
            }

            currencyCode = productItem!!.currencyCode

            productItem?.let { productItem ->
                productName.text = productItem.productName
                productNameToolbar.text = productItem.productName

                productItem.productDescription.let { description ->
                    productDescription.text = description
                    // An empty or null description hides the text view rather than leaving a blank
                    // gap.
                    if (description.isNullOrEmpty()) {
                        productDescription.visibility = View.GONE
                    }
                }
            }

            // The photo, topping and allergen setup all depend on productItem and currencyCode,
            // which are set above.
            setupProductPhoto()
            setupToppings()
            setupAllergensForToppings()

            addToCartButton.setSubtitle((price).toPriceWithCurrencySymbol(currencyCode))
        }
    }

    private fun setupProductPhoto() {
        // Shows the photo only when a non-empty URL exists; null and "" both hide the view.
        if (productItem!!.productPhotoUrl?.isNotEmpty() == true) {
            productPhoto.setImageURI(productItem!!.productPhotoUrl)
            productPhoto.visibility = View.VISIBLE
        } else {
            productPhoto.visibility = View.GONE
        }
    }

    private fun setupAllergensForToppings() {
        // Rebuilt from scratch on every call, and the set merges allergens shared by the product
        // and its toppings.
        val allergens = mutableSetOf<String>()
        productItem!!.tagsByCategory?.apply {
            allergy?.let { allergens.addAll(it) }
        }
        // Only ToppingGroupInfoView children contribute their selected toppings' allergy tags;
        // other children are skipped by the when.
        for (i in 0..toppingsGroupContainer.childCount) {
            val view = toppingsGroupContainer.getChildAt(i)
            when (view) {
                is ToppingGroupInfoView -> {
                    view.getSelectedToppingGroup().toppings.forEach {
                        it.tagsByCategory?.apply {
                            allergy?.let { allergens.addAll(it) }
                        }
                    }
                }
            }
        }
        // The allergy box is shown only when at least one tag was collected.
        if (allergens.isNotEmpty()) {
            allergyBox.visibility = View.VISIBLE
            allergyBox.setAllergens(allergens)
        } else {
            allergyBox.visibility = View.GONE
        }
    }

    private fun setupToppings() {
        // Builds one ToppingGroupInfoView per group in the product's order; a null or empty list
        // hides the container.
        val toppingGroups = productItem!!.toppingGroups
        if (toppingGroups.isNullOrEmpty()) {
            toppingsGroupContainer.visibility = View.GONE
        } else {
            toppingsGroupContainer.visibility = View.VISIBLE
            toppingGroups.forEach { toppingGroup ->
                val toppingsGroupView = ToppingGroupInfoView(requireContext()).apply {
                    listener = onToppingClickListener
                    // In edit mode each group is matched to its saved configuration by groupId;
                    // find gives null when no saved group matches.
                    if (editMode) {
                        val toppingGroupConfiguration =
                            productConfigurationItem!!.toppingGroups.find { it.groupId == toppingGroup.id }
                        setupToppingsGroup(
                            toppingGroup,
                            currencyCode,
                            toppingGroupConfiguration
                        )
                    } else {
                        setupToppingsGroup(toppingGroup, currencyCode)
                    }
                }
                toppingsGroupContainer.addView(toppingsGroupView)
            }
        }
    }

    /**
     * Applies the price delta of a single topping, not a full recount, so selects and unselects
     * must stay paired to keep totalToppingsPrice correct.
     */
    private val onToppingClickListener = object : ToppingGroupInfoView.OnToppingClickListener {
        override fun onSelect(topping: Topping) {
            val quantity = productQuantity.text.toString().toInt()
            totalToppingsPrice += topping.grossPrice
            addToCartButton.setSubtitle(
                ((productItem!!.productGrossPrice + totalToppingsPrice) * quantity).toPriceWithCurrencySymbol(currencyCode)
            )
            // Allergens are recomputed so they follow the current topping selection.
            setupAllergensForToppings()
        }

        override fun onUnselect(topping: Topping) {
            val quantity = productQuantity.text.toString().toInt()
            totalToppingsPrice -= topping.grossPrice
            addToCartButton.setSubtitle(
                ((productItem!!.productGrossPrice + totalToppingsPrice) * quantity).toPriceWithCurrencySymbol(currencyCode)
            )
            setupAllergensForToppings()
        }
    }

    /**
     * Returns null when any topping group fails its own validation, so a caller can refuse to add
     * an incomplete configuration.
     */
    fun getSelectedToppings(): ProductDetailsConfiguration? {
        val selectedToppings = mutableListOf<ProductDetailsConfigurationToppingGroup>()
        var invalidGroupCount = 0
        // Recounted here from the groups' own totals rather than taken from the running
        // totalToppingsPrice field.
        var totalToppingPrice = 0.0

        (0..toppingsGroupContainer.childCount).forEach { index ->
            val view = toppingsGroupContainer.getChildAt(index)
            when (view) {
                is ToppingGroupInfoView -> {
                    if (!view.validateToppingsGroup()) {
                        invalidGroupCount++
                    }

                    val selectedToppingGroup = view.getSelectedToppingGroup()
                    // Groups with no selected toppings are left out of the configuration.
                    if (selectedToppingGroup.toppings.isNotEmpty()) {
                        selectedToppings.add(selectedToppingGroup)
                        totalToppingPrice += selectedToppingGroup.totalToppingsPrice
                    }
                }
            }
        }

        if (invalidGroupCount > 0) {
            return null
        }

        // Edit mode keeps the existing configurationId so the cart entry is replaced; a new entry
        // gets the product id, an underscore and the current epoch milliseconds.
        return ProductDetailsConfiguration(
            if (editMode) productConfigurationItem!!.configurationId else "${productItem!!.productId}_${Date().time}",
            productItem?.productId ?: -1,
            productQuantity.text.toString().toInt(),
            totalToppingPrice,
            selectedToppings,
            productItem!!
        )
    }

    companion object {
        /**
         * Bundle keys shared by the newInstance factories and setupProductDetails.
         */
        private const val PRODUCT_DETAILS_ITEM = "product_details_item"
        private const val PRODUCT_DETAILS_CONFIGURATION_ITEM =
            "product_details_configuration_item"


        private const val EDIT_MODE = "edit_mode"

        @JvmStatic
        fun newInstance(
            item: ProductItem
        ) = MarketProductDetailsFragment().apply {
            // EDIT_MODE false tells setupProductDetails to read PRODUCT_DETAILS_ITEM.
            arguments = Bundle().apply {
                putParcelable(PRODUCT_DETAILS_ITEM, item)
                putBoolean(EDIT_MODE, false)
            }
        }

        @JvmStatic
        fun newInstance(
            configuration: ProductDetailsConfiguration
        ) = MarketProductDetailsFragment().apply {
            // EDIT_MODE true tells setupProductDetails to read the configuration and the product
            // stored inside it.
            arguments = Bundle().apply {
                putParcelable(PRODUCT_DETAILS_CONFIGURATION_ITEM, configuration)
                putBoolean(EDIT_MODE, true)
            }
        }
    }
}
