package com.dalronor.smartspaces.sdk

/**
 * Handle of a running operation.
 */
interface Cancelable {
    /** Stops the operation; its callback is not called any more. */
    fun cancel()
}
