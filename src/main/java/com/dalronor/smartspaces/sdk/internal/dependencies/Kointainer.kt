/*
 * Holds the SDK's one Koin application. Call init before getKoin, which throws
 * IllegalStateException until then.
 */
package com.dalronor.smartspaces.sdk.internal.dependencies

import org.koin.core.Koin
import org.koin.core.KoinApplication

internal object Kointainer {
    internal var koinInstance: KoinApplication? = null

    fun init(koinInstance: KoinApplication) {
        this.koinInstance = koinInstance
    }

    fun getKoin(): Koin =
        koinInstance?.koin ?: throw IllegalStateException("Smartspaces KoinInstance have not been initialised")

    fun close() {
        // This goes through getKoin, so it throws if nothing was set; the field is cleared only
        // after a successful close.
        getKoin().close()
        koinInstance = null
    }
}
