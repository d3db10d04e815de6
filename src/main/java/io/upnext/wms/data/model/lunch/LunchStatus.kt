/*
 * Gives each lunch order state a drawable resource for its icon and a string resource for its info
 * text.
 */
package io.upnext.wms.data.model.lunch

import io.upnext.wms.R

@Deprecated("")
enum class LunchStatus(val drawableRes: Int, val info: Int) {
    PENDING(R.drawable.lunch_order_pending, R.string.lunch_order_info_pending),
    SUCCESS(R.drawable.lunch_order_success, R.string.lunch_order_info_success),
    ERROR(R.drawable.lunch_order_error, R.string.lunch_order_info_error)
}
