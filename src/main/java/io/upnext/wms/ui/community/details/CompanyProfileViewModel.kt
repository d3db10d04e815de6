/*
 * Loads one company profile by companyId and exposes its parts as LiveData that a profile screen
 * binds to: text values, a show flag per section, and an employee list capped at EMPLOYEES_LIMIT.
 * The caller sets companyId and then calls getCompany. A successful response goes to
 * updateCompanyProfile, which fills every field in one pass. The remaining public methods turn
 * user taps into ActionLiveData events that the screen observes, such as opening an employee, an
 * email or a website.
 */
package io.upnext.wms.ui.community.details

import androidx.lifecycle.MutableLiveData
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.company.FeaturedWork
import io.upnext.wms.data.model.profile.company.CompanyProfile
import io.upnext.wms.data.model.profile.user.SocialLink
import io.upnext.wms.data.model.profile.user.SocialLinksSet
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.netservice.company.CompanyService
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.isNotEmptyLiveData
import io.upnext.wms.extension.isNotEmptyList
import io.upnext.wms.extension.isTrue
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import javax.inject.Inject

class CompanyProfileViewModel @Inject constructor(
        private val companyService: CompanyService
) : BaseViewModel() {

    companion object {
        /**
         * Maximum number of employees shown on the profile. With 6 employees, 4 are shown and
         * hasMoreEmployees is true; with exactly 4, all 4 are shown and hasMoreEmployees is false.
         */
        const val EMPLOYEES_LIMIT = 4
    }

    /**
     * Assigned only when a load succeeds; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var companyProfile: CompanyProfile

    /**
     * Stays -1 until the caller assigns it, and getCompany sends whatever value it holds at call
     * time.
     */
    var companyId: Long = -1

    val isLoading = MutableLiveData<Boolean>(false)

    val showContact = MutableLiveData<Boolean>(false)
    val showContactEmail = MutableLiveData<Boolean>(false)
    val showContactPhone = MutableLiveData<Boolean>(false)
    val showContactWebsite = MutableLiveData<Boolean>(false)

    val showAboutCompany = MutableLiveData<Boolean>(false)
    val showFieldsOfWork = MutableLiveData<Boolean>(false)
    val showFeaturedWorks = MutableLiveData<Boolean>(false)

    val showFindMeOn = MutableLiveData<Boolean>(false)
    val showEmployees = MutableLiveData<Boolean>(false)
    val hasMoreEmployees = MutableLiveData<Boolean>(false)

    val companyName = MutableLiveData<String>("")
    val companyAvatarUrl = MutableLiveData<String>("")

    val aboutCompany = MutableLiveData<String>("")
    val socialLinks = SocialLinksViewModel()

    val email = MutableLiveData<String>("")
    val phone = MutableLiveData<String>("")
    val website = MutableLiveData<String>("")

    val fieldsOfWork = MutableLiveData<List<Interest>>(emptyList())
    val featuredWorks = MutableLiveData<List<FeaturedWork>>(emptyList())

    val employees = MutableLiveData<List<UserProfile>>(emptyList())

    val employeeAction = ActionLiveData<UserProfile>()
    val showMoreEmployeesAction = ActionLiveData<Void>()
    val featuredWorkAction = ActionLiveData<FeaturedWork>()
    val emailAction = ActionLiveData<String>()
    val websiteAction = ActionLiveData<String>()

    /**
     * Loading is set true before the request, and both the success and error paths set it back to false.
     */
    fun getCompany() {
        isLoading.value = true
        // The subscription is stored in bindDisposable, a BaseViewModel member; on success,
        // updateCompanyProfile also resets isLoading.
        bindDisposable = (companyService.getCompanyById(companyId)
                .applySchedulers()
                .subscribe({ companyProfile ->
                    updateCompanyProfile(companyProfile)
                }, { throwable ->
                    isLoading.value = false

                }))
    }

    fun selectEmployee(employee: UserProfile) {
        employeeAction.callActionWithData(employee)
    }

    fun selectFeaturedWork(featuredWork: FeaturedWork) {
        featuredWorkAction.callActionWithData(featuredWork)
    }

    fun emailCompany() {
        // The emptiness check covers null as well, so the non-null assertion on the next line only
        // runs on a non-empty value.
        if (email.value?.isNotEmpty() == true) {
            emailAction.callActionWithData(email.value!!)
        }
    }

    fun openCompanyWebsite() {
        if (website.value?.isNotEmpty() == true) {
            websiteAction.callActionWithData(website.value!!)
        }
    }

    fun showMoreEmployees() {
        showMoreEmployeesAction.callAction()
    }

    private fun updateCompanyProfile(profile: CompanyProfile) {
        companyProfile = profile

        isLoading.value = false

        companyName.value = profile.name
        // A missing logo becomes an empty string, so the avatar LiveData never holds null.
        companyAvatarUrl.value = profile.logo?.mobile3x ?: ""

        email.value = profile.email ?: ""
        phone.value = ""
        website.value = profile.website ?: ""

        // Each flag reads the value set just above, so values must be assigned before flags;
        // showContact reads these three flags and must come after them.
        showContactEmail.value = email.isNotEmptyLiveData()
        showContactPhone.value = phone.isNotEmptyLiveData()
        showContactWebsite.value = website.isNotEmptyLiveData()
        showContact.value = showContactEmail.isTrue() ||
                showContactPhone.isTrue() ||
                showContactWebsite.isTrue()

        aboutCompany.value = profile.description
        showAboutCompany.value = aboutCompany.isNotEmptyLiveData()

        fieldsOfWork.value = profile.interests ?: emptyList()
        showFieldsOfWork.value = fieldsOfWork.isNotEmptyList()

        featuredWorks.value = profile.featuredWorks ?: emptyList()
        showFeaturedWorks.value = featuredWorks.value?.isNotEmpty() ?: false

        val allEmployees = profile.employees ?: emptyList()
        // minOf keeps subList inside the bounds when there are fewer employees than the limit,
        // e.g. 2 employees gives subList(0, 2).
        this.employees.value = allEmployees.subList(0, minOf(allEmployees.size, EMPLOYEES_LIMIT))
        showEmployees.value = employees.isNotEmptyList()
        // True only when employees were cut off by the limit above.
        hasMoreEmployees.value = allEmployees.isNotEmpty() && allEmployees.size > EMPLOYEES_LIMIT

        // The four links always go in the same order, with ids 0 to 3.
        socialLinks.updateSocialLinks(SocialLinksSet(
                SocialLink(0L, profile.facebook),
                SocialLink(1L, profile.twitter),
                SocialLink(2L, profile.linkedin),
                SocialLink(3L, profile.instagram)))

        // Read after updateSocialLinks, so it reflects the links just set.
        showFindMeOn.value = socialLinks.hasSocialLinks.isTrue()
    }
}
