/*
 * A clickable card with a seat-count label such as "4+", where the card itself toggles and
 * isSeatSelected drives both the background and the text colors. setSeat binds the number and the
 * initial selection, then installs the click handler that flips the selection and reports it to
 * the listener. setFlat switches to a flat look and repaints the current state.
 */
package io.upnext.wms.ui.booking.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import io.upnext.wms.R
import io.upnext.wms.extension.dp

class SelectableSeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var selectedListener: SeatsSelectListener? = null
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Holds the seat number passed to setSeat, for example 4 for the "4+" card.
     */
    var fieldId: Int = 0
    private val accentColor: Int
    private val fieldName: TextView
    private var whiteColor: Int
    private var textDefColor: Int
    private var textSelectedColor: Int

    /**
     * Setting this only repaints the card and does not notify the listener; only the click handler
     * reports changes.
     */
    var isSeatSelected = false
        set(value) {
            field = value
            setCardBackgroundColor(if (field) accentColor else whiteColor)
            fieldName.setTextColor(if (field) textSelectedColor else textDefColor)
        }

    init {
        View.inflate(context, R.layout.view_booking_selectable_seat_button, this)
        cardElevation = resources.getDimension(R.dimen.common_card_view_elevation)
        radius = resources.getDimension(R.dimen.field_of_work_card_view_corner_radius)
        accentColor = ContextCompat.getColor(context, R.color.booking_seats_btn_selected_color)
        whiteColor = ContextCompat.getColor(context, R.color.booking_seats_btn_def_color)
        textDefColor = ContextCompat.getColor(context, R.color.booking_seats_text_def_color)
        textSelectedColor = ContextCompat.getColor(context, R.color.booking_seats_text_selected_color)
        useCompatPadding = false
        isClickable = true
        isFocusable = true
        strokeWidth = resources.getDimension(R.dimen.field_of_work_card_view_stroke_width).toInt()
        fieldName = findViewById(R.id.fieldOfWorkName)
    }

    /**
     * Calling this again replaces the click handler. For example, setSeat(4) shows "4+", sets
     * fieldId to 4 and leaves the card unselected.
     */
    fun setSeat(seatsNumber: Int, isSelected: Boolean = false) {
        fieldId = seatsNumber
        fieldName.text = "$seatsNumber+"
        isSeatSelected = isSelected
        // Each click flips the flag from false to true or from true to false, then passes this
        // view and the new value to the listener.
        setOnClickListener {
            isSeatSelected = !isSeatSelected
            selectedListener?.onItemSelected(this, isSeatSelected)
        }
    }

    /**
     * The background and text are repainted from the current flag, because the setter would
     * otherwise apply the flat color only on the next toggle.
     */
    fun setFlat() {
        whiteColor = ContextCompat.getColor(context, R.color.section_line_color)
        elevation = 0f
        setCardBackgroundColor(if (isSeatSelected) accentColor else whiteColor)
        fieldName.setTextColor(if (isSeatSelected) textSelectedColor else textDefColor)
        radius = 4.dp.toFloat()
    }
}
