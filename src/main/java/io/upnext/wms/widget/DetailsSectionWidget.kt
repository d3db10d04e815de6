package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import io.upnext.wms.R

/**
 * Vertical section of a details screen: the android:title given in the layout heads the children
 * declared inside it or added later.
 */
class DetailsSectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DetailsSectionWidget)
        styledAttrs.getText(R.styleable.DetailsSectionWidget_android_title)?.let { title ->
            addView(TextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.DetailsSectionTitle)
                text = title
            })
        }
        styledAttrs.recycle()
    }
}
