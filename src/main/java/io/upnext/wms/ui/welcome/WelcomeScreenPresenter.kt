/*
 * Drives the welcome screen's login, password reset and invite request, and the startup download
 * of saved data. After a successful login, or when downloadInitialData is called directly, it
 * fetches config, current user, locations, notifications, access control, news categories and
 * support tickets one after another. Then it decides between the dashboard and the login box.
 * Every request is wrapped in applySchedulers and bindToLifecycle before subscribing, and each
 * outcome is reported through the WelcomeScreenUI view.
 */
package io.upnext.wms.ui.welcome

import android.util.Log
import io.upnext.wms.config.LoginConfig
import io.upnext.wms.data.netservice.DataService
import io.upnext.wms.data.netservice.WmsException
import io.upnext.wms.data.netservice.config.ConfigService
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.data.repository.feed.NewsFeedRepository
import io.upnext.wms.data.repository.notification.NotificationRepository
import io.upnext.wms.data.repository.support.SupportTicketRepository
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.util.RemoteLogger
import javax.inject.Inject

class WelcomeScreenPresenter @Inject constructor(private val configService: ConfigService,
                                                 private val dataService: DataService,
                                                 private val currentUserCache: CurrentUserCache,
                                                 private val userRepository: UserRepository,
                                                 private val newsFeedRepository: NewsFeedRepository,
                                                 private val supportTicketRepository: SupportTicketRepository,
                                                 private val notificationRepository: NotificationRepository,
                                                 private val loginConfig: LoginConfig
) : BasePresenter<WelcomeScreenUI>() {

    /**
     * Each flatMap starts the next download only after the previous one emits, and the emitted
     * values are ignored. The first failure skips all later steps and goes to the error branch.
     */
    fun downloadInitialData() {
        bindToLifecycle(
                configService.fetchAndSaveConfig()
                        .flatMap { userRepository.getCurrentUserAndSave() }
                        .flatMap { userRepository.getLocationsAndSave() }
                        .flatMap { notificationRepository.downloadNotificationsAndSaveResponse() }
                        .flatMap { userRepository.getAccessControlConfigAndSave() }
                        .flatMap { newsFeedRepository.getCategoriesAndSave() }
                        .flatMap { supportTicketRepository.getSupportTicketsAndSave() }
                        .applySchedulers()
                        .subscribe({
                            // Runs only after all seven save steps have succeeded, so the
                            // dashboard check reads data stored by this chain.
                            checkIfUserLogin()
                        }, {
                            Log.d("WelcomeScreenPresenter", "downloadInitialData()", it)
                            // Any failure in the chain shows the login box rather than an error
                            // message. This also happens right after a successful login, when
                            // progress was shown by login.
                            view.showLoginBox()
                        }))
    }

    /**
     * Checks if the user was already logged in and there are credentials in the local storage.
     * If so, the Dashboard Activity will be started.
     * Otherwise, the login box will be displayed.
     */
    private fun checkIfUserLogin() {
        val user = currentUserCache.getUser()
        // Both must hold: a live session without a cached user, or a cached user without a
        // session, falls back to the login box.
        if (dataService.isLoggedIn() && user != null) {
            view.startDashboardActivity()
        } else {
            view.showLoginBox()
        }
    }

    fun login(email: String, password: String) {
        // The progress bar is hidden here only on the wrong-role and error paths; on success it
        // stays up while downloadInitialData runs.
        view.showProgressBar()

        val authToken = dataService.login(email, password)
        bindToLifecycle(authToken.applySchedulers()
                .subscribe({
                    // The comparison with true treats a null user or a null isMerchant as not a
                    // merchant, so login continues.
                    if (it.user?.isMerchant == true) {
                        view.hideProgressBar()
                        view.showWrongRoleInfo()
                    } else {
                        // The identifier is set before the download starts, so remote logs from
                        // that chain carry the email.
                        RemoteLogger.setUserIdentifier(email)
                        downloadInitialData()
                    }
                }, {
                    Log.d("WelcomeScreenPresenter", "login()", it)
                    view.hideProgressBar()
                    // Only unauthorized errors get the wrong-password message; every other failure
                    // gets the general error.
                    if (WmsException.isUnauthorized(it)) {
                        view.showWrongPasswordInfo()
                    } else {
                        view.showGeneralErrorInfo()
                    }
                }))
    }

    /**
     * Shows no progress bar, and any failure shows the general error.
     */
    fun resetPassword(email: String) {
        bindToLifecycle(dataService.resetPassword(email)
                .applySchedulers()
                .subscribe({
                    view.showResetPasswordSuccessfulInfo()
                }, {
                    view.showGeneralErrorInfo()
                }))
    }

    fun requestInvite() {
        view.showSignupForm(loginConfig.requestInviteUrl)
    }
}
