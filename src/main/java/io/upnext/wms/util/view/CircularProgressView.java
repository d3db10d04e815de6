/*
 * Draws a ring-shaped progress indicator: a background circle stroked with a gradient shader and a
 * colored arc over it whose sweep is progress divided by maxValue times 360 degrees. Construction
 * reads color, stroke thickness and maxValue from styled attributes, then builds the two paints.
 * onSizeChanged must run before drawing, since it sets the radius and the offsets that centre a
 * square drawing area inside a non-square view. Setters update the stored values and call
 * invalidate, and onDraw recomputes the arc angles from the current progress each time.
 */
package io.upnext.wms.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import io.upnext.wms.R;

public class CircularProgressView extends View {
    private RectF helperRect = new RectF();

    /**
     * The offsets are the margins that centre the largest square inside the view;
     * halfBorderThickness keeps the arc's stroke inside that square.
     */
    private int width, height, borderThickness, circleColor = Color.GREEN, horizontalOffset, verticalOffset, halfBorderThickness;
    private Paint backgroundPaint, borderPaint;
    private float radius, progress, maxValue, startAngle, sweepAngle;

    private static final int DEFAULT_CIRCLE_COLOR = Color.GREEN;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.GRAY;
    private static final int DEFAULT_BORDER_THICKNESS = 10;
    private static final float DEFAULT_MAX_VALUE = 60;
    /**
     * 270 degrees is the top of the circle in Canvas angles, which run clockwise from three
     * o'clock.
     */
    private static final float OFFSET_ANGLE = 270;
    private static final float FULL_ANGLE = 360;
    private static final int DEFAULT_STYLE_RESOURCE = 0;
    private static final int DEFAULT_STYLE_ATTRIBUTE = 0;

    public CircularProgressView(Context context) {
        super(context);
        init(null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        initAttributes(attrs);
        updateAngleValues();
        initPaints();
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressView,
                DEFAULT_STYLE_ATTRIBUTE, DEFAULT_STYLE_RESOURCE);
        try {
            // Attributes are read by their index in the styleable array, each with a fallback
            // default.
            circleColor = a.getColor(1, DEFAULT_CIRCLE_COLOR);
            borderThickness = a.getDimensionPixelSize(3, DEFAULT_BORDER_THICKNESS);
            maxValue = a.getFloat(2, DEFAULT_MAX_VALUE);
            // Integer division, so an odd thickness such as 11 gives 5.
            halfBorderThickness = borderThickness / 2;
        } finally {
            a.recycle();
        }
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(borderThickness);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setShader(new LinearGradient(getWidth(), getHeight(), 0, 0, DEFAULT_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR, Shader.TileMode.CLAMP));

        // Copies the background stroke style and width, then replaces the gradient with a flat
        // color and rounded ends for the arc.
        borderPaint = new Paint(backgroundPaint);
        borderPaint.setShader(null);
        borderPaint.setColor(circleColor);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        updateAngleValues();
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        updateAngleValues();
        invalidate();
    }

    public void setColor(int color) {
        this.circleColor = color;
        borderPaint.setColor(circleColor);
        invalidate();
    }

    public void setBackgroundColors(int startColor, int endColor) {
        // The gradient runs from the bottom-right corner to the origin, using the size stored by
        // onSizeChanged.
        backgroundPaint.setShader(new LinearGradient(width, height, 0, 0, startColor, endColor, Shader.TileMode.MIRROR));
        invalidate();
    }

    private void updateAngleValues() {
        // Example: progress 15 with maxValue 60 gives sweep 90 and start 180, so the arc runs
        // clockwise from nine o'clock up to the top. As progress grows, the start moves backwards
        // and the arc always ends at the top.
        sweepAngle = (progress / maxValue) * FULL_ANGLE;
        startAngle = OFFSET_ANGLE - sweepAngle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
        this.height = h;
        final int chosenDimension = Math.min(width, height);
        // Example: a 200 by 100 view with border 10 gives a chosen dimension of 100, radius 45,
        // horizontal offset 50 and vertical offset 0.
        this.radius = (chosenDimension - borderThickness) / 2;
        this.horizontalOffset = (width - chosenDimension) / 2;
        this.verticalOffset = (height - chosenDimension) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once progress reaches maxValue, a full ring is drawn in the arc color instead of the
        // background. With maxValue 0 this branch is taken for any non-negative progress.
        if (progress >= maxValue) {
            canvas.drawCircle(width / 2, height / 2, radius, borderPaint);
        } else {
            canvas.drawCircle(width / 2, height / 2, radius, backgroundPaint);
            sweepAngle = (progress / maxValue) * FULL_ANGLE;
            startAngle = OFFSET_ANGLE - sweepAngle;
            // Continuing the 200 by 100 example, the rectangle is 55,5 to 145,95, which is 90 wide
            // and so matches the circle of radius 45.
            helperRect.set(horizontalOffset + halfBorderThickness, verticalOffset + halfBorderThickness,
                    width - horizontalOffset - halfBorderThickness, height - verticalOffset - halfBorderThickness);
            canvas.drawArc(helperRect, startAngle, sweepAngle, false, borderPaint);
        }
    }
}
