package io.upnext.wms.ui.common.timelinerangepicker

/**
 * Animation duration in milliseconds.
 */
const val ANIM_DURATION: Long = 250
