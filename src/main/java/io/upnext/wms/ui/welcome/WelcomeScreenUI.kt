/*
 * Callbacks the welcome presenter uses to show login, progress, error and result states, or to
 * leave the screen.
 */
package io.upnext.wms.ui.welcome

interface WelcomeScreenUI {

    fun showResetPasswordSuccessfulInfo()

    fun showWrongRoleInfo()

    fun hideProgressBar()

    fun showLoginBox()

    fun showProgressBar()

    fun showWrongPasswordInfo()

    fun startDashboardActivity()

    fun showGeneralErrorInfo()

    fun showSignupForm(url: String)
}
