/*
 * Defines five user roles as plain constants, from USER to MERCHANT.
 */
package io.upnext.wms.data.model.profile.user

enum class UserRole {
    USER, USER_PLUS, STAFF, ADMIN, MERCHANT
}
