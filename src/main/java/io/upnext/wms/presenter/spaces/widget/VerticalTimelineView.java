/*
 * Draws a vertical day timeline: dashed hour lines with centered hour labels, a line-and-circle
 * marker for the current time, and shaded blocks for occupied time ranges labeled with a status
 * and an occupant. Construction reads colors, sizes and offsets from XML attributes with dp/sp
 * defaults, then sets up the Paint objects and the desired height. Callers push data through
 * setOccupiedTimeBlocks and setCurrentTime. Every vertical position comes from
 * hourWithMinutesToYCoordinate, which maps a time to pixels at two 30-minute block heights per
 * hour below a top offset, while horizontal extents depend on the width captured in onSizeChanged.
 */
package io.upnext.wms.presenter.spaces.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import io.upnext.wms.R;
import io.upnext.wms.data.booking.model.HourWithMinutes;
import io.upnext.wms.data.booking.model.TimeRange;
import io.upnext.wms.presenter.spaces.model.TimeRangeWithStatus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * todo optimize object allocation for onDraw method
 */
public class VerticalTimelineView extends View {

    private static final String TAG = "VTV";
    private static final int OCCUPIED_TEXT_SIZE_SP = 24;
    private static final int OCCUPIED_BY_TEXT_SIZE_SP = 18;
    private static final int HOUR_TEXT_SIZE_SP = 16;

    private static final int HOUR_IN_MINUTES = 60;
    /**
     * Zero for both means no default style attribute or style resource, so values come only from
     * the AttributeSet or the hard-coded defaults below.
     */
    private static final int DEFAULT_STYLE_ATTRIBUTE = 0;
    private static final int DEFAULT_STYLE_RESOURCE = 0;

    /**
     * Height of half an hour; every hour on the scale spans twice this value in pixels.
     */
    private static final int MIN_30MIN_BLOCK_HEIGHT_DP = 50;
    private static final int TIMELINE_OFFSET_TOP_DP = 60;
    private static final int TIMELINE_OFFSET_LEFT_DP = 130;
    private static final int TIMEBLOCK_OFFSET_LEFT_DP = 112;
    private static final int TIMEBLOCK_MARGIN_RIGHT_DP = 52;
    private static final int TIMELINE_HOUR_TEXT_OFFSET_LEFT_DP = 30;
    private static final int OCCUPIED_TEXT_OFFSET_LEFT_DP = 142;
    private static final int OCCUPIED_BY_TEXT_MARGIN_LEFT_DP = 8;

    private static final int SCALE_LINE_THICKNESS_DP = 2;


    private static final int TIME_INDICATOR_CIRCLE_RADIUS_DP = 10;
    private static final int TIME_INDICATOR_OFFSET_LEFT_DP = 80;
    private static final int TIME_INDICATOR_OFFSET_RIGHT_DP = 30;


    private int scaleLineColor;
    private int hourLabelColor;
    private int occupiedBlockColor;
    private int occupiedTextColor;
    private int currentTimeIndicatorColor;
    private int occupiedByTextColor;

    private int timelineOffsetTop;
    private int timelineOffsetLeft;
    private int timelineHourTextOffsetLeft;
    private int occupiedTextOffsetLeft;
    private int occupiedByTextMarginLeft;
    private int timeBlockOffsetLeft;
    private int timeBlockMarginRight;


    private int occupiedTextSize;
    private int occupiedByTextSize;

    private int timeIndicatorCircleRadius;
    private int timeIndicatorOffsetLeft;
    private int timeIndicatorOffsetRight;

    private Paint scaleLinePaint = new Paint();
    private int scaleLineThickness = DEFAULT_STYLE_RESOURCE;
    private int hourTextSize;
    private Paint hourLabelPaint = new Paint();
    private Paint currentTimeIndicatorLinePaint = new Paint();
    private Paint currentTimeIndicatorCirclePaint = new Paint();

