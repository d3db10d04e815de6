/*
 * Declares an empty class with no fields, carrying only its type.
 */
package io.upnext.wms.ui.main

class NotificationsCounterEvent
