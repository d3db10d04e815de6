/*
 * Builds a horizontal separator row from an inflated layout that holds one TextView for a section
 * label. When the separator is built from XML, initAttrs reads the first styled attribute as a
 * string resource id and shows that label. The two setSectionName overloads set the label
 * afterwards, one from a resource id and one from literal text.
 */
package io.upnext.wms.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import io.upnext.wms.R

class ListSectionSeparator : LinearLayout {
    /**
     * Public, so callers can reach the TextView directly as well as through setSectionName.
     */
    val sectionName: TextView

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.widget_list_section_separator, this)
        sectionName = findViewById(R.id.sectionName)
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.widget_list_section_separator, this)
        sectionName = findViewById(R.id.sectionName)
        orientation = HORIZONTAL
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.widget_list_section_separator, this)
        sectionName = findViewById(R.id.sectionName)
        orientation = HORIZONTAL
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttrs: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ListSectionSeparator)
            // First attribute of R.styleable.ListSectionSeparator
            val index: Int = 0
            // An absent attribute yields -1. The check against values above zero skips both -1 and
            // 0, so a missing label leaves the text as the layout defines it.
            val resourceId: Int = styledAttrs.getResourceId(index, -1)
            if (resourceId > 0) {
                setSectionName(resourceId)
            }
            // Recycled only after the single read.
            styledAttrs.recycle()
        }
    }

    fun setSectionName(@StringRes labelId: Int) {
        sectionName.setText(labelId)
    }

    fun setSectionName(label: String) {
        sectionName.text = label
    }
}