    private Paint occupiedTimeBlockPaint = new Paint();
    private Paint occupiedTextPaint = new Paint();
    private Paint occupiedByTextPaint = new Paint();

    /**
     * Pattern H:mm gives an hour without a leading zero, e.g. hour 7 prints as 7:00.
     */
    private static final DateFormat displayHourFormat = new SimpleDateFormat("H:mm", Locale.GERMAN);
    /**
     * Reused for every hour label; init zeroes its minutes and seconds so only HOUR_OF_DAY changes
     * per label.
     */
    private final Calendar displayHourCalendar = Calendar.getInstance();

    private int desiredHeight = 0;
    /**
     * Scale runs from 7:00 to 22:00; only the hour parts of start and end are used by the layout
     * math.
     */
    private static final TimeRange DEFAULT_TIMELINE_RANGE = new TimeRange(new HourWithMinutes(7, 0), new HourWithMinutes(22, 0));
    private static final int DEFAULT_SCALE_LINE_COLOR = Color.parseColor("#45ffffff");
    private static final int DEFAULT_HOUR_LABEL_COLOR = Color.parseColor("#55ffffff");
    private static final int DEFAULT_TIME_INDICATOR_COLOR = Color.parseColor("#ffffff");
    private static final int DEFAULT_OCCUPIED_BLOCK_COLOR = Color.parseColor("#dd8c8c8c");
    private static final int DEFAULT_OCCUPIED_TEXT_COLOR = Color.parseColor("#ffffff");
    private static final int DEFAULT_OCCUPIED_BY_TEXT_COLOR = Color.parseColor("#88ffffff");
    /**
     * Measured view width, 0 until onSizeChanged first runs; right edges of lines and blocks are
     * computed from it.
     */
    private int width;
    private int min30minBlockHeight;

    private TimeRange timelineRange = DEFAULT_TIMELINE_RANGE;

    private final List<TimeRangeWithStatus> occupiedTimeBlocks = new ArrayList<>();

    public VerticalTimelineView(Context context) {
        super(context);
        init(null);
    }

    public VerticalTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VerticalTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Attributes must be read first, because every Paint setting and desiredHeight below use the
     * fields that initAttributes fills.
     */
    private void init(AttributeSet attrs) {

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        initAttributes(attrs);

        displayHourCalendar.set(Calendar.MINUTE, 0);
        displayHourCalendar.set(Calendar.SECOND, 0);

        scaleLinePaint.setColor(scaleLineColor);
        // Dash and gap are both as long as the line is thick, e.g. 2px on, 2px off for the default
        // 2dp at density 1.
        scaleLinePaint.setPathEffect(new DashPathEffect(new float[]{scaleLineThickness, scaleLineThickness}, 0));
        scaleLinePaint.setStrokeWidth(scaleLineThickness);

        currentTimeIndicatorLinePaint.setColor(currentTimeIndicatorColor);
        currentTimeIndicatorLinePaint.setStrokeWidth(scaleLineThickness);
        currentTimeIndicatorCirclePaint.setColor(currentTimeIndicatorColor);
        currentTimeIndicatorCirclePaint.setStrokeWidth(scaleLineThickness);
        currentTimeIndicatorCirclePaint.setAntiAlias(true);


        occupiedTimeBlockPaint.setColor(occupiedBlockColor);

        hourLabelPaint.setColor(hourLabelColor);
        hourLabelPaint.setTextSize(hourTextSize);
        hourLabelPaint.setAntiAlias(true);

        occupiedTextPaint.setColor(occupiedTextColor);
        occupiedTextPaint.setTextSize(occupiedTextSize);
        occupiedTextPaint.setAntiAlias(true);


        occupiedByTextPaint.setColor(occupiedByTextColor);
        occupiedByTextPaint.setTextSize(occupiedByTextSize);
        occupiedByTextPaint.setAntiAlias(true);

        // Example with the default range and 50px blocks: (22 - 7 + 1) * 100 = 1600px, the same
        // sixteen one-hour steps that drawTimeScale lays out from its top offset.
        this.desiredHeight = (timelineRange.getEnd().getHour() - timelineRange.getStart().getHour() + 1) * (min30minBlockHeight * 2);
    }

