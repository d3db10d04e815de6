package io.upnext.wms.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.R;

/**
 * A simple {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} implementation that
 * adds white space spacing between each item in the {@link androidx.recyclerview.widget.RecyclerView}.
 */
public final class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

  private final int itemDividerHeight;

  public SimpleDividerItemDecoration(Context context) {
    // The size is read once as whole pixels, so it does not follow later configuration changes on
    // this instance.
    this.itemDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.thin_horizontal_separator_height);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    // Only a bottom offset is added, so the last item also gets the gap and the first item gets
    // none above it.
    outRect.bottom = itemDividerHeight;
  }
}
