/*
 * Start budget: starts remaining and the milliseconds before more starts become available.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

data class Limit(val startsLeft: Int, val increaseIn: Long)
