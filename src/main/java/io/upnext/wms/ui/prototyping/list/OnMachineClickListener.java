/*
 * Callback for a tapped machine, with a shared no-op NULL instance for callers that need none.
 */
package io.upnext.wms.ui.prototyping.list;

import io.upnext.wms.data.model.machine.Machine;

public interface OnMachineClickListener {
    void onItemClick(Machine machine);

    OnMachineClickListener NULL = machine -> {
        // ignore
    };
}
