package io.upnext.wms.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Parses this string as HTML (legacy mode: block elements separated by blank lines).
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Renamed on the JVM because both functions would otherwise compile to fromHtml(String).
 */
@JvmName("fromHtmlOf")
fun fromHtml(html: String): Spanned = html.fromHtml()
