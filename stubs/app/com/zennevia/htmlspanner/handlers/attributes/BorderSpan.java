// Stand-in support for the private HtmlSpanner fork's BorderAttributeHandler (not served by any registry): draws a box.
package com.zennevia.htmlspanner.handlers.attributes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;

/** Outlines the lines it covers: sides on every line, top on the first, bottom on the last. */
final class BorderSpan implements LineBackgroundSpan {

    private final int color;
    private final float width;

    BorderSpan(int color, float width) {
        this.color = color;
        this.width = width;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        int spanStart = 0;
        int spanEnd = text.length();
        if (text instanceof Spanned) {
            spanStart = ((Spanned) text).getSpanStart(this);
            spanEnd = ((Spanned) text).getSpanEnd(this);
        }
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        float oldWidth = paint.getStrokeWidth();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        float half = width / 2f;
        canvas.drawLine(left + half, top, left + half, bottom, paint);
        canvas.drawLine(right - half, top, right - half, bottom, paint);
        if (start <= spanStart) {
            canvas.drawLine(left, top + half, right, top + half, paint);
        }
        if (end >= spanEnd) {
            canvas.drawLine(left, bottom - half, right, bottom - half, paint);
        }
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldWidth);
    }
}
