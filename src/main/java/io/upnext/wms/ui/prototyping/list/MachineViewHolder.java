/*
 * Holds one machine row. It looks up the icon and name views once, keeps the bound machine for the
 * click listener, and loads the cover's square image into the icon with Picasso.
 */
package io.upnext.wms.ui.prototyping.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import io.upnext.wms.R;
import io.upnext.wms.data.model.machine.Machine;

public class MachineViewHolder extends RecyclerView.ViewHolder {
	private final ImageView machineIcon;
	private final TextView machineName;
	private Machine machine;

	public MachineViewHolder(View itemView, OnMachineClickListener onItemClickCallbackListener) {
		super(itemView);

		machineIcon = itemView.findViewById(R.id.machineIcon);
		machineName = itemView.findViewById(R.id.machineName);

		itemView.setOnClickListener(v ->
				onItemClickCallbackListener.onItemClick(machine)
		);
	}

	public void populateWithData(Machine machine) {
		this.machine = machine;
		machineName.setText(machine.getName());

		// getCover is dereferenced without a check, so a machine without a cover throws here.
		Picasso.with(machineIcon.getContext())
				.load(machine.getCover().getMobileSquare2x())
				.into(machineIcon);
	}

}
