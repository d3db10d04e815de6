package com.dalronor.smartspaces.backend.dependecies

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/**
 * Holds the backend client's own Koin application, apart from the SDK's. A new init replaces
 * (and closes) the previous application.
 */
internal object Kointainer {
    private var koinApplication: KoinApplication? = null

    @Synchronized
    fun init(module: Module) {
        // The previous application is closed before the new one is built. getKoin then returns the
        // new one.
        koinApplication?.close()
        koinApplication = koinApplication { modules(module) }
    }

    @Synchronized
    fun getKoin(): Koin =
        koinApplication?.koin ?: throw IllegalStateException("Backend KoinInstance has not been initialised")

    @Synchronized
    fun close() {
        koinApplication?.close()
        koinApplication = null
    }
}
