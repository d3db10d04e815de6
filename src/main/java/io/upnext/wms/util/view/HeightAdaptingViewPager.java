/*
 * A ViewPager that sizes its height to its pages rather than to a fixed value. On a remeasure it
 * measures every child at the pager's width with no height limit, records each height, and takes
 * the first one. While the user swipes, the page-change listener blends the heights of the current
 * and next page and writes the result into the layout params. Adding or removing a child view sets
 * a flag so the next measure pass recomputes the heights; otherwise onMeasure forces the stored
 * height exactly.
 */
package io.upnext.wms.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class HeightAdaptingViewPager extends ViewPager {
    /**
     * The last height applied by setHeight or by a measure pass, used as the exact height when no
     * remeasure is due.
     */
    private int height = 0;
    private List<Integer> childrenHeights = new ArrayList<>();
    private boolean shouldRemeasure = true;

    public HeightAdaptingViewPager(Context context) {
        super(context);
        init();
    }

    public HeightAdaptingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // Keeping every page offscreen leaves all pages attached as children, so all their
            // heights can be measured.
            setOffscreenPageLimit(adapter.getCount());
        }
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Interpolate between the heights of the current and the next page while scrolling
                final int nextPosition = (int) (position + Math.ceil(positionOffset));
                final int absolutePixelPosition = (int) (positionOffset * (childrenHeights.get(position) - childrenHeights.get(nextPosition)));
                // Example: heights 300 and 500 with offset 0.25 give an absolute shift of -50, so
                // the height is set to 350.
                final int valueToSet = childrenHeights.get(position) - absolutePixelPosition;
                setHeight(valueToSet);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {

            @Override
            public void onChildViewRemoved(View parent, View child) {
                onChildAddedOrRemoved();
            }

            @Override
            public void onChildViewAdded(View parent, View child) {
                onChildAddedOrRemoved();
            }
        });
    }

    private void onChildAddedOrRemoved() {
        shouldRemeasure = true;
    }

    private void setHeight(int valueToSet) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = valueToSet;
            height = valueToSet;
            // Setting the layout params again requests a new layout with the new height.
            setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!shouldRemeasure) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // The first pass with the caller's spec only finds the width that the children are
            // then measured against.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int measuredHeight = getMeasuredHeight();
            final int measuredWidth = getMeasuredWidth();

            int auxiliaryWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
            if (getChildCount() > 0) {
                calculateChildrenHeights(auxiliaryWidthMeasureSpec);
                measuredHeight = childrenHeights.get(0);
            }
            final int auxiliaryHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);

            super.onMeasure(auxiliaryWidthMeasureSpec, auxiliaryHeightMeasureSpec);
            shouldRemeasure = false;
        }
    }

    private void calculateChildrenHeights(int auxiliaryWidthMeasureSpec) {
        childrenHeights.clear();
        for (int i = 0; i < getChildCount(); i++) {
            final View iChild = getChildAt(i);
            // An unspecified height spec lets each child report its natural height.
            iChild.measure(auxiliaryWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
            height = iChild.getMeasuredHeight();
            childrenHeights.add(height);
        }
    }
}
