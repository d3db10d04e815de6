/*
 * Shows one field of work as a clickable card holding a name and a checkbox, and draws the card's
 * stroke in the accent colour while it is selected. Tapping anywhere on the card is forwarded to
 * the checkbox. The checkbox's change callback updates the selection and notifies the optional
 * listener.
 */
package io.upnext.wms.ui.fieldofwork

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import io.upnext.wms.R
import io.upnext.wms.extension.getDp

class SelectableFieldsOfWorkView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        private var selectedListener: FieldOfWorkSelectListener? = null
) : MaterialCardView(context, attrs, defStyleAttr) {
    var fieldId = 0
    /**
     * Setting this keeps the checkbox and the stroke colour in step. It reads accentColor and
     * whiteColor, so those must be loaded in init before this is first used.
     */
    var isFieldSelected = false
        set(value) {
            field = value
            checkBox.isChecked = value
            strokeColor = if (value) accentColor else whiteColor
        }

    private val fieldName: TextView
    private val checkBox: CheckBox

    private var accentColor: Int = 0
    private var whiteColor: Int = 0

    init {
        inflate(context, R.layout.view_profile_selectable_field_of_work, this)

        cardElevation = resources.getDimension(R.dimen.common_card_view_elevation)
        radius = resources.getDimension(R.dimen.field_of_work_card_view_corner_radius)
        accentColor = ContextCompat.getColor(context, R.color.md2_accent_second)
        whiteColor = ContextCompat.getColor(context, R.color.white)

        useCompatPadding = false
        isClickable = true
        isFocusable = true

        // getDimension returns a pixel value as a float, and the stroke width takes whole pixels.
        strokeWidth = resources.getDimension(R.dimen.field_of_work_card_view_stroke_width).toInt()

        fieldName = findViewById(R.id.fieldOfWorkName)
        checkBox = findViewById(R.id.fieldsOfWorkCheckbox)

        // performClick toggles the checkbox, which fires the change listener set in
        // setFieldOfWork.
        setOnClickListener {
            checkBox.performClick()
        }
    }

    fun setFieldOfWork(field: FieldOfWorkItem) {
        fieldId = field.id
        fieldName.text = field.name

        // This is applied before the change listener is set, so setting the initial state here
        // does not notify selectedListener.
        isFieldSelected = field.isSelected

        checkBox.setOnCheckedChangeListener { view, isChecked ->
            isFieldSelected = isChecked
            selectedListener?.onItemSelected(view, isChecked)
        }
    }

    fun setFlat() {
        // This replaces the colour used for unselected cards, so later selection changes also use
        // the section line colour.
        whiteColor = ContextCompat.getColor(context, R.color.section_line_color)
        elevation = 0.0f
        if (checkBox.isChecked) {
            strokeColor = accentColor
        } else {
            strokeColor = whiteColor
        }
        radius = getDp(4).toFloat()
    }
}
