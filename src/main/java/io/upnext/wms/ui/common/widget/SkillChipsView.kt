/*
 * A selectable chip that shows a skill name in a text view, styled as selected or unselected.
 * Setting isSkillSelected restyles it at once, and setEditMode adds or removes a click listener
 * that flips the selection.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.upnext.wms.R
import kotlinx.android.synthetic.main.widget_skill_chips_view.view.skillName

class SkillChipsView(context: Context) : FrameLayout(context) {

    /**
     * The default false is set without running this setter, so no style is applied until the first
     * assignment.
     */
    var isSkillSelected: Boolean = false
        set(isSelected) {
            field = isSelected
            if (isSkillSelected) {
                skillName.setTextColor(ContextCompat.getColor(context, R.color.skill_selected_font_color))
                skillName.setBackgroundResource(R.drawable.skill_selected_bg)
            } else {
                skillName.setTextColor(
                    ContextCompat.getColor(context, R.color.skill_unselected_font_color)
                )
                skillName.setBackgroundResource(R.drawable.skill_unselected_bg)
            }
        }

    /**
     * Stays -1 until a caller assigns an id.
     */
    var skillId: Int = -1

    fun setSkillName(name: String) {
        skillName.text = name
    }

    /**
     * Inflating attaches the layout's skillName view, which every member below uses.
     */
    init {
        View.inflate(context, R.layout.widget_skill_chips_view, this)
    }

    fun setEditMode(isActive: Boolean) {
        if (isActive) {
            skillName.setOnClickListener {
                toggle()
            }
        } else {
            // With no listener, only assigning isSkillSelected changes the selection.
            skillName.setOnClickListener(null)
        }
    }

    /**
     * Flips the selection, and the setter of isSkillSelected applies the matching style.
     */
    private fun toggle() {
        if (isSkillSelected) {
            isSkillSelected = false
            skillName.setTextColor(
                ContextCompat.getColor(context, R.color.skill_unselected_font_color)
            )
            skillName.setBackgroundResource(R.drawable.skill_unselected_bg)
        } else {
            isSkillSelected = true
            skillName.setTextColor(ContextCompat.getColor(context, R.color.skill_selected_font_color))
            skillName.setBackgroundResource(R.drawable.skill_selected_bg)
        }
    }
}
