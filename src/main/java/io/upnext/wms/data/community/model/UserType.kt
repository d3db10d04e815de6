/*
 * Kinds of user that a community filter can limit its list to.
 */
package io.upnext.wms.data.community.model

enum class UserType {
    IGNORE, MEMBER, STAFF, ALL
}
