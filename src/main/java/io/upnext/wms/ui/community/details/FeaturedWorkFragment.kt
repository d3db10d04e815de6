/*
 * onAttach injects analytics before anything else runs. onCreate then reads the featured work from
 * the arguments built by getArgs. onViewCreated logs the screen entry and fills the photo, name
 * and description; the close button dismisses the sheet. The work is read again from the arguments
 * on every creation, so a recreated sheet shows the same item.
 */
package io.upnext.wms.ui.community.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.model.company.FeaturedWork

import javax.inject.Inject

/**
 * Bottom sheet showing one featured work of a company (photo, name, description), opened by
 * CommunityNavigator.navigateToFeaturedWork with the work in its arguments.
 */
class FeaturedWorkFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var featuredWork: FeaturedWork

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so analytics is set before onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and !! throws when the key is
        // missing. The fragment therefore has to be given the bundle from getArgs.
        featuredWork = requireArguments().getParcelable(EXTRA_FEATURED_WORK)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_featured_work, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A work without an id is logged with an empty string as its id.
        analytics.logScreenEntryEvent("CompanyFeaturedWork", featuredWork.id?.toString() ?: "")

        // Uses the normal size of the photo; a work without a photo passes null.
        view.findViewById<SimpleDraweeView>(R.id.featured_work_photo).setImageURI(featuredWork.photo?.normal)
        view.findViewById<TextView>(R.id.featured_work_name).text = featuredWork.name
        view.findViewById<TextView>(R.id.featured_work_description).text = featuredWork.description
        // Only this button or the bottom sheet's own gestures close the sheet.
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismiss() }
    }

    companion object {
        const val EXTRA_FEATURED_WORK = "EXTRA_FEATURED_WORK"

        /**
         * Builds the arguments that onCreate requires under EXTRA_FEATURED_WORK.
         */
        fun getArgs(featuredWork: FeaturedWork): Bundle {
            // The key is the public EXTRA_FEATURED_WORK, the same one onCreate reads.
            val args = Bundle()
            args.putParcelable(EXTRA_FEATURED_WORK, featuredWork)
            return args
        }
    }
}
