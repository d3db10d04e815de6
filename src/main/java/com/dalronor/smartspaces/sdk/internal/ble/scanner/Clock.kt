/*
 * Routes wall-clock reads through a single object that returns System.currentTimeMillis.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

object Clock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
