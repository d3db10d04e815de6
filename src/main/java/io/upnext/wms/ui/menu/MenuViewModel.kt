/*
 * Builds the menu rows and the version label, and runs logout, publishing every result through
 * LiveData fields that the UI observes. prepareMenuItems reads the current user, dashboard,
 * payments and notification state once per call and assembles a fresh list. Row ids rise from zero
 * in list order, and the type value separates the profile row (1), module rows (0) and the logout
 * row (2). navigateToModule just forwards a tapped row as a one-off action. logout reports success
 * or failure only through logoutSuccessfulStatus.
 */
package io.upnext.wms.ui.menu

import androidx.lifecycle.MutableLiveData

import io.upnext.wms.R
import io.upnext.wms.config.DashboardConfig
import io.upnext.wms.config.PaymentsConfig
import io.upnext.wms.config.VersionsConfig
import io.upnext.wms.data.model.config.ModuleType
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.data.repository.notification.NotificationRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.ui.core.ResourcesProvider

import javax.inject.Inject

class MenuViewModel @Inject constructor(
    private val versionsConfig: VersionsConfig,
    private val userRepository: UserRepository,
    private val dashboardConfig: DashboardConfig,
    private val notificationRepository: NotificationRepository,
    private val resourcesProvider: ResourcesProvider,
    private val paymentsConfig: PaymentsConfig
) : BaseViewModel() {

    /**
     * Carries the row passed to navigateToModule so that an observer can open that row's module.
     */
    val navigateToModule = ActionLiveData<MenuListItem>()
    val menuListItems = MutableLiveData<List<MenuListItem>>()
    val logoutSuccessfulStatus = MutableLiveData<Boolean>()
    val configVersionsString = MutableLiveData<String>()

    fun prepareVersionsString() {
        val versionTitle = resourcesProvider.getString(R.string.main_bottom_menu_version_label)

        val appVersionLabel = resourcesProvider.getString(R.string.main_bottom_menu_version_app_label)

        val backEndVersion = versionsConfig.backendVersion
        versionsConfig.webVersion

        val appVersionFormat = appVersionLabel.format("4.1")

        val appVersionString = StringBuilder()
        appVersionString.append(versionTitle)
        appVersionString.append(appVersionFormat)

        // The backend version is added only when it is non-null and non-empty, after a single
        // space, so the label then reads as version title, formatted app version, space, backend
        // version.
        if (!(backEndVersion.isNullOrEmpty())) {
            appVersionString.append(" ")
            appVersionString.append(backEndVersion)
        }

        // postValue lets this run off the main thread; observers receive the latest value.
        configVersionsString.postValue(appVersionString.toString())
    }

    fun navigateToModule(item: MenuListItem) {
        navigateToModule.callActionWithData(item)
    }

    /**
     * Example: with seven enabled modules and payments on, the ids are profile 0, modules 1 to 3
     * (three remain after dropping four), payments 4, notifications 5 and logout 6.
     */
    fun prepareMenuItems(): List<MenuListItem> {
        val items = mutableListOf<MenuListItem>()
        var index = 1
        // add user in first position
        val currentUser = userRepository.getCurrentUser()
        items.add(
            MenuListItem(
                0, 1, userName = currentUser.fullName,
                userPhoto = currentUser.photo.mobile3x, userCompany = currentUser.companyName,
                moduleType = ModuleType.PROFILE
            )
        )

        // add enabled modules, skipping the first four by index
        dashboardConfig.enabledModules.sortedBy { it.moduleIndex }.drop(4).forEach {
            // Module rows take consecutive ids starting at 1, in ascending moduleIndex order.
            items.add(
                MenuListItem(
                    index,
                    0,
                    name = it.moduleName,
                    icon = it.moduleIconResId,
                    moduleType = it.moduleType
                )
            )
            index++
        }

        // The payments row is added only when enabled, and the index advances only then, so the
        // notification id follows directly after the last row added.
        if (paymentsConfig.getPaymentsEnabled()) {
            items.add(
                MenuListItem(
                    index,
                    0,
                    name = resourcesProvider.getString(R.string.payments_label),
                    icon = R.drawable.ic_card,
                    moduleType = ModuleType.PAYMENTS
                )
            )
            index++
        }

        // add Notification
        items.add(
            MenuListItem(
                index,
                0,
                name = resourcesProvider.getString(R.string.notifications_label),
                icon = R.drawable.ic_notification,
                notificationCounter = notificationRepository.unReadNotificationCounter,
                moduleType = ModuleType.NOTIFICATION
            )
        )

        // add Logout in last position
        items.add(
            MenuListItem(
                index + 1,
                2,
                moduleType = ModuleType.LOG_OUT
            )
        )

        // The same list is posted for observers and also returned to a direct caller.
        menuListItems.postValue(items)
        return items
    }

    fun logout() {
        bindToLifecycle(
            userRepository.logoutCurrentUser()
                .applySchedulers()
                .doOnError {
                    // doOnError posts false before the error reaches the subscribe error handler,
                    // which therefore adds nothing.
                    logoutSuccessfulStatus.postValue(false)
                }
                .subscribe({
                    // Logout completed without error, so success is posted.
                    logoutSuccessfulStatus.postValue(true)
                }, {
                    // Failure status is posted by doOnError above.
                })
        )
    }
}
