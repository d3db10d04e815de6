/*
 * Declares a cancel operation that takes the error to report, with a new CanceledException as the
 * default.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import com.dalronor.smartspaces.sdk.exception.CanceledException

interface Cancelable {
    fun cancel(exception: Exception = CanceledException())
}
