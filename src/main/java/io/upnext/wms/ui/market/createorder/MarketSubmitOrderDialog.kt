/*
 * Shows one non-cancelable dialog that starts as a shimmering loading placeholder and can then
 * switch to an animated success view naming the market. Only showLoadingDialog calls show(), so it
 * must come before showSuccessDialog for anything to appear. The got-it button dismisses the
 * dialog and then runs the click listener; dismissDialog closes it from outside.
 */
package io.upnext.wms.ui.market.createorder

import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import io.upnext.wms.R
import io.upnext.wms.extension.onAnimationListener

class MarketSubmitOrderDialog(
    context: Context,
    marketName: String,
    private val clickListener: () -> Unit
) {

    private val dialog: AlertDialog

    private val loadingContainer: ShimmerFrameLayout
    private val successContainer: View

    init {
        val view = View.inflate(context, R.layout.dialog_market_create_order_success, null)

        // Because the dialog is not cancelable, back press and outside taps do nothing, so only
        // the button or dismissDialog closes it.
        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()

        view.findViewById<MaterialButton>(io.spaceos.demo1.R.id.gotItButton).setOnClickListener {
            dialog.dismiss()
            clickListener()
        }

        loadingContainer = view.findViewById(io.spaceos.demo1.R.id.shimmerViewContainer)

        successContainer = view.findViewById(R.id.successContainer)
        // The success view starts at half size so showSuccessDialog can grow it to 1, and the
        // overshoot interpolator briefly passes 1 before it settles.
        successContainer.scaleX = 0.5F
        successContainer.scaleY = 0.5F

        view.findViewById<TextView>(R.id.bonApetitDesc).text =
            context.getString(R.string.market_create_order_bon_apetit, marketName)

        dialog.window?.setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)
    }

    fun showLoadingDialog() {
        dialog.show()
        loadingContainer.startShimmer()
    }

    fun showSuccessDialog() {
        loadingContainer.stopShimmer()
        // INVISIBLE rather than GONE keeps the shimmer's space in the layout.
        loadingContainer.visibility = View.INVISIBLE

        ViewCompat.animate(successContainer)
            .alpha(1F)
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(400L)
            .setInterpolator(OvershootInterpolator())
            .onAnimationListener(
                { successContainer.visibility = View.VISIBLE }
            ).start()
    }

    fun dismissDialog() = dialog.dismiss()
}
