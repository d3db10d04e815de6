package io.upnext.wms.ui.core

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base ViewModel that contains any common business required by all ViewModel.
 *
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Holds every bound subscription until this ViewModel is cleared.
     */
    private val disposablesList = CompositeDisposable()

    /**
     * Disposable object that provide explicit API to attach listener to.
     * The one that will get bind to this disposable will be automatically
     * be binded to the subscription lifecycle.
     */
    var bindDisposable: Disposable? = null
        set(disposable) {
            // The setter never stores the value, so reading bindDisposable always gives null;
            // assigning only registers the disposable.
            disposable?.let { bindToLifecycle(it) }
        }

    /**
     * Register [Disposable] that will be disposed as soon as this ViewModel is cleared.
     *
     * @param subscription Instance of [Disposable] to be added to the list of subscriptions
     */
    fun bindToLifecycle(subscription: Disposable) {
        disposablesList.add(subscription)
    }

    override fun onCleared() {
        // clear disposes all bound subscriptions, so work started by this ViewModel stops once it
        // is cleared.
        disposablesList.clear()
        super.onCleared()
    }
}
