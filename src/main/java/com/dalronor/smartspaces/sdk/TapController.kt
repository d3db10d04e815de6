package com.dalronor.smartspaces.sdk

/**
 * Reports taps of the phone on a reader. Detection runs while at least one listener is
 * registered.
 */
interface TapController {
    /**
     * The first registered listener starts detection and removing the last stops it.
     */
    fun registerTapEventListener(listener: TapEventListener)

    fun unregisterTapEventListener(listener: TapEventListener)
}
