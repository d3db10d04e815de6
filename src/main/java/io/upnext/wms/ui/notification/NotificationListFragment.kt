/*
 * Shows the user's notifications in a list with an empty state, and lets the user delete one by
 * swiping or all through a toolbar action, then routes a tapped notification to the matching
 * module. Dagger injects the dependencies in onAttach. The view model's LiveData streams are
 * observed for the view's lifetime, and the fragment reacts to each stream by updating the
 * adapter, posting bus events, navigating or showing snackbars. The fragment is registered on the
 * EventBus only between onStart and onStop, so new-notification events refresh the list only while
 * it is started. A notification tied to another location may first ask the user to switch
 * location, and switching also resets the process-wide time zone and locale.
 */
package io.upnext.wms.ui.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.config.DashboardConfig
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.config.Location
import io.upnext.wms.data.model.message.MessageData
import io.upnext.wms.data.model.message.MessageDataActions
import io.upnext.wms.data.model.message.MessageDataContext
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.databinding.FragmentNotificationListBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.extension.showSuccessSnackBarAboveNavigationBar
import io.upnext.wms.ui.common.SwipeToDeleteCallback
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.NewNotificationsEvent
import io.upnext.wms.ui.main.NotificationsCounterEvent

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var locationsConfig: LocationsConfig

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var dateTimeConfig: DateTimeConfig

    @Inject
    lateinit var dashboardConfig: DashboardConfig

    /**
     * Built lazily because viewModelFactory exists only after injection; the view model is scoped
     * to this fragment, so it survives view recreation.
     */
    private val viewModel: NotificationListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NotificationListViewModel::class.java)
    }

    internal lateinit var binding: FragmentNotificationListBinding

    internal lateinit var notificationAdapter: NotificationListAdapter

    override fun onAttach(context: Context) {
        // Injection has to run before super.onAttach so that the injected fields are set before
        // any lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        // Ties the binding to the view's lifecycle rather than the fragment's, so bound observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.toolbar.setNavigationContentDescription(R.string.common_back)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.inflateMenu(R.menu.notifications_fragment_menu)
        // Returning false reports the click as not consumed, which holds for every item, including
        // remove-all.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_remove_all) {
                // Deletion of every notification runs only after the user confirms in the dialog.
                RemoveNotificationsDialog(requireContext()) {
                    viewModel.deleteAllNotifications()
                }.showDialog()
            }
            false
        }

        // The adapter receives the view model directly, so row interactions can reach it without
        // going through this fragment.
        notificationAdapter = NotificationListAdapter(viewModel)

        binding.notificationList.apply {
            setHasFixedSize(false)
            adapter = notificationAdapter

            itemAnimator = SlideInUpAnimator().apply {
                addDuration = 200
            }
        }

        // A swipe maps the row's adapter position back to its data holder and deletes by
        // notification id; the row then disappears once the view model publishes a new list.
        object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val holder = notificationAdapter.getItemByPosition(viewHolder.adapterPosition)
                viewModel.deleteNotificationById(holder.notificationId)
            }
        }.let {
            ItemTouchHelper(it)
        }.also { touchHelper ->
            touchHelper.attachToRecyclerView(binding.notificationList)
        }

        subscribeUi()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps bus delivery to the started
        // window, and each start also pulls a fresh list.
        bus.register(this)
        viewModel.refreshNotifications()
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    /**
     * The MAIN thread mode makes the bus deliver on the UI thread, so the refresh call is safe
     * even when the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: NewNotificationsEvent) {
        viewModel.refreshNotifications()
    }

    private fun subscribeUi() {
        viewModel.notificationsList.observe(viewLifecycleOwner, object : Observer<List<NotificationDataHolder>> {
            override fun onChanged(notificationList: List<NotificationDataHolder>) {
                // After the new list is submitted, the scroll to the top is delayed by 100 ms so
                // that it runs after the list has been laid out.
                notificationAdapter.submitList(notificationList)

                requireView().findViewById<RecyclerView>(io.upnext.wms.R.id.notificationList).postDelayed({
                    // The view may be destroyed before the delayed task runs, so the null check
                    // keeps requireView from throwing.
                    if (view?.findViewById<RecyclerView>(io.upnext.wms.R.id.notificationList) != null) {
                        requireView().findViewById<RecyclerView>(io.upnext.wms.R.id.notificationList).scrollToPosition(0)
                    }
                }, 100)

                notificationAdapter.notifyDataSetChanged()

                // An empty list shows the placeholder and hides the remove-all action, since there
                // would be nothing for it to delete.
                if (notificationList.isEmpty()) {
                    binding.emptyNotificationsView.visibility = View.VISIBLE
                    binding.toolbar.menu.findItem(R.id.action_remove_all).isVisible = false
                } else {
                    binding.emptyNotificationsView.visibility = View.GONE
                    binding.toolbar.menu.findItem(R.id.action_remove_all).isVisible = true
                }
            }
        })

        viewModel.multiLocationChange.observe(viewLifecycleOwner, object : Observer<MessageData> {
            override fun onChanged(message: MessageData?) {
                // A null emission is ignored; otherwise other screens are told that the location
                // changed, a confirmation is shown, and then the notification's target module
                // opens.
                message?.let {
                    bus.post(LocationChangedEvent())

                    showSuccessSnackBarAboveNavigationBar(requireView().findViewById<RecyclerView>(io.upnext.wms.R.id.notificationList), R.string.snackbar_location_changed)
                    startModuleByActionFromNotification(it)
                }
            }
        })

        viewModel.navigateToModule.observe(viewLifecycleOwner, object : Observer<NotificationDataHolder> {
            override fun onChanged(notification: NotificationDataHolder) {
                // Opening a notification marks it as displayed once; one that is already displayed
                // is not updated again.
                if (!notification.isDisplayed) {
                    viewModel.markNotificationAsDisplayed(notification.notificationId)
                }

                notification.notificationDetails?.let { message ->
                    if (message.locationId != null && message.locationId > -1 && message.locationId != locationsConfig.getCurrentLocationId()) {
                        // Marketplace and messaging notifications open directly, even when they
                        // belong to another location.
                        if (message.context == MessageDataContext.MARKETPLACE || message.context == MessageDataContext.MESSAGING) {
                            startModuleByActionFromNotification(message)
                        } else {
                            // An id unknown to locationsConfig shows no dialog and no navigation;
                            // otherwise the dialog appears after an 800 ms delay.
                            locationsConfig.getLocationById(message.locationId)?.let {
                                requireView().findViewById<RecyclerView>(io.upnext.wms.R.id.notificationList).postDelayed({
                                    showChangeLocationDialog(it, message)
                                }, 800)
                            }
                        }
                    } else {
                        startModuleByActionFromNotification(message)
                    }
                }
            }
        })

        viewModel.networkError.observe(viewLifecycleOwner, object : Observer<Throwable> {
            override fun onChanged(t: Throwable?) {
                // Any network error from the view model shows the same generic failure snackbar;
                // the Throwable itself is not inspected.
                requireView().findViewById<CoordinatorLayout>(io.upnext.wms.R.id.notificationsRootLayout).showSnackbarGenericFailure()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Posts the counter event each time the notifications screen is resumed
        bus.post(NotificationsCounterEvent())
    }

    /**
     * Displays the dialog window to the user, which informs about change of location.
     */
    private fun showChangeLocationDialog(location: Location, message: MessageData) {
        // The dialog needs a host activity; when the fragment is detached the dialog is skipped.
        MaterialDialog.Builder(activity ?: return)
            .title(getString(R.string.change_location_title, location.name))
            .content(getString(R.string.change_location_description))
            .onPositive { _: MaterialDialog?, _: DialogAction? ->
                locationsConfig.saveLastLocationId(location.id)

                // The location's date settings are stored, and both the JVM-wide default time zone
                // and the default locale are replaced, which affects date formatting across the
                // whole process.
                location.dateConfig?.let {
                    userRepository.saveDateConfig(it)
                    TimeZone.setDefault(TimeZone.getTimeZone(it.timeZone))
                    Locale.setDefault(dateTimeConfig.getLocaleForDateTime())
                }

                // The view model is told about the switch only after the new location id and date
                // settings have been saved.
                viewModel.changeMultiLocation(message)
            }
            .positiveText(R.string.change_location)
            .negativeText(R.string.cancel)
            .show()
    }

    /**
     * Detects the type of action based on the context of the [MessageData] class
     * and redirects the user to the desired module.
     */
    private fun startModuleByActionFromNotification(message: MessageData) {
        // The two clauses together exclude only CAFE messages whose action is NEW_ORDER; every
        // other combination of context and action reaches the when.
        if (
            (message.context == MessageDataContext.CAFE && message.action != MessageDataActions.NEW_ORDER) ||
            (message.context != MessageDataContext.CAFE)
        ) {
            when (message.context) {
                MessageDataContext.SUPPORT -> {
                    // A missing support id becomes -1, and the Long conversion assumes that a
                    // present value is numeric.
                    findNavController().navigate(
                        NotificationListFragmentDirections.navigateToSupport(
                            true,
                            message.ticketId?.toLong() ?: -1
                        )
                    )
                }
                MessageDataContext.CAFE -> {
                    // Cafe messages arrive here only with an action other than NEW_ORDER.
                    findNavController().navigate(NotificationListFragmentDirections.navigateToCafe(true, true))
                }
                MessageDataContext.MARKETPLACE -> {
                    // A missing shop order id is passed as -1.
                    findNavController().navigate(
                        NotificationListFragmentDirections.navigateToMarketplace(
                            true,
                            message.shopOrderId ?: -1
                        )
                    )
                }
                MessageDataContext.BOOKING, MessageDataContext.MESSAGING -> {
                    message.link?.let { link ->
                        val validUrl =
                            if (link.startsWith("http://") || link.startsWith("https://")) {
                                link
                            } else {
                                "http://$link"
                            }
                        // The link opens in whichever external app handles an ACTION_VIEW intent
                        // for that URI.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(validUrl)))
                    }
                }
                else -> {
                    // Module not found to redirect. Nothing to do
                }
            }
        }
    }
}
