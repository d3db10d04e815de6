/*
 * Root Dagger graph of singleton scope, built from the listed modules, that injects App; the
 * Application handed to the builder becomes the binding every module's Context provider depends
 * on.
 */
package io.upnext.wms.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import io.upnext.wms.App

import javax.inject.Singleton

@Singleton
@Component(modules = [
    (AndroidInjectionModule::class),
    (BuildersActivityModule::class),
    (BuildersFragmentModule::class),
    (BuildersServiceModule::class),
    (AppModule::class),
    (NetworkModule::class),
    (ViewModelModule::class)
])
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    interface Builder {

        /**
         * The instance is bound directly into the graph, so AppModule can read it without a
         * provider; it must be supplied before build().
         */
        @BindsInstance
        fun create(application: Application): Builder

        fun build(): AppComponent

    }

}
