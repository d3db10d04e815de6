/*
 * Enumerates the ticket types the app recognizes, with constant names matching the raw type
 * strings.
 */
package io.upnext.wms.config

enum class KnownType {
    extend_booking,
    billing,
    additional_desk_booking,
    flex_desk_booking,
    conference_room_issue,
    events,
    facilities_issue,
    id_card_building_access,
    it_software,
    printing,
    job_board,
    prototyping,
    register_visitor,
    autodesk_software,
    lunch_cafe_related,
    new_lab_os_issues,
    rent_a_locker,
    feedback,
    chefs_club_bulk_order,
    other;

    companion object {

        /**
         * Matches the exact, case-sensitive name, so "billing" maps to billing, while "Billing",
         * an unknown string or null all map to other.
         */
        @JvmStatic
        fun from(ticketType: String?): KnownType {
            return try {
                if (ticketType != null) valueOf(ticketType) else other
            } catch (e: IllegalArgumentException) {
                other
            }
        }
    }
}
