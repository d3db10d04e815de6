/*
 * Turns a nullable social-links set into one visibility flag per network and an overall
 * hasSocialLinks flag. It also turns button clicks into navigateToWebsite events that carry the
 * stored URL. The click handlers read the set saved by updateSocialLinks, so they emit nothing
 * until it has been called with a non-null set.
 */
package io.upnext.wms.ui.community.details

import androidx.lifecycle.MutableLiveData

import io.upnext.wms.data.model.profile.user.SocialLinksSet
import io.upnext.wms.extension.isTrue
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel

import javax.inject.Inject

class SocialLinksViewModel @Inject constructor() : BaseViewModel() {

    var socialLinks: SocialLinksSet? = null

    val showFacebookLink = MutableLiveData<Boolean>(false)
    val showTwitterLink = MutableLiveData<Boolean>(false)
    val showInstagramLink = MutableLiveData<Boolean>(false)
    val showLinkedInLink = MutableLiveData<Boolean>(false)

    val hasSocialLinks = MutableLiveData<Boolean>(false)

    val navigateToWebsite = ActionLiveData<String>()

    fun updateSocialLinks(socialLinks: SocialLinksSet?) {
        this.socialLinks = socialLinks

        // With a null set, the four flags keep their previous values and hasSocialLinks below is
        // recomputed from them. A URL that is null or empty gives false.
        socialLinks?.let { socialLinksSet ->
            showFacebookLink.value = !socialLinksSet.facebookLink?.url.isNullOrEmpty()
            showTwitterLink.value = !socialLinksSet.twitterLink?.url.isNullOrEmpty()
            showInstagramLink.value = !socialLinksSet.instagramLink?.url.isNullOrEmpty()
            showLinkedInLink.value = !socialLinksSet.linkedinLink?.url.isNullOrEmpty()
        }

        hasSocialLinks.value = showFacebookLink.isTrue()
                || showTwitterLink.isTrue()
                || showInstagramLink.isTrue()
                || showLinkedInLink.isTrue()
    }

    fun facebookButtonClicked() {
        // Only a null URL is skipped here, so an empty URL is still emitted, even though its flag
        // is false.
        socialLinks?.facebookLink?.url?.let { url ->
            navigateToWebsite.callActionWithData(url)
        }
    }

    fun instagramButtonClicked() {
        socialLinks?.instagramLink?.url?.let { url ->
            navigateToWebsite.callActionWithData(url)
        }
    }

    fun twitterButtonClicked() {
        socialLinks?.twitterLink?.url?.let { url ->
            navigateToWebsite.callActionWithData(url)
        }
    }

    fun linkedInButtonClicked() {
        socialLinks?.linkedinLink?.url?.let { url ->
            navigateToWebsite.callActionWithData(url)
        }
    }
}
