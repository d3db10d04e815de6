package io.upnext.wms.ui.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dgreenhalgh.android.simpleitemdecoration.linear.DividerItemDecoration;

import io.upnext.wms.R;

/**
 * A simple {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} implementation that
 * adds a horizontal line spacing between each item in the {@link androidx.recyclerview.widget.RecyclerView}.
 */
public final class HorizontalDividerItemDecoration extends DividerItemDecoration {

  public HorizontalDividerItemDecoration(Context context) {
    // The divider is taken from R.drawable.horizontal_divider, themed with the given context.
    super(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
  }
}
