/*
 * Describes a visitor-registration ticket. Only location_id is non-nullable; all other fields may
 * be null.
 */
package io.upnext.wms.api.ticket

data class RegisterVisitorTicket(
    val type: String?,
    val subject: String?,
    val description: String?,
    val additional_fields: AdditionalFieldsRegisterVisitor?,
    val location_id: Int
)
