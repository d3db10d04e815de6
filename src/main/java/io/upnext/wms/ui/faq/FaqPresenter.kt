/*
 * Loads FAQ entries from FaqRepository when a view attaches and shows one placeholder entry with
 * the loading flag while waiting. On success it stores the entries in data, followed by a trailing
 * AddTicket entry. A non-blank query filters data by a case-insensitive match on title or content
 * and marks the matches opened. A blank query shows every entry closed. On failure the view gets
 * only AddTicket plus the error.
 */
package io.upnext.wms.ui.faq

import io.upnext.wms.data.model.faq.FaqContentItem
import io.upnext.wms.data.repository.faq.FaqRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import javax.inject.Inject

class FaqPresenter @Inject constructor(
        private val faqRepository: FaqRepository
) : BasePresenter<FaqView>() {

    val data: MutableList<FaqItem> = mutableListOf()
    var query: String = ""

    fun setQueryText(query: String) {
        this.query = query

        showData()
    }

    override fun attach(view: FaqView) {
        super.attach(view)

        loadFaqItems()
    }

    fun loadFaqItems() {
        showLoading()

        bindToLifecycle(faqRepository.getFaqContent()
                .applySchedulers()
                .subscribe({
                    // Clearing the query first makes a reload show the full, collapsed list; this
                    // call also renders the old data once more before setData replaces it.
                    setQueryText("")
                    setData(it)
                }, {
                    showFetchError(it)
                }))
    }

    private fun showLoading() {
        // The placeholder is a single empty entry, so the view has a row to draw in the loading
        // state.
        val stub = listOf(FaqItem.Item(FaqContentItem(0L, "", "", 0L)))

        getView().showFaq(stub, true)
    }

    private fun showFetchError(error: Throwable) {
        val stub = listOf(FaqItem.AddTicket)

        getView().showFaq(stub, false)
        getView().showFetchError(error)
    }

    private fun setData(items: List<FaqContentItem>) {
        val newData = items.map { FaqItem.Item(it) }

        data.clear()
        data.addAll(newData)
        // AddTicket stays last and always passes the query filter.
        data.add(FaqItem.AddTicket)

        showData()
    }

    private fun showData() {
        if (query.isNotBlank()) {
            val filteredItems = data.filter {
                when (it) {
                    is FaqItem.Item -> {
                        if (it.item.title.contains(query, true) || it.item.content.contains(query, true)) {
                            it.item.opened = true
                            true
                        } else {
                            false
                        }
                    }
                    is FaqItem.AddTicket -> {
                        true
                    }
                }
            }

            getView()?.showFaq(filteredItems, false)
        } else {
            data.forEach {
                if (it is FaqItem.Item) {
                    it.item.opened = false
                }
            }

            getView()?.showFaq(data, false)
        }

    }
}
