package com.dalronor.smartspaces.sdk

/**
 * Selects which units UnitController.getUnits includes.
 */
enum class Availability {
    /** Every unit of the user. */
    All,

    /** Only units with an access period covering the present moment. */
    Now
}
