/*
 * Backs a profile-editing screen. At construction it reads the current user from the repository
 * once and seeds one LiveData per editable field. The view edits those fields. `saveUserMultipart`
 * then reads them into multipart form parts keyed by bracketed field names, adds an optional photo
 * part and sends both through `updateCurrentUser`. Progress and outcome come back through
 * `showSaveButton`, `showSaveDialog`, `savedSuccess` and `showErrorSnackbar`.
 */
package io.upnext.wms.ui.profile

import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import io.upnext.wms.config.LanguagesConfig
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.File
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
        val userRepository: UserRepository,
        val languagesConfig: LanguagesConfig
) : BaseViewModel() {

    /**
     * Local path of a newly picked image. The save reads it only when `userAvatarUrl` no longer
     * matches the initial photo URL, so it must hold a path whenever the avatar URL is changed.
     */
    var userAvatarImageFilepath: String? = null

    /**
     * Snapshot taken once, when the view model is built. The initial values below come from it,
     * and the save compares the avatar against it.
     */
    val user = userRepository.getCurrentUser()
    val userName = user.fullName
    val userAvatarUrl = MutableLiveData<String?>(user.photo.mobile3x)
    val userCompany = user.companyName
    /**
     * Shortens long company names for display. A 20-character name becomes its first 15 characters
     * plus "...", a name of 15 or fewer characters stays as is, and a null name stays null.
     */
    val userCompanyField =  if (userCompany?.length ?: 0 > 15) userCompany?.take(15) + "..." else user.companyName
    val userFirstName = MutableLiveData<String?>(user.firstName)
    val userLastName = MutableLiveData<String?>(user.lastName)
    val userPosition = MutableLiveData<String?>(user.position)
    val userEmail = MutableLiveData<String?>(user.email)
    val aboutMe = MutableLiveData<String?>(user.bio)
    val visibility = MutableLiveData<String?>(user.visibility)
    val fieldsOfWork: MutableLiveData<List<Interest>?> = MutableLiveData()
    /**
     * Pairs of language code and name, in the order the config returns them.
     */
    val languages = MutableLiveData<List<Pair<String, String>>?>(languagesConfig.getLanguages().map { Pair(it.code, it.name) })
    /**
     * Index of the user's UI language in `languages`. It is -1 when no code matches, and the save
     * then falls back to the first entry.
     */
    val selectedLanguage = MutableLiveData(languages.value?.indexOfFirst { it.first == user.uiLanguage })
    /**
     * A missing social link starts as an empty string, so the input shows blank and the value is
     * still sent on save.
     */
    val fbLink = MutableLiveData<String?>(user.socialLinks?.facebookLink?.url ?: "")
    val twitterLink = MutableLiveData<String?>(user.socialLinks?.twitterLink?.url ?: "")
    val instagramLink = MutableLiveData<String?>(user.socialLinks?.instagramLink?.url ?: "")
    val linkedinLink = MutableLiveData<String?>(user.socialLinks?.linkedinLink?.url ?: "")
    val savedSuccess = MutableLiveData<Boolean?>()
    val showSaveDialog = MutableLiveData<Boolean?>()
    val showErrorSnackbar = MutableLiveData<String?>()
    val showSaveButton = MutableLiveData(true)
    /**
     * The language picker is only worth showing when there is more than one language to choose
     * from.
     */
    val showLanguageSection = languagesConfig.getLanguages().size > 1
    val showVisibilitySection = user.canEditVisibility ?: false
    val manageFieldsOfWorkAction = ActionLiveData<Void>()

    /**
     * Gives "position at company" when a position is set. With no position it gives only the
     * company name, or an empty string if that is null too.
     */
    fun getUserCompanyWithPosition() =
            if (user?.position.isNullOrEmpty()) {
                user?.companyName ?: ""
            } else {
                "${user?.position} at ${user?.companyName}"
            }

    fun navigateToFieldsOfWork() {
        manageFieldsOfWorkAction.callAction()
    }

    /**
     * Re-reads interests from the repository so changes made on the fields-of-work screen show up
     * here. `postValue` lets it be called off the main thread.
     */
    fun updateFieldsOfWork() {
        userRepository.getCurrentUser().interests.let {
            fieldsOfWork.postValue(it)
        }
    }

    /**
     * The checkbox maps to the two visibility strings the save sends: checked gives "full",
     * unchecked gives "hidden".
     */
    fun onVisibilityChanged(checkboxState: Boolean) {
        if (checkboxState) {
            visibility.postValue("full")
        } else {
            visibility.postValue("hidden")
        }
    }

    /**
     * True only for "full". A null or "hidden" value gives false.
     */
    fun getVisibilityStatus() = visibility.value.equals("full")

    fun saveUserMultipart() {

        // Fetched fresh at save time. Edited link URLs are written onto this user's existing link
        // objects, and any link object that is null is skipped.
        val user = userRepository.getCurrentUser()

        user.socialLinks?.facebookLink?.url = fbLink.value
        user.socialLinks?.twitterLink?.url = twitterLink.value
        user.socialLinks?.instagramLink?.url = instagramLink.value
        user.socialLinks?.linkedinLink?.url = linkedinLink.value

        val mapper = Gson()
        // Only non-null values become parts, so a null field is left out of the request entirely.
        val userData = HashMap<String, RequestBody>()

        userEmail.value?.let { userData["user[email]"] = RequestBody.create(MultipartBody.FORM, it) }
        aboutMe.value?.let { userData["user[bio]"] = RequestBody.create(MultipartBody.FORM, it) }
        userFirstName.value?.let { userData["user[first_name]"] = RequestBody.create(MultipartBody.FORM, it) }
        userLastName.value?.let { userData["user[last_name]"] = RequestBody.create(MultipartBody.FORM, it) }
        userPosition.value?.let { userData["user[position]"] = RequestBody.create(MultipartBody.FORM, it) }

        // Interest ids go out as indexed keys, such as `user[interest_ids][0]` and
        // `user[interest_ids][1]`. They are taken from the repository user, not from
        // `fieldsOfWork`.
        user.interestIds?.forEachIndexed { index, id ->
            userData["user[interest_ids][$index]"] = RequestBody.create(MultipartBody.FORM, id.toString())
        }

        fbLink.value?.let { userData["user[social_links[facebook[link]]]"] = RequestBody.create(MultipartBody.FORM, it) }
        // The link id is sent beside the URL only when the stored link already has one, which lets
        // an existing link be told apart from a new one.
        user.socialLinks?.facebookLink?.id?.let { id -> userData["user[social_links[facebook[id]]]"] = RequestBody.create(MultipartBody.FORM, id.toString()) }
        twitterLink.value?.let { userData["user[social_links[twitter[link]]]"] = RequestBody.create(MultipartBody.FORM, it) }
        user.socialLinks?.twitterLink?.id?.let { id -> userData["user[social_links[twitter[id]]]"] = RequestBody.create(MultipartBody.FORM, id.toString()) }
        instagramLink.value?.let { userData["user[social_links[instagram[link]]]"] = RequestBody.create(MultipartBody.FORM, it) }
        user.socialLinks?.instagramLink?.id?.let { id -> userData["user[social_links[instagram[id]]]"] = RequestBody.create(MultipartBody.FORM, id.toString()) }
        linkedinLink.value?.let { userData["user[social_links[linkedin[link]]]"] = RequestBody.create(MultipartBody.FORM, it) }
        user.socialLinks?.linkedinLink?.id?.let { id -> userData["user[social_links[linkedin[id]]]"] = RequestBody.create(MultipartBody.FORM, id.toString()) }
        visibility.value?.let { userData["user[visibility]"] = RequestBody.create(MultipartBody.FORM, it) }

        val languagesList = languages.value
        if (!languagesList.isNullOrEmpty()) {
            // A null selection and a -1 selection both resolve to index 0. So a user whose
            // language is not in the list is saved with the first configured language.
            val selectedLangIndex = selectedLanguage.value ?: 0
            val langValue = languagesList[if (selectedLangIndex < 0) 0 else selectedLangIndex].first
            userData["user[ui_language]"] = RequestBody.create(MultipartBody.FORM, langValue)
        }

        // A photo is only uploaded when the avatar differs from the one loaded initially
        val avatar = if (!userAvatarUrl.value.equals(this.user.photo.mobile3x)) {
            val imageFile = File(userAvatarImageFilepath)
            // If the picked file no longer exists, the profile is saved without a photo part.
            if (imageFile.exists()) {
                val surveyBody = RequestBody.create("image/*".toMediaType(), imageFile)
                MultipartBody.Part.createFormData("user[photo]", imageFile.name, surveyBody)
            } else {
                null
            }
        } else {
            null
        }

        // `doOnSubscribe` hides the save button and shows the progress dialog before the request
        // starts.
        val saveProfile = userRepository.updateCurrentUser(userData, avatar)
                .doOnSubscribe {
                    showSaveButton.postValue(false)
                    showSaveDialog.postValue(true)
                }
                .applySchedulers()
                .subscribe({
                    // On success the button comes back, but `showSaveDialog` is left as it was.
                    savedSuccess.postValue(true)
                    showSaveButton.postValue(true)
                },
                        {
                            val mapper = ObjectMapper()
                            // Only HTTP error responses with a readable body reach the parsing
                            // below; the body is read as JSON and its "message" field shown.
                            val json = (it as? HttpException)?.response()?.errorBody()?.byteStream()?.let { stream ->
                                runCatching { mapper.readTree(stream) }.getOrNull()
                            }
                            // Non-HTTP errors, unparsable bodies and bodies without "message" all
                            // post an empty string, and every save flag is reset.
                            val message = json?.get("message")?.asText()
                            showErrorSnackbar.postValue(message ?: "")
                            savedSuccess.postValue(false)
                            showSaveButton.postValue(true)
                            showSaveDialog.postValue(false)
                        })

        // The subscription is handed to `bindToLifecycle` from `BaseViewModel` instead of being
        // kept here.
        bindToLifecycle(saveProfile)
    }
}
