/*
 * Converts epoch milliseconds to ISO-8601 instant text, and parses such text or a plain number
 * back to milliseconds.
 */
package com.dalronor.smartspaces.backend.transport

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField

fun Long.toIso8601(): String {
    return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(this))
}

fun String.fromIso8601(): Long {
    // A plain number is read as seconds, so "1700" gives 1700000; sub-second digits are dropped.
    return (this.toLongOrNull() ?: Transport.ISO8691_FORMATTER.parse(this).getLong(ChronoField.INSTANT_SECONDS)) * 1000
}
