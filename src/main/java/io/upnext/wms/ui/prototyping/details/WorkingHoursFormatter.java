/*
 * Turns a week of working hours into styled text. Each day is formatted with either the open or
 * the closed format string, using its translated day name. The days are joined with HTML line
 * breaks, and the result is parsed by Html.fromHtml.
 */
package io.upnext.wms.ui.prototyping.details;

import android.text.Html;
import android.text.TextUtils;

import io.upnext.wms.data.model.machine.WorkingHours;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class WorkingHoursFormatter {
    private static final String LINE_BREAK = "<br/>";
    private final Map<String, String> dayTranslations;
    private final String openStringFormat;
    private final String closedStringFormat;

    public WorkingHoursFormatter(
            Map<String, String> dayTranslations,
            String openStringFormat,
            String closedStringFormat
    ) {
        this.dayTranslations = dayTranslations;
        this.openStringFormat = openStringFormat;
        this.closedStringFormat = closedStringFormat;
    }

    public CharSequence formatWorkingHoursForWeek(List<WorkingHours> workingHours) {
        return Html.fromHtml(
                TextUtils.join(LINE_BREAK, CollectionUtils.map(workingHours, this::formatWorkingHoursForDay))
        );
    }

    private String formatWorkingHoursForDay(WorkingHours dayHours) {

        // The open format gets three arguments in this order: day name, opening, then closing; the
        // closed format gets only the day name.
        if (dayHours.isOpen()) {
            return String.format(
                    openStringFormat,
                    getTranslatedDay(dayHours.getDay()),
                    dayHours.getOpening(),
                    dayHours.getClosing()
            );
        } else {
            return String.format(closedStringFormat,  getTranslatedDay(dayHours.getDay()));

        }
    }

    private String getTranslatedDay(String day) {
        // A day missing from the map gives null, which String.format prints as the text null.
        return dayTranslations.get(day);
    }
}
