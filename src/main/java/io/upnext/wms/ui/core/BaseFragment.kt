package io.upnext.wms.ui.core

import android.view.View
import androidx.fragment.app.Fragment
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.netservice.WmsException
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity
import javax.inject.Inject

/**
 * Base Fragment that contains any common business required by all fragment.
 *
 */
abstract class BaseFragment : Fragment() {

    /**
     * [Analytics] instance to be injected to fragments
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Show Generic Failure
     * @param throwable Throwable cause
     * @param view The view to be presented as anchor for the Snackbar
     * @param retryListener A retry listener
     */
    protected fun showGenericFailure(throwable: Throwable, view: View, retryListener: View.OnClickListener) {
        // Unauthorized errors start the re-login screen from the hosting activity, which is null
        // if the fragment is detached.
        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(activity)
        } else {
            view.showSnackbarGenericFailure(retryListener)
        }
    }

    /**
     * Show Generic Failure
     * !!Without retry button!!
     * @param throwable Throwable cause
     * @param view The view to be presented as anchor for the Snackbar
     */
    protected fun showGenericFailure(throwable: Throwable, view: View) {
        // No retry action is offered, so the user must trigger the request again themselves.
        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(activity)
        } else {
            view.showSnackbarGenericFailure()
        }
    }
}
