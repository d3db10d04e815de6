/*
 * Defines what the terms presenter asks of its screen: progress display, loading the terms,
 * errors, navigation and visibility editing.
 */
package io.upnext.wms.ui.terms

interface TermsOfServicesUI {
    fun loadTerms(url: String, name: String)

    fun showProgressBar()

    fun hideProgressBar()

    fun closeTermsOfServiceAndStartWelcomeScreen()

    fun showFetchError(throwable: Throwable)

    fun determineUserVisibility(editVisibility: Boolean)
}
