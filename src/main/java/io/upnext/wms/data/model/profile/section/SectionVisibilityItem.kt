/*
 * Section item with a mutable visibility flag, tagged VISIBILITY; not a data class.
 */
package io.upnext.wms.data.model.profile.section

@Deprecated("")
class SectionVisibilityItem(
    var isVisible: Boolean
) : SectionItem(VISIBILITY)
