package com.dalronor.smartspaces.sdk

import com.dalronor.smartspaces.sdk.model.Openable

/**
 * One callback per detected tap; TapController decides when detection runs.
 */
interface TapEventListener {
    /** Called on the main thread with the closest unit when the phone was tapped on it. */
    fun onTapEvent(openable: Openable)
}
