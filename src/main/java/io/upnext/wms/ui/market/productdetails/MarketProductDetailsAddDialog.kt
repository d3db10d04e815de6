/*
 * Shows a modal dialog with two choices after a product is added and reports the choice through
 * the two constructor callbacks. Views, listeners and the dialog are all wired in the constructor,
 * and showDialog only displays it.
 */
package io.upnext.wms.ui.market.productdetails

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton

import io.upnext.wms.R

class MarketProductDetailsAddDialog(
    context: Context,
    private val clickGoToCartListener: () -> Unit,
    private val clickContinueListener: () -> Unit
) {
    private val dialog: AlertDialog

    init {
        val dialogView = View.inflate(context, R.layout.dialog_market_product_details_add, null)

        dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogView.findViewById<MaterialButton>(R.id.goToCart).setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closed if the
            // callback navigates away.
            dialog.dismiss()
            clickGoToCartListener()
        }

        dialogView.findViewById<MaterialButton>(R.id.continueButton).setOnClickListener {
            dialog.dismiss()
            clickContinueListener()
        }

        dialog.window?.setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)
    }

    fun showDialog() {
        dialog.show()
    }
}
