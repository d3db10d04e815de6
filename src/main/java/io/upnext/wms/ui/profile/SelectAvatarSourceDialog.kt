/*
 * Builds a bottom-anchored AlertDialog offering gallery, camera and cancel buttons. The gallery
 * and camera buttons dismiss the dialog, then pass their own view id to clickListener; cancel,
 * like the back key, only dismisses it. Nothing appears until showDialog is called.
 */
package io.upnext.wms.ui.profile

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton

import io.upnext.wms.R

class SelectAvatarSourceDialog(context: Context, private val clickListener: (clickedButtonId: Int) -> Unit) {
    private lateinit var dialog: AlertDialog
    private val successContainer: View

    init {
        val view = View.inflate(context, R.layout.dialog_select_avatar_source, null).also {
            // The listeners read the lateinit dialog only when clicked, after init has assigned it
            // below.
            it.findViewById<MaterialButton>(R.id.galleryButton).setOnClickListener {
                dialog.dismiss()
                clickListener.invoke(R.id.galleryButton)
            }

            it.findViewById<MaterialButton>(R.id.cameraButton).setOnClickListener {
                dialog.dismiss()
                clickListener.invoke(R.id.cameraButton)
            }

            it.findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
                dialog.dismiss()
            }
        }

        successContainer = view.findViewById(R.id.successContainer)

        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()

        // 16dp converted to pixels, such as 32 at a density of 2.0; with bottom gravity the y
        // offset lifts the dialog that far above the screen's bottom edge.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        )

        dialog.window!!.apply {
            setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)
            setGravity(Gravity.BOTTOM)


            attributes = attributes.apply {
                y = margin.toInt()
            }
        }
    }

    fun showDialog() {
        dialog.show()
    }
}
