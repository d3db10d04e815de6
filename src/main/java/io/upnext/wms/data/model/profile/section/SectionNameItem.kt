/*
 * Section item holding a name and an optional email, tagged NAME.
 */
package io.upnext.wms.data.model.profile.section

@Deprecated("")
data class SectionNameItem(
        val name: String,
        val email: String?
) : SectionItem(NAME)
