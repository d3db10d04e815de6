/*
 * Assigns each string key a stable Long: a new key takes the next counter value, starting at 1.
 */
package com.dalronor.smartspaces.sdk.internal.debug

import java.util.concurrent.atomic.AtomicLong

class UniqueIdMap {

    private val map = mutableMapOf<String, Long>()
    private val counter = AtomicLong()

    fun get(key: String): Long {
        return map[key] ?: counter.addAndGet(1L).also {
            map[key] = it
        }
    }
}
