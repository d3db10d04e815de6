/*
 * Shows toasts that use a custom layout instead of the system text view. The two resource-id
 * overloads resolve the string and pass it to the CharSequence version, which defaults to a short
 * duration at the bottom. That version builds the toast, swaps in the inflated view with the
 * message and sets its gravity from the requested position.
 */
package io.upnext.wms.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import io.upnext.wms.R

object StyledToast {

    fun show(context: Context, @StringRes message: Int) {
        show(context, context.getString(message))
    }

    fun show(
        context: Context,
        @StringRes message: Int, duration: Duration, position: Position, textAlignment: TextAlignment
    ) {
        show(context, context.getString(message), duration, position, textAlignment)
    }

    fun show(
        context: Context,
        message: CharSequence,
        duration: Duration = Duration.Short,
        position: Position = Position.Bottom,
        textAlignment: TextAlignment = TextAlignment.Left
    ) {
        // The toast starts with empty text because the message is put into the custom view that
        // replaces the default one.
        val toast = Toast.makeText(context, "", if (duration == Duration.Short) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater: LayoutInflater = inflate as LayoutInflater
        val view: View = inflater.inflate(R.layout.widget_styled_toast, null)
        view.findViewById<TextView>(R.id.textView).text = message
        toast.view = view
        // Top and Bottom stretch the toast across the full width at that edge; Default sets no
        // gravity, so the system placement stays in effect.
        if (position == Position.Top)
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        else if (position == Position.Bottom)
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        when (textAlignment) {
            TextAlignment.Left -> Unit
            TextAlignment.Center -> Unit
            TextAlignment.Right -> Unit
        }
        toast.show()
    }

    enum class Duration {
        Short,
        Long
    }

    enum class Position {
        Default,
        Top,
        Bottom
    }

    enum class TextAlignment {
        Left,
        Center,
        Right
    }
}
