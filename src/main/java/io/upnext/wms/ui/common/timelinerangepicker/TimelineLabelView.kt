/*
 * Text view that shows a Date as a short time string. It is styled once in init with a fixed grey,
 * 13dp text and the book font, so callers only need to call setTime.
 */
package io.upnext.wms.ui.common.timelinerangepicker

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import io.upnext.wms.R
import java.text.DateFormat
import java.util.Date

/**
 * @brief Label showing a time
 */
class TimelineLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    private val labelTextColor = Color.parseColor("#858c9b")
    private val fontBook
            : Typeface?

    init {
        fontBook = ResourcesCompat.getFont(context, R.font.book)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        setTextColor(labelTextColor)
        typeface = fontBook
    }

    fun setTime(time: Date) {
        // The SHORT time style follows the default locale, so the same time can read 9:30 AM or
        // 09:30.
        text = DateFormat.getTimeInstance(DateFormat.SHORT).format(time)
    }
}
