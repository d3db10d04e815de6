/*
 * Application class that supplies the Dagger injector and, on start, sets up Crashlytics and
 * Fresco, falling back to Fresco with native code disabled when its native libraries fail to load.
 */
package io.upnext.wms

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.crashlytics.android.Crashlytics
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import io.fabric.sdk.android.Fabric
import io.upnext.wms.di.DaggerAppComponent

open class App: DaggerApplication() {
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = DaggerAppComponent.builder().create(this).build()

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        var builder = ImagePipelineConfig.newBuilder(this)
        Fresco.initialize(this, builder.build())
        // Fresco is initialised before this check, so on UnsatisfiedLinkError it is shut down and
        // re-initialised from the same builder with native code disabled.
        try {
            ImagePipelineNativeLoader.load()
        } catch (e: UnsatisfiedLinkError) {
            Fresco.shutDown()
            builder.experiment().setNativeCodeDisabled(true)
            Fresco.initialize(this, builder.build())
            e.printStackTrace()
        }

        // Vector drawables from resources are switched on only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
