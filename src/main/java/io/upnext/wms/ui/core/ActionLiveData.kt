package io.upnext.wms.ui.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MutableLiveData] that accept an empty action with the ability to pass data.
 *
 */
class ActionLiveData<T> : MutableLiveData<T>() {

    /**
     * Flag whether an action is waiting to be delivered to the observer.
     */
    private val mPending = AtomicBoolean(false)

    /**
     * Register [observer] to only listen live data action.
     *
     * @param owner The [LifecycleOwner] which controls the observer
     * @param observer The [Observer] that will receive the events
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second active observer is refused because the pending flag is shared, so only one of
        // two observers would get each action.
        if (hasActiveObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                // The flag is cleared before delivery, so a value re-emitted on resubscribe or
                // configuration change reaches the observer at most once per call.
                observer.onChanged(t)
            }
        })
    }

    /**
     * Used to call the action to live data and [data] should be passed.
     *
     * @param data The data that will be passed to the action.
     */
    @MainThread
    fun callActionWithData(data: T) {
        // The flag must be set before assigning the value, because assigning on the main thread
        // dispatches to the observer at once and it checks the flag.
        mPending.set(true)
        value = data
    }

    /**
     * Used when you only want to call the action that data wouldn't be necessary.
     */
    @MainThread
    fun callAction() {
        // Setting the flag first matters here too; without it the null would be swallowed by the
        // observer wrapper.
        mPending.set(true)

        // The action is what matters, so null is delivered as the data
        value = null
    }
}
