/*
 * Shows a list of a company's users handed over in navigation arguments, rather than fetched from
 * the network. In onCreate the user array is copied into the injected view model, whose data
 * source reads that lateinit list. The overrides supply the base list screen with its view model,
 * row click handling, empty-state texts and placeholder icon. The view also gets a back-arrow
 * toolbar that pops the back stack and a people search hint.
 */
package io.upnext.wms.ui.community.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.widget.SimpleListItem

import javax.inject.Inject

import kotlin.collections.toList

class CompanyUsersCommunityFragment : BaseCommunityFragment<UserProfile>() {
    @Inject lateinit var usersCommunityViewModel: CompanyUsersCommunityViewModel

    private val args by navArgs<CompanyUsersCommunityFragmentArgs>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the view model field is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the view model builds its data source, or the lateinit users read
        // there throws. toList turns the argument array into the List the view model stores, and
        // the step repeats each time the fragment is recreated.
        usersCommunityViewModel.users = args.users.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_company_users_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search filter is turned off for this screen, so only the search bar text is set up
        // below.
        showSearchFilter(false)

        view.findViewById<EditText>(io.spaceos.demo1.R.id.searchBarInput).setHint(R.string.community_list_tab_people_search_hint)

        with (requireView().findViewById<Toolbar>(R.id.toolbar)) {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp);
            setNavigationContentDescription(R.string.common_back)
            setNavigationOnClickListener {
                // The back arrow pops this screen off the navigation stack and returns to the
                // previous destination.
                findNavController().popBackStack()
            }
        }
    }

    override fun getViewModel(): CommunityListViewModel<UserProfile> = usersCommunityViewModel

    override fun handleItemClick(item: SimpleListItem) {
        // item.id is the profile id that mapDataToListItem copied into the row, so the profile
        // screen opens for the tapped user.
        findNavController().navigate(CompanyUsersCommunityFragmentDirections.userProfile(userId = item.id))
    }

    override fun getEmptyStateTitleMessage(): Pair<Int, Int> = Pair(
        R.string.community_list_empty_users_title,
        R.string.community_list_empty_users_subtitle
    )

    override fun getListItemIconPlaceholderResId() = R.drawable.ic_placeholder_user
}
