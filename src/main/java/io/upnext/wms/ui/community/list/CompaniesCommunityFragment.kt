/*
 * Companies tab of the community list, plugging CompaniesCommunityViewModel into the shared
 * community fragment. It sets company-specific text for the search hint and empty state, uses a
 * company placeholder icon, and opens the company profile on item click. New instances come from
 * getInstance, which passes the interests list as arguments through createArgs.
 */
package io.upnext.wms.ui.community.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.data.community.model.UserType
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.profile.company.CompanyProfile
import io.upnext.wms.ui.community.CommunityFragmentDirections
import io.upnext.wms.widget.SimpleListItem
import javax.inject.Inject

class CompaniesCommunityFragment : BaseCommunityFragment<CompanyProfile>() {

    @Inject
    lateinit var companiesCommunityViewModel: CompaniesCommunityViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model field is set before base-class
        // code can ask for it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EditText>(io.spaceos.demo1.R.id.searchBarInput)
            .setHint(io.upnext.wms.R.string.community_list_tab_companies_search_hint)
    }

    override fun getViewModel(): CommunityListViewModel<CompanyProfile> {
        // Every time the view model is requested, its filter's userType is forced to IGNORE before
        // the view model is returned.
        companiesCommunityViewModel.communityFilter.userType = UserType.IGNORE
        return companiesCommunityViewModel
    }

    override fun handleItemClick(item: SimpleListItem) {
        // The id comes from the company profile id that the view model's mapper copies into each
        // list item.
        findNavController().navigate(CommunityFragmentDirections.companyProfile(item.id))
    }

    override fun getEmptyStateTitleMessage() =
        Pair(
            io.upnext.wms.R.string.community_list_empty_companies_title,
            io.upnext.wms.R.string.community_list_empty_companies_subtitle
        )

    override fun getListItemIconPlaceholderResId() = io.upnext.wms.R.drawable.ic_placeholder_company

    companion object {
        fun getInstance(interests: List<Interest>): Fragment = CompaniesCommunityFragment().apply {
            arguments = createArgs(interests)
        }
    }
}
