/*
 * Returns a ViewModelProvider.Factory that ignores the requested class and returns the lambda's
 * result cast to it.
 */
@file:JvmName("DebugActivityKt")

package com.dalronor.smartspaces.sdk.internal.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun createViewModelFactory(call: () -> ViewModel?): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return call() as T
        }
    }
}
