/*
 * Validation checks on FormLiveData values; isEmail treats a blank or null value as valid.
 */
package io.upnext.wms.util

import androidx.core.util.PatternsCompat
import java.util.Calendar

fun FormLiveData<String>.nonEmpty() = !value.isNullOrBlank()
fun FormLiveData<String>.isEmail() = value.let { it.isNullOrBlank() || PatternsCompat.EMAIL_ADDRESS.matcher(it).matches() }
fun FormLiveData<Calendar>.validDate() = value != null
