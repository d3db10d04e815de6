/*
 * Extends the Material TabLayout so that every tab, however it is added, has its text drawn in a
 * medium sans-serif typeface. Each addTab overload calls the parent first, so the tab's view
 * exists in the layout, and then walks that view's children to set the typeface on each TextView.
 */
package io.upnext.wms.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class CustomFontTabLayout extends TabLayout {
    private Typeface typeface;

    public CustomFontTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The typeface is created once and shared by all tabs.
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        setupFonts(tab);
    }

    @Override
    public void addTab(Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        setupFonts(tab);
    }

    @Override
    public void addTab(Tab tab, int position) {
        super.addTab(tab, position);
        setupFonts(tab);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        setupFonts(tab);
    }

    private void setupFonts(Tab tab) {
        // The first child of the TabLayout holds one view per tab, so the tab's position selects
        // its own view. Only the newly added tab is restyled.
        ViewGroup vg = (ViewGroup) getChildAt(0);
        ViewGroup tabsContainer = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = tabsContainer.getChildCount();
        for (int tabViewIndex = 0; tabViewIndex < tabChildCount; tabViewIndex++) {
            View tabViewChild = tabsContainer.getChildAt(tabViewIndex);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }
}
