/*
 * Gives WmsInstanceIDListenerService a Dagger injector keyed by its class, so the service can
 * request member injection.
 */
package io.upnext.wms.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.upnext.wms.fcm.WmsInstanceIDListenerService

@Module
internal abstract class BuildersServiceModule {

    @ContributesAndroidInjector
    internal abstract fun contributeWmsInstanceIDListenerService(): WmsInstanceIDListenerService

}
