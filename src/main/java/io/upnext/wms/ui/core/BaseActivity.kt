package io.upnext.wms.ui.core

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.data.netservice.WmsException
import io.upnext.wms.extension.setLightStatusBarIcon
import io.upnext.wms.extension.setupSnackbarView
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.fcm.FirebaseRemoteConfigManager
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity
import io.upnext.wms.util.SoftKeyboardListener
import java.util.Locale
import javax.inject.Inject

/**
 * Base activity that contains common features needed.
 *
 */
abstract class BaseActivity : AppCompatActivity(), InstallStateUpdatedListener, SoftKeyboardListener {

    @Inject
    lateinit var dateTimeConfig: DateTimeConfig

    /**
     * Injected [Analytics] instance
     */
    @Inject
    protected lateinit var analytics: Analytics

    /**
     * manager for in app update
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * request code for checking on result come back in app update
     */
    internal val UPDATE_REQUEST_CODE = 12500

    @Inject
    lateinit var remoteConfigManager: FirebaseRemoteConfigManager
    /**
     * State informing whether soft keyboard is showing
     */
    protected var isKeyboardShowing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBarIcon(this)

        // Set the default time and date to be based on the project location config
        Locale.setDefault(dateTimeConfig.getLocaleForDateTime())

        // The update manager must exist before the remote config observer can fire, since the
        // observer reads it.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(this)
        remoteConfigManager.fetchData(this)
        // Each remote config emission re-runs the update check; an immediate update is forced only
        // when the remote minimum version is above the installed versionCode, e.g. minimum 42
        // against installed 40.
        remoteConfigManager.remoteConfigData.observe(this, Observer {
            // Returns an intent object that you use to check for an update.
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // Checks that the platform will allow the specified type of update.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && it.minimumSupportedVersion > packageManager.getPackageInfo(
                        packageName,
                        0
                    ).versionCode && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Installed version is below the minimum supported one, force the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // Otherwise offer an optional update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                }
            }
        })

        // Declare whether soft keyboard is showing in current screen
        val activityRoot = getWindow().getDecorView()
        // This listener runs on every layout pass, so the state flags below make the callback fire
        // only on a change, not on each pass.
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(treeObserver@{
            val r = Rect()
            // Decor view window visibility
            activityRoot.getWindowVisibleDisplayFrame(r)

            // Total height of the root view
            val height = activityRoot.getRootView().height
            // Height hidden below the visible frame; with a 2000 px root and a frame bottom of
            // 1200, diff is 800, above the 300 px threshold.
            val diff = height - r.bottom
            // More than 15% of the height hidden is taken as the soft keyboard being shown
            val heightPercent = diff > height * 0.15
            if (heightPercent) {
                // Soft keyboard is showing
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    OnSoftKeyboardEvent(isKeyboardShowing)
                }
            } else {
                // Soft keyboard is not showing
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    OnSoftKeyboardEvent(isKeyboardShowing)
                }
            }
        })
    }

    /**
     * Only the downloaded status is acted on; other install states are ignored here.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * call back when downloading in app update complete.
     */
    private fun popupSnackbarForCompleteUpdate() {
        // The snackbar anchors to R.id.rootLayout, so every subclass layout showing this prompt
        // needs a view with that id.
        val snackbar = Snackbar.make(
            findViewById<FrameLayout>(R.id.rootLayout),
            getString(R.string.in_app_updating_download_complete),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // Offer a restart to install the downloaded update.
            setAction(getString(R.string.in_app_updating_restart).toUpperCase()) {
                // Completing the update restarts the app to install the downloaded version.
                appUpdateManager.completeUpdate()
            }
            setActionTextColor(resources.getColor(R.color.white))
            show()
        }
        snackbar.setupSnackbarView(R.drawable.snackbar_success_background)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result for the update request, including the user cancelling, shows the
        // failure dialog.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.in_app_updating_failed_message_title))
                .setMessage(getString(R.string.in_app_updating_failed_message_description))
                .setPositiveButton(getString(R.string.common_ok)) { _, _ ->
                }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so a download finished in the background still gets the restart
        // prompt, and an interrupted immediate update is resumed.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                }
            }
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Handle Generic Failure, including unauthorized and no network issues
     * @param throwable Throwable cause
     * @param view The view to be presented as anchor for the Snackbar
     * @param retryListener A retry listener
     */
    @Deprecated("")
    protected fun handleGenericFailure(throwable: Throwable, view: View, retryListener: View.OnClickListener) {
        // Unauthorized errors go to the re-login screen instead of a snackbar and are not logged.
        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(this)
        } else {
            view.showSnackbarGenericFailure(retryListener)
            Log.d(localClassName, "showGenericFailure() -> ", throwable)
        }
    }

    /**
     * Handle Generic Failure, including unauthorized and no network issues
     * !!Without retry button!!
     * @param throwable Throwable cause
     * @param view The view to be presented as anchor for the Snackbar
     */
    @Deprecated("")
    protected fun handleGenericFailure(throwable: Throwable, view: View) {
        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(this)
        } else {
            view.showSnackbarGenericFailure()
            Log.d(localClassName, "showGenericFailure() -> ", throwable)
        }
    }

    /**
     * Show Generic Failure
     * @param throwable Throwable cause
     * @param view The view to be presented as anchor for the Snackbar
     * @param retryListener A retry listener
     */
    protected fun showGenericFailure(throwable: Throwable, view: View, retryListener: View.OnClickListener) {
        // Same routing as handleGenericFailure but without logging the throwable.
        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(this)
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
        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(this)
        } else {
            view.showSnackbarGenericFailure()
        }
    }

    /**
     * Retrieve status bar height.
     * @return height of status bar.
     */
    protected fun getStatusBarHeight(): Int {
        // The top of the visible display frame is the space taken by the status bar, so this is
        // zero before the window is laid out.
        val r = Rect()
        this.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.top
    }

    /**
     * Call back when keyboard showing or closing
     * @param isOpen whether the keyboard is opened/closed
     */
    override fun OnSoftKeyboardEvent(isOpen: Boolean) {
    }
}
