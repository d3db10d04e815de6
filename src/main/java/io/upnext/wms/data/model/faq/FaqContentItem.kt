package io.upnext.wms.data.model.faq

/**
 * One FAQ entry. opened is local view state, not part of the JSON: it starts false and is toggled
 * by the list and by search.
 */
data class FaqContentItem(
    val id: Long,
    val title: String,
    val content: String,
    val pageId: Long
) {

    /**
     * Whether the entry is expanded. Exposed as a plain field so "opened" and "isOpened" name the
     * same state.
     */
    @JvmField
    @Transient
    var opened: Boolean = false

    /**
     * Has no backing field. Reading or setting it goes to opened, which Gson skips because it is
     * transient.
     */
    var isOpened: Boolean
        get() = opened
        set(value) {
            opened = value
        }
}
