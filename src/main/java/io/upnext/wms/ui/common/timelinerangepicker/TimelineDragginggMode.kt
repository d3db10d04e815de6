/*
 * Enumerates four drag modes: left, right, whole, or none.
 */
package io.upnext.wms.ui.common.timelinerangepicker

enum class TimelineDragginggMode { left, right, whole, none }
