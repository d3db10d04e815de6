package com.dalronor.smartspaces.sdk

/**
 * The order of the list that UnitController.getUnits returns.
 */
enum class Sorting {
    /** The backend's order. */
    None,

    /** Closest first by Bluetooth signal; units not in range come last, in the backend's order. */
    Distance
}
