/*
 * Shows the app's menu as a list fed by MenuViewModel, and turns the view model's LiveData outputs
 * into screen actions: the version text, list updates, moving to a module, and a restart at the
 * welcome screen after logout. Dagger injects the view model factory and the EventBus in onAttach,
 * before any later lifecycle step reads them. While the fragment is started, it listens on the bus
 * for NewNotificationsEvent and asks the view model to rebuild the menu items. A showNotifications
 * argument set to true sends the user straight to the notifications screen, and only once.
 */
package io.upnext.wms.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.data.model.config.ModuleType
import io.upnext.wms.databinding.FragmentMenuBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.extension.fromHtml
import io.upnext.wms.ui.main.NewNotificationsEvent
import io.upnext.wms.ui.web.WebViewActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenuFragment : Fragment() {

    /**
     * Built again in each onCreateView, so it belongs to the current view; the menuListItems
     * observer submits lists to it.
     */
    private lateinit var menuItemsAdapter: MenuListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so the lookup waits until viewModelFactory has been injected; the first read happens in
     * onCreateView, which runs after onAttach.
     */
    private val viewModel: MenuViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel::class.java)
    }

    @Inject
    lateinit var bus: EventBus

    override fun onAttach(context: Context) {
        // Injection runs first, so viewModelFactory and bus are set before onCreateView and
        // onStart use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMenuBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        menuItemsAdapter = MenuListAdapter(viewModel)
        binding.menuItemsList.apply {
            // A fixed size means content changes don't resize the list on their own, so the
            // menuListItems observer asks for a new layout itself after each submit.
            setHasFixedSize(true)
            adapter = menuItemsAdapter

            // New rows slide in from below, taking 200 ms each.
            itemAnimator = SlideInUpAnimator().apply {
                addDuration = 200L
            }
        }

        // requireView() inside the observers works because LiveData delivers values only once
        // viewLifecycleOwner is started, which is after this method has returned the view.
        subscribeUi()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null arguments bundle, or one without the key, reads as false and leaves the menu in
        // place.
        arguments?.let {
            val isNotificationShowRequested = it.getBoolean(SHOW_NOTIFICATIONS_KEY)

            if (isNotificationShowRequested) {
                // Clear arguments so the request is handled only once.
                arguments = null

                val action = MenuFragmentDirections.navigateToNotifications()
                findNavController().navigate(action)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The version text and the menu items are rebuilt on every start, so returning to this
        // screen shows fresh values even without a bus event.
        viewModel.prepareVersionsString()
        bus.register(this)
        viewModel.prepareMenuItems()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with registering in onStart, so events arrive only while the
        // fragment is started; EventBus rejects a second registration of the same subscriber.
        bus.unregister(this)
    }

    /**
     * EventBus calls this on the main thread, so the view model can be asked to rebuild the items
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewNotificationsEvent) {
        viewModel.prepareMenuItems()
    }

    private fun subscribeUi() {
        // Observers use viewLifecycleOwner as owner, so they are removed when the view is
        // destroyed and each new view holds a single observer.
        viewModel.configVersionsString.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.versionsTv).text = it.fromHtml()
        })

        viewModel.menuListItems.observe(viewLifecycleOwner, Observer {
            menuItemsAdapter.submitList(it)
            requireView().findViewById<RecyclerView>(R.id.menuItemsList).requestLayout()
        })

        viewModel.navigateToModule.observe(viewLifecycleOwner, Observer {
            navigateToModule(it.moduleType)
        })

        // Any emitted value counts as success; the value itself is ignored and the welcome screen
        // starts.
        viewModel.logoutSuccessfulStatus.observe(viewLifecycleOwner, Observer {
            startWelcomeScreenActivity()
        })
    }

    /**
     * Maps each ModuleType to a screen: most types go through MenuFragmentDirections actions,
     * while REFER_A_FRIEND opens a web view activity and LOG_OUT asks for confirmation first.
     */
    private fun navigateToModule(type: ModuleType) {
        when (type) {
            ModuleType.PROFILE -> {
                val action = MenuFragmentDirections.navigateToProfile()
                findNavController().navigate(action)
            }
            ModuleType.FAQ -> {
                val action = MenuFragmentDirections.navigateToFaq(true)
                findNavController().navigate(action)
            }
            ModuleType.SUPPORT -> {
                val action = MenuFragmentDirections.navigateToSupport(true)
                findNavController().navigate(action)
            }
            ModuleType.COMMUNITY -> {
                val action = MenuFragmentDirections.navigateToCommunity(true)
                findNavController().navigate(action)
            }
            ModuleType.BOOKING -> {
                val action = MenuFragmentDirections.navigateToBooking(true)
                findNavController().navigate(action)
            }
            ModuleType.MARKETPLACE -> {
                val action = MenuFragmentDirections.navigateToMarketplace(true)
                findNavController().navigate(action)
            }
            ModuleType.NEWS_FEED -> {
                val action = MenuFragmentDirections.navigateToHome()
                findNavController().navigate(action)
            }
            ModuleType.PROTOTYPING -> {
                val action = MenuFragmentDirections.navigateToPrototyping(true)
                findNavController().navigate(action)
            }
            ModuleType.NOTIFICATION -> {
                val action = MenuFragmentDirections.navigateToNotifications()
                findNavController().navigate(action)
            }
            ModuleType.ACCESS_CONTROL -> {
            }
            ModuleType.PAYMENTS -> {
                val action = MenuFragmentDirections.navigateToPayments()
                findNavController().navigate(action)
            }
            ModuleType.SETTINGS -> {
                val action = MenuFragmentDirections.navigateToSettings()
                findNavController().navigate(action)
            }
            ModuleType.CAFE_OLD -> {
                val action = MenuFragmentDirections.navigateToCafe(true)
                findNavController().navigate(action)
            }
            ModuleType.REFER_A_FRIEND -> {
                startReferralActivity()
            }
            ModuleType.LOG_OUT -> {
                // Logout needs confirmation: only the positive button calls viewModel.logout, and
                // its result comes back later through logoutSuccessfulStatus, not here.
                AlertDialog.Builder(requireContext())
                    .setTitle(context?.getString(R.string.common_logout))
                    .setMessage(context?.getString(R.string.common_logout_description))
                    .setPositiveButton(context?.getString(R.string.common_logout)) { _, _ ->
                        viewModel.logout()
                    }
                    .setNegativeButton(context?.getString(R.string.common_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    /**
     * Opens the referral page, with its title and URL taken from string resources, in
     * WebViewActivity rather than through the navigation graph.
     */
    private fun startReferralActivity() {
        startActivity(
            WebViewActivity.intent(
                requireActivity(),
                getString(R.string.referral_title),
                getString(R.string.referral_a_friend_url)
            )
        )
    }

    private fun startWelcomeScreenActivity() {
        val intent = Intent(requireContext(), WelcomeScreenActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK discards the current task, this activity included,
            // so Back after logout cannot return to the menu.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    companion object {
        /**
         * The bundle key read in onViewCreated; it matches the argument name used by
         * MenuFragmentArgs.
         */
        const val SHOW_NOTIFICATIONS_KEY = "showNotifications"
    }
}
