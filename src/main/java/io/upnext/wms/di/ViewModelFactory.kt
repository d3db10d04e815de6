/*
 * Creates ViewModels for the Android framework by looking up the requested class in a Dagger-built
 * map and asking that entry's Provider for an instance.
 */
package io.upnext.wms.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup matches the exact class only, with no superclass fallback.
        return viewModels[modelClass]?.get() as T
    }
}
