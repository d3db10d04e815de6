package io.upnext.wms.ui.notification

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import io.upnext.wms.R

/**
 * Shows a confirmation dialog for removing notifications, built once from a layout when the object
 * is created. It cannot be cancelled, so the back key and taps outside do not close it. The remove
 * button closes the dialog and then runs clickListener, while the cancel button only closes it.
 */
class RemoveNotificationsDialog(
    context: Context,
    private val clickListener: () -> Unit
) {
    private val dialog: AlertDialog
    private val successContainer: View

    init {
        val view = View.inflate(context, R.layout.dialog_remove_notifications, null)
        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        // The dialog is dismissed before clickListener runs, so the callback starts with the
        // dialog already closed.
        view.findViewById<MaterialButton>(R.id.removeButton).setOnClickListener {
            dialog.dismiss()
            clickListener()
        }
        view.findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
            dialog.dismiss()
        }
        successContainer = view.findViewById(R.id.successContainer)
        dialog.window?.setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)
    }

    public fun showDialog() {
        dialog.show()
    }
}
