/*
 * Contract the FAQ presenter uses to render entries and errors.
 */
package io.upnext.wms.ui.faq

interface FaqView {
    fun showFaq(items: List<FaqItem>, isLoading: Boolean)

    fun showFetchError(throwable: Throwable)
}
