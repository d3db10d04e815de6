/*
 * Section item holding non-null summary text, tagged with the SUMMARY type.
 */
package io.upnext.wms.data.model.profile.section

@Deprecated("")
data class SectionSummaryItem(
        val summary: String
) : SectionItem(SUMMARY)
