/*
 * Section item holding a list of Interest, empty by default, tagged SKILLS.
 */
package io.upnext.wms.data.model.profile.section

import io.upnext.wms.data.model.Interest

@Deprecated("")
data class SectionSkillsItem(
        val skills: List<Interest> = emptyList()
) : SectionItem(SKILLS)
