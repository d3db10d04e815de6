/*
 * Sealed base whose subclasses each pass one of five integer type constants up as type.
 */
package io.upnext.wms.data.model.profile.section

@Deprecated("")
sealed class SectionItem(
        val type: Int
) {
    companion object {

        const val NAME = 0
        const val SUMMARY = 1
        const val SOCIAL_CHANNEL = 2
        const val SKILLS = 3
        const val VISIBILITY = 4

    }
}
