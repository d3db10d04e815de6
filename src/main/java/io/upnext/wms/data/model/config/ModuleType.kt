/*
 * Enumerates the module kinds a Module can carry; ordinals follow this declaration order.
 */
package io.upnext.wms.data.model.config

enum class ModuleType {
    BOOKING,
    SUPPORT,
    NEWS_FEED,
    PROTOTYPING,
    COMMUNITY,
    SETTINGS,
    FAQ,
    MARKETPLACE,
    CAFE_OLD,



    ACCESS_CONTROL,
    NOTIFICATION,
    PAYMENTS,
    PROFILE,
    REFER_A_FRIEND,
    LOG_OUT
}
