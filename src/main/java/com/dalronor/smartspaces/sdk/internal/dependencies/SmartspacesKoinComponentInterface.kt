package com.dalronor.smartspaces.sdk.internal.dependencies

import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * A KoinComponent resolving from the SDK's own Koin application instead of the global one, so
 * the SDK never touches the app's Koin.
 */
interface SmartspacesKoinComponent : KoinComponent {
    /**
     * Every get or inject in an implementer resolves from Kointainer.
     */
    override fun getKoin(): Koin = Kointainer.getKoin()
}
