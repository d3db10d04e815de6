/*
 * Rebuilds a UserProfile with every field passed through unchanged except photo, which is replaced
 * by the result of ProfilePhotoSetBuilder.sanitizeUrls. The photo helper is supplied through
 * constructor injection.
 */
package io.upnext.wms.data.model.profile.user

import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder

import javax.inject.Inject

class UserProfileBuilder @Inject constructor(private val profilePhotoSetBuilder: ProfilePhotoSetBuilder) {
    fun sanitizeUrls(userProfile: UserProfile): UserProfile {
        // interestIds, interests and company are the same object references as in the input, so
        // the input and the result share them.
        return UserProfile(userProfile.id, userProfile.email, userProfile.bio, userProfile.position,
                userProfile.firstName, userProfile.lastName, userProfile.name, userProfile.interestIds, userProfile.companyId, userProfile.companyName,
                userProfile.socialLinks, userProfile.role, userProfile.tosAccepted, userProfile.canEditVisibility,
                profilePhotoSetBuilder.sanitizeUrls(userProfile.photo), userProfile.wasLastSeenAt, userProfile.interests, userProfile.visibility,
                userProfile.company, userProfile.uiLanguage)
    }
}
