package io.upnext.wms.ui.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import io.upnext.wms.R

/**
 * Wrapping rows of read-only tags. Tags longer than [tagMaxLength] characters (no limit by default)
 * are cut and end in an ellipsis; [tagTypeface] and [tagMaxLength] apply to the tags set after them.
 */
class TagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    var tagTypeface: Typeface? = null

    /**
     * Int.MAX_VALUE means tags are never cut.
     */
    var tagMaxLength: Int = Int.MAX_VALUE

    fun setTags(tags: List<String>) {
        // Earlier tags are removed, so new tagTypeface and tagMaxLength values show from the next
        // call on.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        tags.forEach { tag ->
            val tagView = inflater.inflate(R.layout.view_tag, this, false) as TextView
            // With tagMaxLength 5, "conference" becomes "confe…", six characters. A negative limit
            // makes take throw.
            tagView.text = if (tag.length > tagMaxLength) tag.take(tagMaxLength) + "\u2026" else tag
            tagTypeface?.let { tagView.typeface = it }
            addView(tagView)
        }
    }
}
