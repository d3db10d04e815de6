package io.upnext.wms.util

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Calendar

object TranslationUtils {

    private val DAYS_OF_WEEK = linkedMapOf(
        "monday" to Calendar.MONDAY,
        "tuesday" to Calendar.TUESDAY,
        "wednesday" to Calendar.WEDNESDAY,
        "thursday" to Calendar.THURSDAY,
        "friday" to Calendar.FRIDAY,
        "saturday" to Calendar.SATURDAY,
        "sunday" to Calendar.SUNDAY
    )

    /**
     * Maps the API's English day names ("monday" .. "sunday") to the day's name in the context's
     * language, e.g. "monday" to "Montag" in German.
     */
    @JvmStatic
    fun getDayOfWeekTranslationMap(context: Context): Map<String, String> {
        val weekdays = DateFormatSymbols.getInstance(context.resources.configuration.locale).weekdays
        return DAYS_OF_WEEK.mapValues { (_, day) -> weekdays[day].capitalize() }
    }
}
