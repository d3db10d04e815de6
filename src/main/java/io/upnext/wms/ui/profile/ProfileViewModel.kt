/*
 * Exposes the current user's profile to the profile screen as LiveData fields plus computed
 * visibility flags, and turns social-button clicks into a navigateToWebsite event carrying the
 * link URL. loadProfile copies the user's fields into the LiveData, while the flags and
 * userPosition call userRepository.getCurrentUser() on every read, so they reflect the user at the
 * moment they are read rather than at the last load.
 */
package io.upnext.wms.ui.profile

import androidx.lifecycle.MutableLiveData

import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    val userRepository: UserRepository
) : BaseViewModel() {
    val userName = MutableLiveData<String>()
    val userAvatarUrl = MutableLiveData<String>()
    val aboutMe = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val fieldsOfWork = MutableLiveData<List<Interest>>()
    val navigateToWebsite = ActionLiveData<String>()

    /**
     * Each social flag is true only when that link exists and its URL is non-empty.
     */
    val facebookButtonEnabled: Boolean
        get() = userRepository.getCurrentUser().socialLinks?.facebookLink?.url.isNullOrEmpty().not()

    val instagramButtonEnabled: Boolean
        get() = userRepository.getCurrentUser().socialLinks?.instagramLink?.url.isNullOrEmpty().not()

    val twitterButtonEnabled: Boolean
        get() = userRepository.getCurrentUser().socialLinks?.twitterLink?.url.isNullOrEmpty().not()

    val linkedinButtonEnabled: Boolean
        get() = userRepository.getCurrentUser().socialLinks?.linkedinLink?.url.isNullOrEmpty().not()

    val fieldsOfWorkEnabled: Boolean
        get() = userRepository.getCurrentUser().interests.isNullOrEmpty().not()

    val aboutMeEnabled: Boolean
        get() = userRepository.getCurrentUser().bio.isNullOrEmpty().not()

    /**
     * True when at least one of the four social links has a URL.
     */
    val socialSectionEnabled: Boolean
        get() = facebookButtonEnabled || instagramButtonEnabled || twitterButtonEnabled || linkedinButtonEnabled

    /**
     * Position Dev with company Shop gives "Dev at Shop"; with no position it falls back to the
     * company name, or an empty string when that is null too.
     */
    val userPosition: String
        get() {
            val currentUser = userRepository.getCurrentUser()
            return if (currentUser.position.isNullOrEmpty()) {
                currentUser.companyName ?: ""
            } else currentUser.position + " at " + currentUser.companyName
        }

    fun facebookButtonClicked() {
        // Emits only when the link's URL is non-null; a missing link or link list does nothing.
        userRepository.getCurrentUser().socialLinks?.facebookLink?.url?.let { navigateToWebsite.callActionWithData(it) }
    }

    fun instagramButtonClicked() {
        userRepository.getCurrentUser().socialLinks?.instagramLink?.url?.let { navigateToWebsite.callActionWithData(it) }
    }

    fun twitterButtonClicked() {
        userRepository.getCurrentUser().socialLinks?.twitterLink?.url?.let { navigateToWebsite.callActionWithData(it) }
    }

    fun linkedInButtonClicked() {
        userRepository.getCurrentUser().socialLinks?.linkedinLink?.url?.let { navigateToWebsite.callActionWithData(it) }
    }

    fun loadProfile() {
        with(userRepository.getCurrentUser()) {
            // The qualifier is needed because inside with, email names the user's property;
            // postValue lets loadProfile run off the main thread.
            this@ProfileViewModel.email.postValue(email)
            userName.postValue(name)
            userAvatarUrl.postValue(photo.mobile3x)
            aboutMe.postValue(bio)
            // A null interest list is posted as empty so observers always receive a list.
            fieldsOfWork.postValue(interests ?: emptyList())
        }
    }
}
