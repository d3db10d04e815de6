/*
 * Drives the terms-of-service screen. On attach it sets whether the user may edit visibility, then
 * loads the terms document. The accept and logout actions each send one repository call. Every
 * call is passed through applySchedulers and registered with bindToLifecycle. On success or error
 * the progress bar is hidden first. Then the view either moves on to the welcome screen or shows
 * the error through showFetchError. The action methods use the presenter's view, which attach
 * hands to super.attach.
 */
package io.upnext.wms.ui.terms

import io.upnext.wms.data.model.user.TermsOfServiceRequest
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import javax.inject.Inject

class TermsOfServicesPresenter
@Inject
constructor(private val userRepository: UserRepository) : BasePresenter<TermsOfServicesUI>() {
    override fun attach(view: TermsOfServicesUI) {
        super.attach(view)
        // A user whose canEditVisibility is null is treated as able to edit it.
        view.determineUserVisibility(userRepository.getCurrentUser().canEditVisibility ?: true)
        view.showProgressBar()
        bindToLifecycle(
            userRepository
                .getTermsOfService()
                .applySchedulers()
                .subscribe(
                    { response ->
                        view.hideProgressBar()
                        // The current user is read again when the response arrives, and a null
                        // first name becomes an empty string.
                        view.loadTerms(
                            response.termsOfService.fileUrl,
                            userRepository.getCurrentUser().firstName ?: ""
                        )
                    }, { throwable ->
                        view.hideProgressBar()
                        view.showFetchError(throwable)
                    }
                )
        )
    }

    fun acceptUserTermsOfService(isChecked: Boolean?) {
        view.showProgressBar()

        // Turns the checkbox state into the visibility value sent in the request: true gives
        // "full", false gives "hidden", and null sends no visibility.
        val visibility = when (isChecked) {
            true -> "full"
            false -> "hidden"
            else -> null
        }

        bindToLifecycle(
            userRepository
                .acceptUserTermsOfService(
                    TermsOfServiceRequest(visibility)
                )
                .applySchedulers()
                .subscribe(
                    {
                        // The progress bar is hidden before navigating, so it is not left showing
                        // if the screen closes.
                        view.hideProgressBar()
                        view.closeTermsOfServiceAndStartWelcomeScreen()
                    },
                    { throwable ->
                        view.hideProgressBar()
                        view.showFetchError(throwable)
                    }
                )
        )
    }

    // A successful logout ends in the same close-and-welcome navigation as accepting the terms.
    fun logoutCurrentUser() {
        view.showProgressBar()
        bindToLifecycle(
            userRepository
                .logoutCurrentUser()
                .applySchedulers()
                .subscribe(
                    {
                        view.hideProgressBar()
                        view.closeTermsOfServiceAndStartWelcomeScreen()
                    },
                    { throwable ->
                        view.hideProgressBar()
                        view.showFetchError(throwable)
                    }
                )
        )
    }
}
