/*
 * Opens dialogs over a calling fragment: the community filter and featured-work details. Each call
 * creates the dialog, gives it arguments from that dialog's own getArgs, sets the caller as its
 * target with the request code, and shows it in the caller's fragment manager. The request code,
 * as text, is used as the dialog's tag.
 */
package io.upnext.wms.ui.community

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.upnext.wms.data.community.model.CommunityFilter
import io.upnext.wms.data.model.company.FeaturedWork
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.ui.community.details.FeaturedWorkFragment
import io.upnext.wms.ui.community.filter.CommunityFilterFragment
import javax.inject.Inject

class CommunityNavigator @Inject constructor() {

    fun navigateToFilter(fragment: Fragment, filter: CommunityFilter, requestCode: Int) {
        val dialog = CommunityFilterFragment()

        dialog.arguments = CommunityFilterFragment.getArgs(filter)

        // Stores the caller and the request code on the dialog so it has a way to send a result
        // back to the caller.
        dialog.setTargetFragment(fragment, requestCode)

        // requireFragmentManager throws if the caller is not attached. Two dialogs shown with the
        // same request code share a tag.
        dialog.show(fragment.requireFragmentManager(), requestCode.toString())
    }

    fun navigateToFeaturedWork(fragment: Fragment, featuredWork: FeaturedWork, requestCode: Int) {
        val dialog = FeaturedWorkFragment()

        dialog.arguments = FeaturedWorkFragment.getArgs(featuredWork)

        dialog.setTargetFragment(fragment, requestCode)

        dialog.show(fragment.requireFragmentManager(), requestCode.toString())
    }

    /**
     * Puts the profile into a new Bundle as a Parcelable under USER_PROFILE.
     */
    private fun getArgs(userProfile: UserProfile): Bundle {
        val args = Bundle()

        args.putParcelable(USER_PROFILE, userProfile)

        return args
    }

    companion object Extra {
        /**
         * Bundle key for the user profile.
         */
        const val USER_PROFILE = "io.upnext.wms.ui.community.details.USER_PROFILE"
    }
}
