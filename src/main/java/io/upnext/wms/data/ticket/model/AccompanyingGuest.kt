/*
 * Plain value pair of a guest's name and email address.
 */
package io.upnext.wms.data.ticket.model

data class AccompanyingGuest (
    val name: String,
    val email: String
    )
