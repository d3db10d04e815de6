package io.upnext.wms.data

import androidx.lifecycle.LiveData

/**
 * LiveData that loads its value through refreshAction: once each time it gets an active observer
 * (e.g. when an observing screen starts) and whenever refresh() is called, e.g. from a retry
 * button. Values can only be pushed by subclasses.
 */
open class RefreshLiveData<T>(private val refreshAction: () -> Unit) : LiveData<T>() {

    fun refresh() {
        refreshAction()
    }

    /**
     * Runs on every change from no active observers to at least one, so returning to a screen
     * reloads.
     */
    override fun onActive() {
        super.onActive()
        refresh()
    }
}
