/*
 * Builds a copy of a CompanyProfile whose logo photo set has been passed through
 * ProfilePhotoSetBuilder.sanitizeUrls, with that builder supplied by dependency injection.
 */
package io.upnext.wms.data.model.profile.company

import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder

import javax.inject.Inject

class CompanyProfileBuilder @Inject constructor(
    private val profilePhotoSetBuilder: ProfilePhotoSetBuilder
) {

    /**
     * The logo must be non-null, or the !! throws NullPointerException. Every other field,
     * including the lists and the interestIds array, is passed by reference into the new object.
     */
    fun sanitizeUrls(companyProfile: CompanyProfile): CompanyProfile {
        return CompanyProfile(
            companyProfile.id,
            companyProfile.name,
            companyProfile.description,
            companyProfile.email,
            companyProfile.website,
            companyProfile.facebook,
            companyProfile.twitter,
            companyProfile.linkedin,
            companyProfile.instagram,
            companyProfile.interestIds,
            profilePhotoSetBuilder.sanitizeUrls(companyProfile.getLogoSet()!!),
            companyProfile.employees,
            companyProfile.interests,
            companyProfile.featuredWorks
        )
    }
}
