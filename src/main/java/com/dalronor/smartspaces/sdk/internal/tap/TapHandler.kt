package com.dalronor.smartspaces.sdk.internal.tap

import android.os.Handler
import android.os.HandlerThread

/**
 * The background thread the magnetometer events are handled on.
 */
object TapHandler {
    /**
     * Started on first use of the object and never quit, so the handler stays valid for the
     * process.
     */
    private val thread = HandlerThread("smartspaces-tap").apply { start() }

    val handler: Handler by lazy { Handler(thread.looper) }
}
