/*
 * Loads one user's profile by id and exposes it to the view as LiveData text fields, plus one
 * visibility flag per profile section. The caller sets userId and then calls getUser. On success
 * that call hands the profile to updateUserProfile, which fills the fields and then derives the
 * show flags from them. connectWithUser sends an introduce request and toggles the requesting and
 * can-request flags around it. emailUser forwards the loaded email through a one-shot action, and
 * both network calls store their subscription in bindDisposable.
 */
package io.upnext.wms.ui.community.details

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.upnext.wms.config.CommunityConfig
import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.netservice.user.UsersService
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.isNotEmptyLiveData
import io.upnext.wms.extension.isNotEmptyList
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import javax.inject.Inject

class UserProfileViewModel @Inject constructor(
    private val usersService: UsersService,
    private val communityRepository: CommunityRepository,
    private val communityConfig: CommunityConfig
) : BaseViewModel() {

    /**
     * Stays -1 until the caller assigns it, and getUser and connectWithUser send whatever value it
     * holds at call time.
     */
    var userId = -1L
    /**
     * Set only by updateUserProfile, so reading it before a successful getUser throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProfile: UserProfile

    val isLoading = MutableLiveData(false)

    val isRequestingIntroduceMe = MutableLiveData(false)
    val canRequestIntroduceMe = MutableLiveData(false)

    val showIntroduceMe = MutableLiveData(false)
    val showContact = MutableLiveData(false)
    val showAboutMe = MutableLiveData(false)
    val showFieldsOfWork = MutableLiveData(false)
    val showFindMeOn = MutableLiveData(false)
    val currentUser = MutableLiveData(false)

    val userName = MutableLiveData("")
    val userPosition = MutableLiveData("")
    val userAvatarUrl = MutableLiveData("")
    val aboutMe = MutableLiveData("")
    val email = MutableLiveData("")
    val fieldsOfWork = MutableLiveData<List<Interest>>(emptyList())

    val socialLinks = SocialLinksViewModel()

    val contactAction = ActionLiveData<String>()

    fun getUser() {
        // On error the consumer clears isLoading.
        isLoading.value = true
        this.bindDisposable =
            usersService.getUserById(userId)
                .applySchedulers()
                .subscribe(
                    Consumer { user -> updateUserProfile(user) },
                    Consumer { isLoading.value = false }
                )
    }

    fun emailUser() {
        // Nothing is emitted for a profile without email, because updateUserProfile stores an
        // empty string in that case.
        if (email.value?.isNotEmpty() == true) {
            contactAction.callActionWithData(email.value!!)
        }
    }

    fun connectWithUser() {
        // While the request is in flight the button is disabled. On completion
        // canRequestIntroduceMe stays false so the request cannot be repeated, and only the error
        // consumer re-enables it.
        isRequestingIntroduceMe.value = true
        canRequestIntroduceMe.value = false

        this.bindDisposable =
            communityRepository.introduceToUser(userId)
                .applySchedulers()
                .subscribe(
                    Action { this.isRequestingIntroduceMe.value = false },
                    Consumer {
                        isRequestingIntroduceMe.value = false
                        canRequestIntroduceMe.value = true
                    }
                )
    }

    private fun updateUserProfile(userProfile: UserProfile) {
        this.userProfile = userProfile
        isLoading.value = false
        // The profile belongs to the viewer when its id equals the id of
        // usersService.currentProfile; showIntroduceMe below reads this flag, so this line must
        // run first.
        currentUser.value = usersService.currentProfile.id == userProfile.id
        canRequestIntroduceMe.value = true
        userName.value = userProfile.fullName
        // For example, position "Designer" with company "Acme" gives "Designer at Acme". With no
        // position the text is the company name alone, or an empty string if that is missing too.
        userPosition.value = if (userProfile.position.isNullOrEmpty()) {
            userProfile.companyName ?: ""
        } else {
            "${userProfile.position} at ${userProfile.companyName}"
        }
        userAvatarUrl.value = userProfile.photo.mobile3x ?: ""
        aboutMe.value = userProfile.bio ?: ""
        email.value = userProfile.email ?: ""
        fieldsOfWork.value = userProfile.interests ?: listOf()
        socialLinks.updateSocialLinks(this.userProfile.socialLinks)

        showFindMeOn.value = socialLinks.hasSocialLinks.value == true
        showContact.value = email.isNotEmptyLiveData()
        showAboutMe.value = aboutMe.isNotEmptyLiveData()
        showFieldsOfWork.value = fieldsOfWork.isNotEmptyList()
        // Introduce-me appears only when the config enables it and the profile is not the viewer's
        // own.
        showIntroduceMe.value = communityConfig.isIntroduceMeEnabled && currentUser.value != true
    }

}
