package com.dalronor.smartspaces.sdk.model

/**
 * A booking of a space unit; units are the user's locks of that unit (empty if it has none).
 */
data class Booking(
    val id: String,
    val unitId: String,
    val units: List<IotUnit>,
    val period: TimePeriod
)
