/*
 * Carries a visitor registration's guest, date and contact details, plus optional accompanying
 * guests.
 */
package io.upnext.wms.api.ticket

import io.upnext.wms.data.ticket.model.AccompanyingGuest

data class AdditionalFieldsRegisterVisitor(
        val guest_name: String,
        val visit_date: String,
        val contact: String,
        val email: String,
        val accompanying_guests: List<AccompanyingGuest>?
)
