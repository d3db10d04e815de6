/*
 * Shows the access-control screen: it gets the view model from the injected factory, binds it to
 * the inflated layout and hands it device-settings and permissions services tied to this fragment.
 * Each unit interaction that ends Open or Error slides in the matching success or error card. The
 * card hides itself after three seconds, or when the fragment pauses.
 */
package io.upnext.wms.ui.accesscontrol

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.card.MaterialCardView
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.data.accesscontrol.model.UnitInteraction
import io.upnext.wms.data.service.device.AndroidDeviceSettingsService
import io.upnext.wms.data.service.permissions.AndroidPermissionsService
import io.upnext.wms.databinding.FragmentAccessControlBinding
import io.upnext.wms.extension.hideKeyboard

import javax.inject.Inject

class AccessControlFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var adapter: AccessControlUnitsAdapter

    /**
     * Injection runs first, so viewModelFactory is set before onCreateView reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccessControlViewModel::class.java)
        // Interactions in other states, such as Opening, show no popup.
        viewModel.unitInteraction.observe(viewLifecycleOwner, Observer {
            if (it.state == UnitInteraction.State.Open) {
                val popup = requireView().findViewById<MaterialCardView>(R.id.success_popup)
                showPopUp(popup)
            } else if (it.state == UnitInteraction.State.Error) {
                val popup = requireView().findViewById<MaterialCardView>(R.id.error_popup)
                showPopUp(popup)
            }
        })

        val binding: FragmentAccessControlBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_access_control, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recycler.itemAnimator = null

        // Both services use this fragment's lifecycle and context, and RxPermissions is bound to
        // this fragment, so permission requests run on its behalf.
        viewModel.initialize(
            AndroidDeviceSettingsService(lifecycle, requireContext()),
            AndroidPermissionsService(
                RxPermissions(this@AccessControlFragment),
                lifecycle,
                requireContext()
            )
        )

        return binding.root
    }

    private fun showPopUp(popup: View) {
        // The card starts one full height above its resting place, for example -120 for a 120 px
        // card, so animating to 0 slides it down into view.
        popup.translationY = -1f * popup.height
        popup.visibility = View.VISIBLE
        popup.animate().translationY(0f)
        // The three-second auto-hide is skipped unless the fragment is still resumed; once paused,
        // onPause has already hidden both cards.
        popup.postDelayed({
            if (lifecycle.currentState == Lifecycle.State.RESUMED) hidePopUp(popup)
        }, 3000)
        // This is posted to run after the card is made visible, so the focus event lets
        // accessibility services announce it.
        popup.post {
            popup.isFocusable = true
            popup.isFocusableInTouchMode = true
            popup.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        val popup = requireView().findViewById<MaterialCardView>(R.id.success_popup)
        hidePopUp(popup)
        val errorPopup = requireView().findViewById<MaterialCardView>(R.id.error_popup)
        hidePopUp(errorPopup)
    }

    private fun hidePopUp(popup: View) {
        popup.visibility = View.INVISIBLE
    }
}
