/*
 * Shows an uncancellable dialog that starts with a shimmering loading placeholder and later
 * switches to a success panel after a language change. Only showLoadingDialog calls show, so it is
 * expected before showSuccessDialog. The success step changes the locale before reading its
 * strings. The button dismisses the dialog and then calls the listener.
 */
package io.upnext.wms.ui.profile

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

import io.upnext.wms.R
import io.upnext.wms.extension.onAnimationListener

import java.util.Locale

class UpdateProfileDialog(
    private val context: Context,
    private val clickListener: () -> Unit
) {

    private val dialog: AlertDialog
    private val loadingContainer: ShimmerFrameLayout
    private val successContainer: View

    private var alertTitle: TextView
    private var alertDescription: TextView

    init {
        val view = View.inflate(context, R.layout.dialog_update_profile_success, null)

        // Because the dialog is not cancelable, back presses and outside taps do nothing, so only
        // the button or dismissDialog closes it.
        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()

        view.findViewById<MaterialButton>(io.spaceos.demo1.R.id.gotItButton).setOnClickListener {
            dialog.dismiss()
            clickListener.invoke()
        }

        loadingContainer = view.findViewById(io.spaceos.demo1.R.id.shimmerViewContainer)
        successContainer = view.findViewById(R.id.successContainer)

        alertTitle = view.findViewById(R.id.alertTitle)
        alertDescription = view.findViewById(R.id.alertDescription)

        // The panel starts at half size so the success animation grows it from 0.5 to 1 with an
        // overshoot.
        successContainer.apply {
            scaleX = 0.5f
            scaleY = 0.5f
        }

        dialog.window?.setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)
    }

    fun showLoadingDialog() {
        dialog.show()
        loadingContainer.startShimmer()
    }

    fun showSuccessDialog(newLanguage: String) {
        loadingContainer.stopShimmer()
        loadingContainer.visibility = View.INVISIBLE

        // This sets the process-wide default locale and the context's resource configuration; it
        // must run before the getString calls below so they return text in the new language.
        val locale = Locale(newLanguage)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)

        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

        alertTitle.text = context.getString(R.string.profile_popup_changed)
        alertDescription.text = context.getString(R.string.profile_popup_changed_description)

        // Alpha and scale animate together over 400 ms, and the listener passed to the animation
        // extension makes the panel visible.
        ViewCompat.animate(successContainer)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator())
            .onAnimationListener({ successContainer.visibility = View.VISIBLE })
            .start()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
