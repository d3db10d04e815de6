/*
 * Shows one machine passed in as a navigation argument: a back toolbar, name and cover photo,
 * markdown description, weekly opening hours, a technician list and the location. The machine
 * comes from the navArgs delegate and is read once in onViewCreated, after which each setUp method
 * fills or hides its own section. The opening-hours formatter is built in onCreate and kept in a
 * field, so setUpOpeningHours relies on onCreate running before the view is created.
 */
package io.upnext.wms.ui.prototyping.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.model.machine.Machine
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.ui.community.CommunityFragmentDirections
import io.upnext.wms.util.ImageSizeWatcher
import io.upnext.wms.util.TranslationUtils
import io.upnext.wms.util.view.CustomThemedMarkdownView
import javax.inject.Inject

class MachineDetailsFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    private val args: MachineDetailsFragmentArgs by navArgs()
    /**
     * Nullable because it needs a Context and string resources, so it can only be built in
     * onCreate, not at construction.
     */
    private var workingHoursFormatter: WorkingHoursFormatter? = null


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so analytics is set by the time onCreate logs the
        // screen entry; reading the lateinit field earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_machine_details, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logScreenEntryEvent("prototyping_machine_details")

        workingHoursFormatter =
            WorkingHoursFormatter(
                TranslationUtils.getDayOfWeekTranslationMap(requireContext()),
                getString(R.string.machine_opening_hours_open_format),
                getString(R.string.machine_opening_hours_closed_format)
            )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back arrow pops the current destination, returning to whichever screen
        // navigated here.
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            setNavigationContentDescription(R.string.common_back)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        setUpMachineView()
    }


    private fun setUpMachineView() {
        // Reading args builds MachineDetailsFragmentArgs from the fragment arguments, which throws
        // if the machine is missing or null.
        val machine = args.machine

        setUpMachineHeader(machine)
        setUpMachineDescription(machine)
        setUpOpeningHours(machine)
        setUpTechnicians(machine)
        setUpLocationInfo(machine)
    }


    private fun setUpMachineHeader(machine: Machine) {
        val machineName: TextView = requireView().findViewById(R.id.machine_name)
        machineName.text = machine.name

        val coverPhoto: ImageView = requireView().findViewById(R.id.machine_cover_photo)
        // Loading is deferred until after layout, with the placeholder drawable and a
        // CoverPhotoSizeSolver built from machine.cover.
        ImageSizeWatcher(context, coverPhoto)
            .loadProperImageSizeAfterLayout(
                R.drawable.placeholder_machine_details,
                CoverPhotoSizeSolver(machine.cover)
            )
    }


    private fun setUpMachineDescription(machine: Machine) {
        val machineDescription: CustomThemedMarkdownView = requireView().findViewById(R.id.machine_description)
        machineDescription.loadMarkdown(machine.description)
    }


    private fun setUpOpeningHours(machine: Machine) {
        if (machine.hasWorkingHours()) {
            val openingHours: TextView = requireView().findViewById(R.id.machine_opening_hours)
            // The !! holds because onCreate assigns the formatter before any view exists.
            openingHours.text = workingHoursFormatter!!.formatWorkingHoursForWeek(machine.workingHours)
        } else {
            // Without hours, both the section and its divider are hidden so no empty block or
            // stray line remains.
            val openingHoursSection: View = requireView()
                .findViewById(R.id.machine_opening_hours_section)
            openingHoursSection.visibility = View.GONE

            val openingHoursDivider: View = requireView().findViewById(R.id.opening_hours_divider)
            openingHoursDivider.visibility = View.GONE
        }
    }


    private fun setUpTechnicians(machine: Machine) {
        // Without technicians, the divider and info block are hidden and the method returns before
        // any adapter or RecyclerView setup.
        if (!machine.hasTechnicians()) {
            val techniciansDivider: View = requireView().findViewById(R.id.technicians_divider)
            techniciansDivider.visibility = View.GONE

            val technicianInfo: View = requireView().findViewById(R.id.machine_technicians_info)
            technicianInfo.visibility = View.GONE
            return
        }

        // Clicks are forwarded with the tapped profile; the data is set on the adapter before it
        // is attached to the list below.
        val adapter = UserProfileListAdapter(
            requireContext(),
            UserProfileViewHolder.OnUserClickListener { userProfile: UserProfile, imageView: ImageView ->
                onTechnicianClick(userProfile, imageView)
            }
        )
        adapter.setData(machine.technicians)

        val techniciansList: RecyclerView = requireView().findViewById(R.id.technicians_recycler)
        techniciansList.layoutManager = LinearLayoutManager(requireContext())
        techniciansList.adapter = adapter
    }


    private fun onTechnicianClick(userProfile: UserProfile, imageView: ImageView) {
        // Navigates with the community screen's userProfile action, passing only the profile id.
        findNavController().navigate(
            CommunityFragmentDirections.userProfile(userProfile.id)
        )
    }


    private fun setUpLocationInfo(machine: Machine) {
        if (machine.hasLocation()) {
            val location: TextView = requireView().findViewById(R.id.machine_location)
            // hasLocation decides whether the section shows at all; when it does, whereabouts is
            // shown as plain text.
            location.text = machine.whereabouts
        } else {
            // Hide the location info
            requireView().findViewById<View>(R.id.machine_location_section).visibility = View.GONE
            requireView().findViewById<View>(R.id.location_divider).visibility = View.GONE
        }
    }
}
