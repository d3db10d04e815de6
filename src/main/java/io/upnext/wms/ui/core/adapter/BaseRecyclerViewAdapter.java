/*
 * Drives a RecyclerView from a list of ItemAdapter objects, one per row, each supplying that row's
 * view type and binding its holder.
 */
package io.upnext.wms.ui.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.util.CollectionUtils;
import io.upnext.wms.util.LayoutInflaterUtils;

import java.util.List;

/**
 * Base adapter that uses {@link ItemAdapter} under the hood.
 */
public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  protected final List<ItemAdapter> itemAdapters;

  public BaseRecyclerViewAdapter(List<ItemAdapter> itemAdapters) {
    this.itemAdapters = itemAdapters;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflaterUtils.inflate(parent, viewType);
    // Holders are created per view type and reused for any row of that type, so ItemAdapters that
    // share a view type must create holders of the class that each one's binding casts to.
    return CollectionUtils.find(itemAdapters, adapter -> adapter.getViewType() == viewType)
        .onCreateViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    itemAdapters.get(position).onBindBaseViewHolder(holder);
  }

  @Override
  public int getItemCount() {
    return itemAdapters.size();
  }

  @Override
  public int getItemViewType(int position) {
    return itemAdapters.get(position).getViewType();
  }
}
