/*
 * Immutable value that pairs a booked time range with a status label and the name of whoever
 * occupies it, for display.
 */
package io.upnext.wms.presenter.spaces.model;

import io.upnext.wms.data.booking.model.TimeRange;

public class TimeRangeWithStatus {

    public final TimeRange timeRange;
    public final String status;
    public final String occupiedBy;

    public TimeRangeWithStatus(TimeRange timeRange, String status, String occupiedBy) {
        this.timeRange = timeRange;
        this.status = status;
        this.occupiedBy = occupiedBy;
    }
}
