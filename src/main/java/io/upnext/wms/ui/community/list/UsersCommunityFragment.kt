/*
 * Shows the general people tab, whose users come from the injected view model's network-backed
 * source. Instances are made through getInstance, which puts the given interests into the fragment
 * arguments via createArgs. A tapped row opens that user's profile through
 * CommunityFragmentDirections. The other overrides feed the base list screen its view model,
 * empty-state texts and placeholder icon.
 */
package io.upnext.wms.ui.community.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.ui.community.CommunityFragmentDirections
import io.upnext.wms.widget.SimpleListItem

import javax.inject.Inject

class UsersCommunityFragment : BaseCommunityFragment<UserProfile>() {
    @Inject lateinit var usersCommunityViewModel: UsersCommunityViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the view model is ready for any later lifecycle
        // step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EditText>(io.spaceos.demo1.R.id.searchBarInput).setHint(R.string.community_list_tab_people_search_hint)
    }

    override fun getViewModel(): CommunityListViewModel<UserProfile> = usersCommunityViewModel

    override fun handleItemClick(item: SimpleListItem) {
        // The route comes from CommunityFragmentDirections and not from this fragment's own
        // directions, with the row id passed as userId.
        findNavController().navigate(CommunityFragmentDirections.userProfile(userId = item.id))
    }

    override fun getEmptyStateTitleMessage(): Pair<Int, Int> = Pair(
        R.string.community_list_empty_users_title,
        R.string.community_list_empty_users_subtitle
    )

    override fun getListItemIconPlaceholderResId() = R.drawable.ic_placeholder_user

    companion object {
        /**
         * Only the interests go into the arguments. This screen needs no user array, unlike the
         * company list.
         */
        fun getInstance(interests: List<Interest>): Fragment {
            val result = UsersCommunityFragment()
            result.arguments = createArgs(interests)
            return result
        }
    }
}
