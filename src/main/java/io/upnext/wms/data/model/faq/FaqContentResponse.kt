package io.upnext.wms.data.model.faq

/**
 * Response of the FAQ page contents; Gson leaves items null if the key is missing.
 */
data class FaqContentResponse(
    val items: List<FaqContentItem>
)
