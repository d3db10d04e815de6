/*
 * Hosts the bottom-navigation screen: it wires the navigation controller to the bottom bar,
 * applies the current user's UI language to the resources, and keeps a dot on the fifth bar item
 * while unread notifications exist. Local broadcasts ("RefreshLanguage",
 * "RefreshNotificationBadge") and event-bus events trigger the language and badge updates. A
 * notification message in the launch intent is routed to a destination, possibly after a dialog
 * that switches location through the view model. onCreate must run injection first and inflate the
 * layout before any view work, and the bus and tap listener are live only between onStart and
 * onStop.
 */
package io.upnext.wms.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.upnext.wms.R
import io.upnext.wms.config.DashboardConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.accesscontrol.AccessControlService
import io.upnext.wms.data.model.config.Location
import io.upnext.wms.data.model.message.Message
import io.upnext.wms.data.model.message.MessageDataActions
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.data.repository.notification.NotificationRepository
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.dpToPx
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.extension.showSuccessSnackBarAboveNavigationBar
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.location.MultiLocationPickerFragment
import io.upnext.wms.ui.terms.TermsOfServicesActivity

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), HasMultiLocationPicker, HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var locationsConfig: LocationsConfig

    @Inject
    lateinit var dashboardConfig: DashboardConfig

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var accessControlService: AccessControlService

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created on first access, so it must not be touched before injection has filled
     * viewModelFactory.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
    }

    private var notificationBadgeIcon: View? = null

    /**
     * Kept only so onDestroy can unregister the receiver registered in setupNavigation.
     */
    private var languageRefreshReceiver: BroadcastReceiver? = null

    /**
     * Kept only so onDestroy can unregister the receiver registered in subscribeUi.
     */
    private var badgeRefreshReceiver: BroadcastReceiver? = null

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? = fragmentInjector

    private val accessControlListener = object : AccessControlService.AccessControlRepositoryListener {
        // A null unit id is dropped, and any other id opens the interaction screen.
        override fun onUnitInteracted(unitId: String?) { unitId?.let { handleAccessControlTap(it) } }
    }

    /**
     * Sets the locale on both the activity's and the application's resources, so strings loaded
     * through either context match. The bottom menu titles are then re-read. The item with id
     * menuFragment keeps its title, and every other item takes the name of the enabled module
     * whose fragment id matches, or a null title if no enabled module matches.
     */
    private fun setApplicationLanguage(newLanguage: String) {
        val resources = this.resources
        val configuration = resources.configuration
        val locale = Locale(newLanguage)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        val applicationResources = this.applicationContext.resources

        val conf = applicationResources.configuration

        conf.setLocale(locale)

        applicationResources.updateConfiguration(conf, applicationResources.displayMetrics)

        //Refresh menu
        val menuState = bottomNavigation.menu
        for (i in 0 until menuState.size()) {
            val menuItem = menuState.getItem(i)
            if (menuItem.itemId == R.id.menuFragment)
                continue
            val module = dashboardConfig.getEnabledModules().firstOrNull {
                it.moduleFragmentId == menuItem.itemId
            }
            menuItem.title = module?.moduleName
        }
        // Passes the application configuration so the activity reacts as it would to a real
        // configuration change.
        this.onConfigurationChanged(conf)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields exist when fragments are
        // restored inside super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupNavigation()
        setupAccessControl()
        // Must follow setupNavigation, because it may navigate immediately through the nav
        // controller.
        switchModulesAndLocationIfNeeded()
        subscribeUi()
        showTosIfNeeded()

        // Only the part before the first "-" is used, for example "pt-BR" becomes "pt"; a null
        // language falls back to an empty string.
        setApplicationLanguage(userRepository.getCurrentUser().uiLanguage?.split("-")?.get(0) ?: "")
    }

    private fun setupNavigation() {
        val navController = findNavController(R.id.navHostFragment)
        // The configuration object is not stored; only its construction is used here.
        MainNavigationConfiguration(this, navController, bottomNavigation, dashboardConfig)

        // Assumes each item view's child at index 1 is a ViewGroup whose child at index 1 is the
        // label. Any other layout throws ClassCastException here.
        val bottomNavigationView = bottomNavigation.getChildAt(0) as ViewGroup
        bottomNavigationView.children.forEach { v ->
            val icContainer = (v as ViewGroup).getChildAt(1) as ViewGroup
            val textView = icContainer.getChildAt(1) as TextView
            textView.setPadding(0, 0, 0, 0)
        }

        // On each "RefreshLanguage" broadcast, the user's language is re-read and the locale and
        // menu titles are reapplied.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val lang = userRepository.getCurrentUser().uiLanguage?.split("-")?.get(0) ?: ""
                setApplicationLanguage(lang)
            }
        }.also { languageRefreshReceiver = it }, IntentFilter("RefreshLanguage"))
        // true defers badge positioning until after layout, when item bounds are known.
        setupNotificationBadgeIcon(true)
    }

    private fun subscribeUi() {
        // A completed location change notifies bus subscribers, confirms with a snackbar, then
        // opens the destination of the message that triggered the change.
        viewModel.multiLocationChange.observe(this, Observer { message ->
            bus.post(LocationChangedEvent())
            showSuccessSnackBarAboveNavigationBar(rootLayout, R.string.snackbar_location_changed)
            startModuleByActionFromNotification(message)
        })
        viewModel.networkError.observe(this, Observer {
            showSnackbarGenericFailure(rootLayout)
        })

        // On a "RefreshNotificationBadge" broadcast, notifications are downloaded; on success the
        // badge is re-evaluated and NewNotificationsEvent is posted.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                notificationRepository.downloadNotificationsAndSaveResponse()
                    .applySchedulers()
                    .subscribe({ it ->
                        runOnUiThread {
                            setupNotificationBadgeIcon(false)
                        }
                        bus.post(NewNotificationsEvent())
                    }, {
                        // The badge stays as it is when the download fails.
                    })
            }
        }.also { badgeRefreshReceiver = it }, IntentFilter("RefreshNotificationBadge"))
    }

    /**
     * Adds the dot only when unread items exist and none is found under R.id.menu_dot, and removes
     * it only in the opposite case, so repeated calls do not stack dots. Index 4 hard-codes the
     * fifth bar item as the notification item.
     */
    private fun setupNotificationBadgeIcon(isInitialSetup: Boolean) {
        val menuView = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val notificationMenuItemView = menuView.getChildAt(4) as BottomNavigationItemView
        var notificationBadgeIcon: View? = notificationMenuItemView.findViewById(R.id.menu_dot)

        if (isNotificationBadgeVisible() && notificationBadgeIcon == null) {
            notificationBadgeIcon =
                layoutInflater.inflate(R.layout.view_notification_not_displayed_dot, notificationMenuItemView, false)
            val iconContainer = notificationMenuItemView.getChildAt(0) as AppCompatImageView

            val iconSize = dpToPx(8)

            // Before the first layout the icon bounds are empty, so positioning waits for the
            // first pre-draw, and the listener removes itself after running once.
            if (isInitialSetup) {
                OneShotPreDrawListener.add(notificationMenuItemView, Runnable {
                    val bounds = Rect()
                    // The icon's rect is mapped into the item view's coordinates. The dot sits on
                    // the icon's top edge, centred on its right edge: with left 40, width 24 and
                    // an iconSize of 16 px, x = 40 + 24 - 8 = 56.
                    iconContainer.getDrawingRect(bounds)
                    notificationMenuItemView.offsetDescendantRectToMyCoords(iconContainer, bounds)
                    val iconMargin = bounds.top
                    val iconRightPadding = bounds.left
                    // 2.toFloat() makes the halving a float division, so odd sizes keep the half
                    // pixel.
                    notificationBadgeIcon!!.x = iconRightPadding + bounds.width() - iconSize / 2.toFloat()
                    notificationBadgeIcon!!.y = iconMargin.toFloat()
                    notificationMenuItemView.addView(notificationBadgeIcon)
                })
            } else {
                // Same placement as the deferred branch, done at once because layout has already
                // happened on later calls.
                val bounds = Rect()
                iconContainer.getDrawingRect(bounds)
                notificationMenuItemView.offsetDescendantRectToMyCoords(iconContainer, bounds)
                val iconMargin = bounds.top
                val iconRightPadding = bounds.left
                notificationBadgeIcon!!.x = iconRightPadding + bounds.width() - iconSize / 2.toFloat()
                notificationBadgeIcon!!.y = iconMargin.toFloat()
                notificationMenuItemView.addView(notificationBadgeIcon)
            }
        } else if (!isNotificationBadgeVisible() && notificationBadgeIcon != null) {
            notificationMenuItemView.removeView(notificationBadgeIcon)
        }
    }

    private fun isNotificationBadgeVisible(): Boolean {
        // Zero or a negative count hides the dot.
        return notificationRepository.unReadNotificationCounter > 0
    }

    /**
     * Delivered on the main thread, and only while the activity is registered with the bus between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotificationsCounterEvent) {
        setupNotificationBadgeIcon(false)
    }


    /**
     * On a successful change the dialog is not dismissed here; on error it shows a failure
     * snackbar and dismisses itself.
     */
    override fun showMultiLocationPicker() {
        val dialog = MultiLocationPickerFragment()
        dialog.setChangeListener(object : MultiLocationPickerFragment.OnMultiLocationChangeListener {
            override fun onChange(location: Location) {
                bus.post(LocationChangedEvent())
                showSuccessSnackBarAboveNavigationBar(rootLayout, R.string.snackbar_location_changed)
            }

            override fun onError(error: Throwable) {
                showSnackbarGenericFailure(rootLayout)
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistration in onStop, so events reach the activity
        // only while it is visible.
        bus.register(this)
        accessControlService.registerTapEvent(accessControlListener)
        // Refreshed on every start, not only on first creation.
        accessControlService.refreshSync()
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
        accessControlService.unregisterTapEvent()
    }

    override fun onDestroy() {
        // Both receivers were registered during onCreate; the null checks cover receivers that
        // were never assigned.
        languageRefreshReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        badgeRefreshReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    private fun setupAccessControl() {
        // Login is attempted only on supported devices; the observer ties the LiveData to this
        // activity's lifecycle.
        if (accessControlService.isSupported()) {
            accessControlService.login().observe(this, Observer {
                // result is ignored
            })
        }
    }

    private fun handleAccessControlTap(unitId: String) {
        startActivity(AccessControlInteractionActivity.intent(this, unitId))
    }

    private fun switchModulesAndLocationIfNeeded() {
        // The default time zone is reset from dateTimeConfig on every creation, before any
        // notification handling.
        TimeZone.setDefault(TimeZone.getTimeZone(dateTimeConfig.zone))
        intent?.run {
            val msg = getParcelableExtra<Message>("notification_message")
            // Removing the extra keeps a recreated activity, which reuses the same intent, from
            // handling the message again.
            intent.removeExtra("notification_message")
            msg?.run {
                data?.run {
                    val targetLocationId = locationId
                    // A missing id or one of -1 or below skips the location check and navigates
                    // directly.
                    if (targetLocationId != null && targetLocationId > -1) {
                        val currentLocationId = locationsConfig.getCurrentLocationId()
                        //for orders notification, we should not show 'change multi location' dialog
                        if (targetLocationId != currentLocationId && action != MessageDataActions.ORDER_PLACED
                            && action != MessageDataActions.ORDER_PICKED_UP
                            && action != MessageDataActions.ORDER_IN_PREPARATION
                            && action != MessageDataActions.NEW_ORDER
                            && action != MessageDataActions.NEW_MESSAGE
                            && action != MessageDataActions.NEW_MESSAGE_WITH_LINK
                        ) {
                            // If the id matches no known location, neither the dialog nor
                            // navigation happens.
                            locationsConfig.getLocationById(targetLocationId)?.run {
                                // The dialog is shown after 800 ms, posted on rootLayout.
                                rootLayout.postDelayed({
                                    showChangeLocationDialog(this, msg)
                                }, 800)
                            }
                        } else {
                            startModuleByActionFromNotification(msg)
                        }
                    } else {
                        startModuleByActionFromNotification(msg)
                    }
                }
            }
        }
    }

    private fun startModuleByActionFromNotification(message: Message) {
        // Navigates by action and passes the related id, with -1 when the message carries none.
        // For example, NEW_COMMENT with ticketId 12 opens supportFragment with ticketId 12L. A
        // message without data does nothing.
        val arguments = Bundle()
        message.data?.run {
            when (action) {
                MessageDataActions.NEW_TICKET, MessageDataActions.TICKET_CLOSED,
                MessageDataActions.TICKET_REOPENED, MessageDataActions.NEW_COMMENT
                -> {
                    // The ticket id is widened to Long because the destination reads it under the
                    // key "ticketId" as a Long.
                    arguments.putLong("ticketId", (ticketId ?: -1).toLong())
                    findNavController(R.id.navHostFragment).navigate(R.id.supportFragment, arguments)
                }
                MessageDataActions.ORDER_READY, MessageDataActions.ORDER_REJECTED -> {
                    arguments.putBoolean("showOrdersTab", true)
                    findNavController(R.id.navHostFragment).navigate(R.id.cafeFragment, arguments)
                }
                MessageDataActions.ORDER_PLACED, MessageDataActions.ORDER_PICKED_UP,
                MessageDataActions.ORDER_IN_PREPARATION -> {
                    arguments.putInt("shopOrderId", shopOrderId ?: -1)
                    findNavController(R.id.navHostFragment).navigate(R.id.marketplaceFragment, arguments)
                }
                MessageDataActions.UPCOMING_BOOKING_EVENT
                -> {
                    arguments.putInt("event_id", eventId ?: -1)
                    findNavController(R.id.navHostFragment).navigate(R.id.eventsFragment, arguments)
                }
                else -> {
                    // Any other action opens menuFragment with its notification list shown.
                    arguments.putBoolean("showNotifications", true)
                    findNavController(R.id.navHostFragment).navigate(R.id.menuFragment, arguments)
                }
            }
        }
    }

    /**
     * Confirming stores the location and, when present, its date config, and updates the default
     * time zone and locale. It then asks the view model to switch, whose result returns through
     * multiLocationChange in subscribeUi and opens the message's destination. Cancel leaves the
     * location unchanged and opens nothing.
     */
    private fun showChangeLocationDialog(newLocationDetails: Location, message: Message) {
        MaterialDialog.Builder(this)
            .title(getString(R.string.change_location_title, newLocationDetails.name))
            .content(getString(R.string.change_location_description))
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                    locationsConfig.saveLastLocationId(newLocationDetails.id)
                    newLocationDetails.dateConfig?.run {
                        userRepository.saveDateConfig(this)
                        TimeZone.setDefault(TimeZone.getTimeZone(this.timeZone))
                        Locale.setDefault(dateTimeConfig.localeForDateTime)
                    }
                    viewModel.changeMultiLocation(message)
                }
            })
            .positiveText(R.string.change_location)
            .negativeText(R.string.cancel)
            .show()
    }

    private fun showTosIfNeeded() {
        // Posted so the check runs after onCreate finishes. Only an explicit false starts the
        // terms screen and closes this activity, and a null value is treated like acceptance.
        rootLayout.post {
            with(userRepository.getCurrentUser()) {
                when {
                    tosAccepted == false -> {
                        val intent = Intent(this@MainActivity, TermsOfServicesActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }
}
