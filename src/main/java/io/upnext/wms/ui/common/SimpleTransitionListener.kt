package io.upnext.wms.ui.common

import android.transition.Transition

/**
 * A transition listener with default impl that can be override
 */
open class SimpleTransitionListener : Transition.TransitionListener {
    /**
     * Every callback is empty, so subclasses override only the ones they need.
     */
    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }
}
