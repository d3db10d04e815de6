/*
 * An injectable helper whose sanitizeUrls builds a new ProfilePhotoSet, copying the flag and all
 * five URLs unchanged from the input.
 */
package io.upnext.wms.data.model.profile

import javax.inject.Inject

class ProfilePhotoSetBuilder @Inject constructor() {
    fun sanitizeUrls(profilePhotoSet: ProfilePhotoSet): ProfilePhotoSet {
        // The result is a separate object, so the caller's instance is left as it was.
        return ProfilePhotoSet(
                hasFile = profilePhotoSet.hasFile(),
                normal = profilePhotoSet.normal,
                mobile = profilePhotoSet.mobile,
                mobile2x = profilePhotoSet.mobile2x,
                mobile3x = profilePhotoSet.mobile3x,
                thumb = profilePhotoSet.thumb
        )

    }
}
