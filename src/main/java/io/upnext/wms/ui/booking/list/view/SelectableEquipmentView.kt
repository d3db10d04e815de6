/*
 * A clickable card that shows one equipment name next to a checkbox, where isFieldSelected keeps
 * the checkbox state and the text color in step. setEquipment binds an item and only then attaches
 * the checkbox listener, so card clicks pass through the checkbox and reach the selection
 * listener. setFlat can be called after binding to switch to a flat, lighter look.
 */
package io.upnext.wms.ui.booking.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import io.upnext.wms.R
import io.upnext.wms.extension.dp
import io.upnext.wms.ui.booking.list.filter.ConferenceRoomEquipmentSelectable

class SelectableEquipmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var selectedListener: EquipmentSelectListener? = null
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Holds the id of the bound item and stays 0 until setEquipment is called.
     */
    var fieldId: Long = 0L
    private val accentColor: Int
    private val fieldName: TextView
    private val checkBox: CheckBox
    /**
     * This is a var because setFlat replaces it, and the selection setter reads it on every
     * change, so later toggles use the flat color.
     */
    private var whiteColor: Int

    /**
     * Setting this also sets the checkbox; setChecked only fires its listener when the state
     * really changes.
     */
    var isFieldSelected = false
        set(value) {
            field = value
            checkBox.isChecked = value
            fieldName.setTextColor(if (field) accentColor else whiteColor)
        }

    init {
        // The layout must be inflated into this card first, because the findViewById calls below
        // look up its children.
        View.inflate(context, R.layout.view_booking_selectable_equipment, this)
        cardElevation = resources.getDimension(R.dimen.common_card_view_elevation)
        radius = resources.getDimension(R.dimen.field_of_work_card_view_corner_radius)
        accentColor = ContextCompat.getColor(context, R.color.booking_equipment_name_selected_color)
        whiteColor = ContextCompat.getColor(context, R.color.booking_equipment_name_def_color)
        useCompatPadding = false
        isClickable = true
        isFocusable = true
        strokeWidth = resources.getDimension(R.dimen.field_of_work_card_view_stroke_width).toInt()
        fieldName = findViewById(R.id.fieldOfWorkName)
        checkBox = findViewById(R.id.fieldsOfWorkCheckbox)
        // Clicking anywhere on the card toggles the checkbox. Before setEquipment has attached a
        // listener, this flips only the box and leaves isFieldSelected unchanged.
        setOnClickListener {
            checkBox.performClick()
        }
    }

    fun setEquipment(field: ConferenceRoomEquipmentSelectable) {
        fieldId = field.id
        fieldName.text = field.name.capitalize()
        // Set while no listener is attached, so restoring the saved state does not report a
        // selection change.
        checkBox.setOnCheckedChangeListener(null)
        isFieldSelected = field.isSelected
        // Inside the listener, isFieldSelected sets the box to the value it already has, so the
        // listener is not entered a second time.
        checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            isFieldSelected = isChecked
            selectedListener?.onItemSelected(compoundButton, isChecked)
        }

    }

    /**
     * The text is recolored at once from the current selection, because the setter only applies
     * the new color on the next change.
     */
    fun setFlat() {
        whiteColor = ContextCompat.getColor(context, R.color.section_line_color)
        elevation = 0f
        fieldName.setTextColor(if (isFieldSelected) accentColor else whiteColor)
        radius = 4.dp.toFloat()
    }
}
