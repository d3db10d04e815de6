package com.dalronor.smartspaces.sdk.model

/**
 * The space unit a device belongs to; relevancy ranks units for display, higher first.
 */
data class SmartspaceUnit(
    val id: String,
    val name: String,
    val relevancy: Int
)