    private void initAttributes(AttributeSet attrs) {
        // Values are resolved through the theme so attributes set in styles apply too; the
        // TypedArray is recycled in finally even if a lookup throws.
        final TypedArray a = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.VerticalTimelineView, DEFAULT_STYLE_ATTRIBUTE, DEFAULT_STYLE_RESOURCE);
        try {
            scaleLineColor = a.getColor(R.styleable.VerticalTimelineView_scaleColor, DEFAULT_SCALE_LINE_COLOR);
            hourLabelColor = a.getColor(R.styleable.VerticalTimelineView_hourTextColor, DEFAULT_HOUR_LABEL_COLOR);
            currentTimeIndicatorColor = a.getColor(R.styleable.VerticalTimelineView_cursorColor, DEFAULT_TIME_INDICATOR_COLOR);
            occupiedBlockColor = a.getColor(R.styleable.VerticalTimelineView_occupiedTimeBlockBackground, DEFAULT_OCCUPIED_BLOCK_COLOR);
            occupiedTextColor = a.getColor(R.styleable.VerticalTimelineView_occupiedTextColor, DEFAULT_OCCUPIED_TEXT_COLOR);
            occupiedByTextColor = a.getColor(R.styleable.VerticalTimelineView_occupiedByTextColor, DEFAULT_OCCUPIED_BY_TEXT_COLOR);

            // Dimension defaults are converted from dp or sp to pixels with the current display
            // metrics, so all later geometry is in pixels.
            scaleLineThickness = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_scaleLineThickness, (int) dpToPx(SCALE_LINE_THICKNESS_DP));
            min30minBlockHeight = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_min30minBlockHeight, (int) dpToPx(MIN_30MIN_BLOCK_HEIGHT_DP));

            timelineHourTextOffsetLeft = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_scaleTextOffsetLeft, (int) dpToPx(TIMELINE_HOUR_TEXT_OFFSET_LEFT_DP));
            timelineOffsetLeft = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_timelineOffsetLeft, (int) dpToPx(TIMELINE_OFFSET_LEFT_DP));
            timelineOffsetTop = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_timelineOffsetTop, (int) dpToPx(TIMELINE_OFFSET_TOP_DP));

            timeIndicatorOffsetLeft = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_timeIndicatorOffsetLeft, (int) dpToPx(TIME_INDICATOR_OFFSET_LEFT_DP));
            timeIndicatorOffsetRight = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_timeIndicatorOffsetRight, (int) dpToPx(TIME_INDICATOR_OFFSET_RIGHT_DP));
            timeIndicatorCircleRadius = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_cursorRadius, (int) dpToPx(TIME_INDICATOR_CIRCLE_RADIUS_DP));

            timeBlockOffsetLeft = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_timeBlockOffsetLeft, (int) dpToPx(TIMEBLOCK_OFFSET_LEFT_DP));
            timeBlockMarginRight = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_timeBlockMarginRight, (int) dpToPx(TIMEBLOCK_MARGIN_RIGHT_DP));

            occupiedTextOffsetLeft = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_occupiedTextOffsetLeft, (int) dpToPx(OCCUPIED_TEXT_OFFSET_LEFT_DP));
            occupiedByTextMarginLeft = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_occupiedByTextMarginLeft, (int) dpToPx(OCCUPIED_BY_TEXT_MARGIN_LEFT_DP));

            hourTextSize = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_hourTextSize, (int) spToPx(HOUR_TEXT_SIZE_SP));
            occupiedTextSize = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_occupiedTextSize, (int) spToPx(OCCUPIED_TEXT_SIZE_SP));
            occupiedByTextSize = a.getDimensionPixelSize(R.styleable.VerticalTimelineView_occupiedByTextSize, (int) spToPx(OCCUPIED_BY_TEXT_SIZE_SP));
        } finally {
            a.recycle();
        }
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list have no
     * effect; a null argument leaves the list cleared before addAll throws.
     */
    public void setOccupiedTimeBlocks(List<TimeRangeWithStatus> occupiedTimeBlocks) {
        this.occupiedTimeBlocks.clear();
        this.occupiedTimeBlocks.addAll(occupiedTimeBlocks);
        invalidate();
    }


    /**
     * Position of the current-time marker; it keeps its last value (0 initially) when the latest
     * time falls outside the scale.
     */
    private boolean shouldDrawCurrentTimeIndicator = false;
    private int currentTimeIndicatorYPos;

    /**
     * Only hour and minute of the date are used, read in the default time zone. The marker is
     * shown only when timelineRange.intersects reports overlap with the zero-length range at that
     * minute. No invalidate is issued, so the change appears on the next draw.
     */
    public void setCurrentTime(Date date) {

        Calendar instance = Calendar.getInstance();
        instance.setTime(date);

        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        TimeRange currentHourRange = new TimeRange(new HourWithMinutes(hour, minute), new HourWithMinutes(hour, minute));
        shouldDrawCurrentTimeIndicator = timelineRange.intersects(currentHourRange);

        if (shouldDrawCurrentTimeIndicator) {
            currentTimeIndicatorYPos = (int) hourWithMinutesToYCoordinate(new HourWithMinutes(hour, minute));
        }
    }

    /**
     * Gives the marker's last computed Y in pixels, e.g. for scrolling a container to the current
     * time.
     */
    public int getYOffsetForCurrentTimePosition() {
        return currentTimeIndicatorYPos;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw order sets the layering: occupied blocks are painted last and so cover the scale
        // and the current-time line where they overlap.
        drawTimeScale(canvas);
        drawCurrentTimeIndicator(canvas);
        drawOccupiedTimeBlocks(canvas);
    }

    private void drawCurrentTimeIndicator(Canvas canvas) {
        if (shouldDrawCurrentTimeIndicator) {
            canvas.drawLine(timeIndicatorOffsetLeft,
                    currentTimeIndicatorYPos,
                    width - timeIndicatorOffsetRight,
                    currentTimeIndicatorYPos,
                    currentTimeIndicatorLinePaint);
            // The circle is centered on the line's left end, at timeIndicatorOffsetLeft.
            canvas.drawCircle(timeIndicatorOffsetLeft, currentTimeIndicatorYPos, timeIndicatorCircleRadius, currentTimeIndicatorCirclePaint);
        }
    }

    /**
     * Scratch rectangle reused for each block so no Rect is allocated per frame.
     */
    Rect helperRect = new Rect();

    /**
     * Each block's status and occupiedBy must be non-null, since both are drawn and the status
     * length is measured.
     */
    private void drawOccupiedTimeBlocks(Canvas canvas) {

        for (TimeRangeWithStatus occupiedTimeBlock : occupiedTimeBlocks) {
            getRectForTimeRange(occupiedTimeBlock.timeRange, helperRect);
            canvas.drawRect(helperRect, occupiedTimeBlockPaint);

            canvas.drawText(occupiedTimeBlock.status, occupiedTextOffsetLeft,
                    getTextYPosRelativeToCenter(helperRect.centerY(), occupiedTextPaint), occupiedTextPaint);


            // The measured status width places the occupant text right after it, separated by
            // occupiedByTextMarginLeft, on the same vertical center as the status.
            occupiedTextPaint.getTextBounds(occupiedTimeBlock.status, 0, occupiedTimeBlock.status.length(), textBounds);

            canvas.drawText(occupiedTimeBlock.occupiedBy, occupiedTextOffsetLeft + textBounds.width() + occupiedByTextMarginLeft,
                    getTextYPosRelativeToCenter(helperRect.centerY(), occupiedTextPaint), occupiedByTextPaint);

        }

    }

    /**
     * Ascent is negative and descent positive, so this shifts the baseline so the text sits
     * centered on centerY; e.g. ascent -20 and descent 5 give centerY + 7.5.
     */
    private float getTextYPosRelativeToCenter(int centerY, Paint paint) {
        return centerY - (paint.descent() + paint.ascent()) / 2;
    }

    private void getRectForTimeRange(TimeRange occupiedTimeBlock, Rect rect) {
        // Insetting both ends by half the line thickness keeps a block from covering the hour
        // lines at its edges; with 2px lines the block starts 1px below its start and ends 1px
        // above its end.
        float startY = hourWithMinutesToYCoordinate(occupiedTimeBlock.getStart()) + scaleLineThickness / 2F;
        float endY = hourWithMinutesToYCoordinate(occupiedTimeBlock.getEnd()) - scaleLineThickness / 2F;

        // Coordinates are truncated to int; horizontally the block spans from timeBlockOffsetLeft
        // to the width minus timeBlockMarginRight.
        rect.set(timeBlockOffsetLeft, (int) startY, width - timeBlockMarginRight, (int) endY);
    }

    /**
     * Minutes become a fraction of an hour, and the start's minutes are ignored. Example with a
     * 7:00 start, 60px top offset and 50px blocks: 9:30 maps to 60 + (2 + 0.5) * 100 = 310.
     */
    private float hourWithMinutesToYCoordinate(HourWithMinutes hwm) {
        return timelineOffsetTop + (hwm.getHour() - timelineRange.getStart().getHour() + (hwm.getMinutes() / ((float) HOUR_IN_MINUTES))) * (min30minBlockHeight * 2);
    }

    private void drawTimeScale(Canvas canvas) {
        // The inclusive bound plus one draws end - start + 2 lines; for 7 to 22 that is i = 0..16,
        // labeled 7:00 through 23:00.
        for (int i = 0; i <= timelineRange.getEnd().getHour() - timelineRange.getStart().getHour() + 1; i++) {

            int hour = timelineRange.getStart().getHour() + i;

            float Y = timelineOffsetTop + i * (min30minBlockHeight * 2);

            drawScaleLine(canvas, Y);
            drawHourText(canvas, hour, Y);
        }
    }

    private void drawHourText(Canvas canvas, int hour, float y) {
        String hourStr = getFormattedHour(hour);
        hourLabelPaint.getTextBounds(hourStr, 0, hourStr.length(), textBounds);
        // Subtracting the text's exact horizontal center centers each label on
        // timelineHourTextOffsetLeft whatever its width.
        canvas.drawText(hourStr, this.timelineHourTextOffsetLeft - textBounds.exactCenterX(), getTextYPosRelativeToCenter((int) y, hourLabelPaint), hourLabelPaint);
    }

    private String getFormattedHour(int hour) {
        displayHourCalendar.set(Calendar.HOUR_OF_DAY, hour);
        String displayHourStr = displayHourFormat.format(displayHourCalendar.getTime()).toLowerCase(); // fixme localize
        return displayHourStr;
    }

    /**
     * Shared scratch bounds, filled by getTextBounds in both drawHourText and
     * drawOccupiedTimeBlocks.
     */
    private final Rect textBounds = new Rect();

    private void drawScaleLine(Canvas canvas, float startY) {
        // Lines run from timelineOffsetLeft to the full view width.
        canvas.drawLine(timelineOffsetLeft, startY, width, startY, scaleLinePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width has no preferred size of its own, so it resolves to 0 unless the parent gives an
        // exact size or the spec is AT_MOST with a positive bound treated by min.
        int width = getMeasureDimension(widthMeasureSpec, 0);
        int height = getMeasureDimension(heightMeasureSpec, desiredHeight);

        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the desired size by it (desired 1600 with a
     * 1000 limit gives 1000), and UNSPECIFIED takes the desired size.
     */
    private int getMeasureDimension(int measureSpec, int desiredSize) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, specSize);
        } else {
            result = desiredSize;
        }
        return result;
    }

    private float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
