package io.upnext.wms.ui.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom item adapter that knows of which view type it is.
 * <p>
 * It creates the view holder for an inflated view and binds it, and is matched to the adapter
 * list by the {@link #viewType} it was created with.
 *
 * @param <T> generic type for the view holder
 */
public abstract class ItemAdapter<T extends RecyclerView.ViewHolder> {

  /**
   * Set once and final. BaseRecyclerViewAdapter both inflates and matches holders by this value.
   */
  private final int viewType;

  public ItemAdapter(int viewType) {
    this.viewType = viewType;
  }

  /**
   * The cast is unchecked. A holder of another type fails with ClassCastException inside
   * onBindViewHolder, so onCreateViewHolder must return the T for this view type.
   */
  public final void onBindBaseViewHolder(RecyclerView.ViewHolder holder) {
    //noinspection unchecked
    onBindViewHolder((T) holder);
  }

  public final int getViewType() {
    return viewType;
  }

  public abstract T onCreateViewHolder(View itemView);

  public abstract void onBindViewHolder(T holder);
}
