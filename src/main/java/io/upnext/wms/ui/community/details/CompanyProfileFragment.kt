/*
 * Shows a company profile. The injected factory supplies the view model, and data binding wires it
 * into the layout and into a nested social-links widget. onStart passes the company id from the
 * navigation arguments and then asks the view model to load the company. LiveData events from the
 * view model become navigation to a user, to featured work or to the employee list, or become
 * browser and email intents.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.databinding.FragmentCompanyProfileBinding
import io.upnext.wms.databinding.WidgetSocialLinksBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.ui.community.CommunityNavigator
import io.upnext.wms.widget.DetailsSectionWidget

import javax.inject.Inject

class CompanyProfileFragment : Fragment() {

    @Inject
    lateinit var communityNavigator: CommunityNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily so that viewModelFactory, injected in onAttach, is set before the first
     * access; any earlier read would hit an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[CompanyProfileViewModel::class.java]
    }
    private val args: CompanyProfileFragmentArgs by navArgs()
    /**
     * Remembers the view lifecycle the observers were registered for, so they are added again only
     * once a new view exists.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are filled before the rest
        // of the fragment uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCompanyProfileBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireView()) {
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            findViewById<Toolbar>(R.id.toolbar).setNavigationContentDescription(R.string.common_back)
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Passing true attaches the inflated social-links layout directly inside the find-me-on
        // section widget.
        val binding = WidgetSocialLinksBinding.inflate(
            layoutInflater,
            requireView().findViewById<DetailsSectionWidget>(R.id.find_me_on_section),
            true
        )
        binding.viewModel = viewModel.socialLinks
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onStart() {
        super.onStart()

        // Set on every start, before getCompany is called below.
        viewModel.companyId = args.companyId

        if (observedOwner !== viewLifecycleOwner) with(viewModel) {
            this@CompanyProfileFragment.observedOwner = viewLifecycleOwner
            // Observers are bound to viewLifecycleOwner and registered once per view, so repeated
            // onStart calls do not stack observers.
            employeeAction.observe(viewLifecycleOwner,
                Observer {
                    findNavController().navigate(
                        CompanyProfileFragmentDirections.userProfile(
                            it.id
                        )
                    )
                })
            socialLinks.navigateToWebsite.observe(
                viewLifecycleOwner,
                Observer {
                    openUrl(it)
                })
            featuredWorkAction.observe(viewLifecycleOwner,
                Observer {
                    communityNavigator.navigateToFeaturedWork(this@CompanyProfileFragment, it, 0)
                })
            websiteAction.observe(viewLifecycleOwner,
                Observer {
                    openUrl(it)
                })
            emailAction.observe(viewLifecycleOwner,
                Observer {
                    openEmail(it)
                })
            showMoreEmployeesAction.observe(viewLifecycleOwner,
                Observer {
                    this@CompanyProfileFragment.showMoreEmployees()
                })
        }

        viewModel.getCompany()
    }

    private fun showMoreEmployees() {
        // A null employee list becomes an empty array, and the list is sorted by name before it is
        // passed as the companyUsers argument.
        val employee = (viewModel.companyProfile.employees ?: listOf()).sortedBy { it.name }
        findNavController().navigate(
            CompanyProfileFragmentDirections.companyUsers(employee.toTypedArray())
        )
    }

    private fun openUrl(url: String) {
        val website = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
        startActivity(intent)
    }

    private fun openEmail(emails: String) {
        val email = Intent(Intent.ACTION_SEND)
        email.type = "plain/text"
        // The single string is wrapped in an array because EXTRA_EMAIL expects a String array of
        // recipients.
        val emailAddresses = arrayOf(emails)
        email.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
        // The chooser makes the system show an app picker instead of using a remembered default.
        startActivity(Intent.createChooser(email, ""))
    }
}
