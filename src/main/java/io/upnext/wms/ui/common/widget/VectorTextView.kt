/*
 * Text view that reads up to four compound drawables, a shared tint colour and an underline flag
 * from XML attributes when it is built. Only the two constructors that take an AttributeSet call
 * initAttrs, so the one-argument constructor gives a plain view. The drawables are placed relative
 * to layout direction.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.upnext.wms.R

class VectorTextView: AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Attributes are read by index in styleable order: 0 bottom, 1 end, 2 start, 3 tint, 4
            // top, 5 underline.
            val a = context.obtainStyledAttributes(attrs, R.styleable.VectorTextView)

            val drawableStart = a.getDrawable(2)
            val drawableEnd = a.getDrawable(1)
            val drawableBottom = a.getDrawable(0)
            val drawableTop = a.getDrawable(4)
            // A missing tint falls back to white. Because the check below skips white, an explicit
            // white tint is never applied.
            val drawableTint = a.getColor(3, Color.WHITE)

            // White doubles as "no tint given"
            if (drawableTint != Color.WHITE) {
                // The null-safe calls skip any side whose drawable was not set.
                drawableStart?.setTint(drawableTint)
                drawableEnd?.setTint(drawableTint)
                drawableBottom?.setTint(drawableTint)
                drawableTop?.setTint(drawableTint)
            }

            val drawLineUnderText = a.getBoolean(5, false)

            if (drawLineUnderText) {
                // Adds the underline bit with "or", so paint flags that are already set stay as
                // they are.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // Uses intrinsic bounds so each drawable keeps its own size. The arguments go in
            // start, top, end, bottom order.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)

            a.recycle()
        }
    }
}
