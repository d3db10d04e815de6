/*
 * Shows machines in a RecyclerView. Each row is inflated from the machines list item layout into a
 * MachineViewHolder that shares the adapter's click listener, and binding passes the machine at
 * that position to its holder.
 */
package io.upnext.wms.ui.prototyping.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.R;
import io.upnext.wms.data.model.machine.Machine;

import java.util.ArrayList;
import java.util.List;

public class MachineListAdapter extends RecyclerView.Adapter<MachineViewHolder> {

    private List<Machine> data = new ArrayList<>();

    private final OnMachineClickListener onItemClickCallbackListener;

    public MachineListAdapter(OnMachineClickListener onItemClickCallbackListener) {
        this.onItemClickCallbackListener = onItemClickCallbackListener;
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MachineViewHolder viewHolder = new MachineViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machines_list, parent, false),
                onItemClickCallbackListener
        );

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MachineViewHolder holder, int position) {
        holder.populateWithData(data.get(position));
    }

    public void setData(List<Machine> data) {
        // The adapter's own list is cleared and refilled, so the caller's list is copied and later
        // edits to it don't change the rows; a null argument throws in addAll.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
