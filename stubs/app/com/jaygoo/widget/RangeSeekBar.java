// Stand-in for the RangeSeekBar library (not served by any registry): a horizontal seek bar over
// 0..100 with two thumbs (left and right value). It draws the track, the selected range, the thumbs
// and an indicator with the value above the dragged thumb; touch moves the nearer thumb, and
// changes are reported through OnRangeChangedListener. Sizes and colours are computed in code.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.IllegalFormatException;

public class RangeSeekBar extends View {

    /**
     * The range is fixed at 0 to 100 in this stub, whereas the library lets the range be set from
     * XML attributes or through setRange.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float thumbRadius = dp(10);
    private final float trackHeight = dp(3);
    private final float indicatorSpace;

    private float leftValue = MIN;
    private float rightValue = MAX;
    /** 0 = none, 1 = left thumb, 2 = right thumb. */
    private int dragging = 0;
    private DecimalFormat decimalFormat;
    private String stringFormat;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The library reads its rsb_ XML attributes here, covering range, mode, colours and sizes.
        // This stub only passes attrs on to View, so those attributes in a layout have no effect,
        // and its colours and sizes are set in code.
        super(context, attrs);
        int accent = resolveAccentColor(context);
        trackPaint.setColor(Color.rgb(0xD7, 0xD7, 0xD7));
        rangePaint.setColor(accent);
        thumbPaint.setColor(Color.WHITE);
        thumbStrokePaint.setColor(accent);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(dp(2));
        textPaint.setColor(accent);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        indicatorSpace = textPaint.getFontSpacing() + dp(6);
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        decimalFormat = formatPattern == null ? null : new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setIndicatorTextStringFormat(String format) {
        stringFormat = format;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the left value; the right value stays where it is (the maximum unless dragged). */
    public void setProgress(float value) {
        leftValue = clamp(value);
        if (leftValue > rightValue) {
            rightValue = leftValue;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(indicatorSpace + thumbRadius * 2 + dp(4))
                + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) dp(200);
        }
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = trackCenterY();
        float startX = trackStart();
        float endX = trackEnd();
        float half = trackHeight / 2;
        canvas.drawRoundRect(startX, cy - half, endX, cy + half, half, half, trackPaint);
        float lx = valueToX(leftValue);
        float rx = valueToX(rightValue);
        canvas.drawRect(lx, cy - half, rx, cy + half, rangePaint);
        drawThumb(canvas, rx, cy);
        drawThumb(canvas, lx, cy);
        if (dragging == 2) {
            drawIndicator(canvas, rx, rightValue);
        } else {
            drawIndicator(canvas, lx, leftValue);
        }
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        canvas.drawCircle(x, cy, thumbRadius - dp(1), thumbPaint);
        canvas.drawCircle(x, cy, thumbRadius - dp(1), thumbStrokePaint);
    }

    private void drawIndicator(Canvas canvas, float x, float value) {
        String text = formatValue(value);
        float half = textPaint.measureText(text) / 2;
        float clampedX = Math.max(half, Math.min(getWidth() - half, x));
        float baseline = trackCenterY() - thumbRadius - dp(6) - textPaint.descent();
        canvas.drawText(text, clampedX, baseline, textPaint);
    }

    private String formatValue(float value) {
        String number = decimalFormat != null ? decimalFormat.format(value) : String.valueOf(value);
        if (stringFormat == null) {
            return number;
        }
        try {
            return String.format(stringFormat, number);
        } catch (IllegalFormatException e) {
            return stringFormat + " " + number;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = pickThumb(x);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragging == 1);
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0) {
                    moveTo(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    moveTo(x);
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, dragging == 1);
                    }
                    dragging = 0;
                    invalidate();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int pickThumb(float x) {
        float value = xToValue(x);
        float toLeft = Math.abs(value - leftValue);
        float toRight = Math.abs(value - rightValue);
        if (toLeft == toRight) {
            // Thumbs on top of each other: move the one that has room in the touch direction.
            return value < leftValue || rightValue >= MAX ? 1 : 2;
        }
        return toLeft < toRight ? 1 : 2;
    }

    private void moveTo(float x) {
        float value = xToValue(x);
        float oldLeft = leftValue;
        float oldRight = rightValue;
        if (dragging == 1) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null && (oldLeft != leftValue || oldRight != rightValue)) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return Math.max(trackStart(), getWidth() - getPaddingRight() - thumbRadius);
    }

    private float trackCenterY() {
        return getPaddingTop() + indicatorSpace + thumbRadius;
    }

    private float valueToX(float value) {
        return trackStart() + (value - MIN) / (MAX - MIN) * (trackEnd() - trackStart());
    }

    private float xToValue(float x) {
        float width = trackEnd() - trackStart();
        if (width <= 0) {
            return MIN;
        }
        return clamp(MIN + (x - trackStart()) / width * (MAX - MIN));
    }

    private static float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int resolveAccentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.rgb(0x00, 0x96, 0x88);
    }
}
