/*
 * Shows a non-cancelable dialog with a product's availability hours as styled text. The
 * constructor builds the whole dialog, and showDialog only displays it, so the same instance can
 * be shown again after it is dismissed.
 */
package io.upnext.wms.ui.market.productdetails

import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton

import io.upnext.wms.R

class MarketProductAvailabilityDetailsDialog(
    context: Context,
    availableHours: Spanned
) {
    private val dialog: AlertDialog

    init {
        val dialogView = View.inflate(context, R.layout.dialog_market_product_availability_details, null)

        // The Spanned text keeps its styling because it is set directly on the TextView before the
        // dialog is built.
        dialogView.findViewById<TextView>(R.id.cartAvailabilityHours).text = availableHours

        dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogView.findViewById<MaterialButton>(R.id.gotIt).setOnClickListener { dialog.dismiss() }

        // If the dialog has no window, the rounded white background is skipped.
        dialog.window?.setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)
    }

    fun showDialog() {
        dialog.show()
    }
}
