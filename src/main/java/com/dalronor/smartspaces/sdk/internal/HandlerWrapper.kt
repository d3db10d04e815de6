package com.dalronor.smartspaces.sdk.internal

import android.os.Handler

/**
 * Each call returns a new Handler, so posted callbacks are never shared between users.
 */
interface HandlerWrapper {
    /** A new Handler on the main looper. */
    fun createHandler(): Handler
}
