/*
 * Enumerates three scroll directions: left, right, or none.
 */
package io.upnext.wms.ui.common.timelinerangepicker

enum class TimelineScrollingMode { left, right, none }
