package io.upnext.wms.ui.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.upnext.wms.data.netservice.WmsException
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity

/**
 * Base bottom sheet dialog fragment that contains any common business required by all bottom sheet dialog fragment.
 *
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Handle Generic Failure, including unauthorized and no network issues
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
