/*
 * Bundles a bulk-order ticket's text, extra fields and its required, non-null location id.
 */
package io.upnext.wms.api.ticket

data class CreateBulkOrderTicketRequest(
    val type: String?,
    val subject: String?,
    val description: String?,
    val additionalFields: AdditionalFieldsForBulkOrder?,
    val locationId: Int
)
