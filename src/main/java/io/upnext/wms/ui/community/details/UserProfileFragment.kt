/*
 * Hosts a user profile screen. It injects the factory, binds the layout to UserProfileViewModel
 * and adds the social-links widget, which is bound to that view model's socialLinks. On every
 * onStart, the user id from the navigation arguments is handed to the view model and the user is
 * fetched. Two one-shot outputs from the view model, a website URL and a contact email, are
 * observed and turned into a browser intent and an email chooser.
 */
package io.upnext.wms.ui.community.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.databinding.FragmentUserProfileBinding
import io.upnext.wms.databinding.WidgetSocialLinksBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.widget.DetailsSectionWidget

import javax.inject.Inject

class UserProfileFragment : Fragment() {

    @Inject
        lateinit var viewModelFactory: ViewModelFactory

    private val args: UserProfileFragmentArgs by navArgs()
    private val viewModel: UserProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[UserProfileViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection fills viewModelFactory. The lazy viewModel reads that field on first use in
        // onCreateView, so injection has to happen here first.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val binding = FragmentUserProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@UserProfileFragment.viewLifecycleOwner
            viewModel = this@UserProfileFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            setNavigationContentDescription(R.string.common_back)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        // The observers are tied to viewLifecycleOwner, so they go away with the view and are
        // added again for a new view instead of piling up.
        viewModel.socialLinks.navigateToWebsite.observe(viewLifecycleOwner) { url ->
            openUrl(url)
        }
        viewModel.contactAction.observe(viewLifecycleOwner) { email ->
            openEmail(email)
        }

        // Inflates the widget directly into the find_me_on_section container, because attach is
        // true, and binds it to the nested socialLinks view model.
        WidgetSocialLinksBinding.inflate(layoutInflater,
                requireView().findViewById<DetailsSectionWidget>(R.id.find_me_on_section), true).apply {
            viewModel = this@UserProfileFragment.viewModel.socialLinks
            lifecycleOwner = this@UserProfileFragment.viewLifecycleOwner
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen fetches the user again.
        viewModel.userId = args.userId
        viewModel.getUser()
    }

    private fun openUrl(url: String) {
        val webUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
    }

    private fun openEmail(email: String) {
        val intent = Intent(android.content.Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
        startActivity(Intent.createChooser(intent, ""))
    }
}
