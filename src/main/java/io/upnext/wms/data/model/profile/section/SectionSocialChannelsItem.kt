/*
 * Section item wrapping a nullable SocialLinksSet, tagged with the SOCIAL_CHANNEL type.
 */
package io.upnext.wms.data.model.profile.section

import io.upnext.wms.data.model.profile.user.SocialLinksSet

@Deprecated("")
data class SectionSocialChannelsItem(
        val socialLinks: SocialLinksSet?
) : SectionItem(SOCIAL_CHANNEL)
