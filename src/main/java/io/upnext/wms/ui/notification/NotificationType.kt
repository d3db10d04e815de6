/*
 * Maps each notification kind to resource IDs for its color, label string and icon. CAFE and
 * MARKETPLACE share the same color and icon and differ only in their label. ADMIN and ADMIN_LINK
 * share the color and label and differ only in their icon.
 */
package io.upnext.wms.ui.notification

import io.upnext.wms.R

enum class NotificationType(val color: Int, val typeName: Int, val icon: Int) {
    SUPPORT(
        R.color.notification_support_type_color,
        R.string.main_bottom_menu_support_label,
        R.drawable.ic_support
    ),
    BOOKING(
        R.color.notification_booking_color,
        R.string.main_bottom_menu_booking_label,
        R.drawable.ic_booking

    ),
    CAFE(
        R.color.notification_marketplace_type_color,
        R.string.main_bottom_menu_cafe_label,
        R.drawable.ic_shop
    ),
    MARKETPLACE(
        R.color.notification_marketplace_type_color,
        R.string.main_bottom_menu_marketplace_label,
        R.drawable.ic_shop
    ),
    ADMIN(R.color.notification_admin_color, R.string.admin_notification_label, R.drawable.ic_mail),
    ADMIN_LINK(
        R.color.notification_admin_color,
        R.string.admin_notification_label,
        R.drawable.ic_globe
    )
}
