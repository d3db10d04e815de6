/*
 * Shows a bottom-sheet dialog that edits a CommunityFilter passed in the fragment arguments: its
 * sort order, its user type and its selected interests, with a search box that narrows the
 * interest grid. The dialog changes that same filter object in place and, on apply, hands it to
 * the target fragment through onActivityResult. fieldsOfWork is the master list of interests, but
 * the grid may show only a search subset, so selection flags are copied back from the visible item
 * views before the grid is rebuilt. onCreate must run first to read the filter and build the sort
 * options that onViewCreated uses.
 */
package io.upnext.wms.ui.community.filter

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.community.model.CommunityFilter
import io.upnext.wms.data.community.model.SortType
import io.upnext.wms.data.community.model.UserType
import io.upnext.wms.data.model.Interest
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.dpToPx
import io.upnext.wms.extension.getDp
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.ui.fieldofwork.FieldOfWorkItem
import io.upnext.wms.ui.fieldofwork.FieldOfWorkSelectListener
import io.upnext.wms.ui.fieldofwork.SelectableFieldsOfWorkView

import kotlinx.android.synthetic.main.fragment_community_list_filter.*

import javax.inject.Inject

class CommunityFilterFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * toggleUserType changes userType on this instance, and returnFiltersAndFinish sets interests
     * and sortType on it, so this same instance is the one placed in the result intent.
     */
    private lateinit var communityFilter: CommunityFilter
    /**
     * Holds every available interest with its selection flag; it only learns about taps in the
     * grid when updateSelectedFieldsOfWork copies state from the visible views.
     */
    private lateinit var fieldsOfWork: MutableList<FieldOfWorkItem>
    private val fieldsOfWorkFiltered = arrayListOf<FieldOfWorkItem>()

    /**
     * Remembers the last reported keyboard state so onKeyboardVisibilityChanged runs only when the
     * state flips, not on every layout pass.
     */
    private var isKeyboardShowing = false

    /**
     * The spinner position equals the list index, so index 0 (A_Z) is what isFilterInDefaultState
     * treats as the default.
     */
    private lateinit var sortTypeStringResource: List<Pair<SortType, Int>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyleSoftInputResize)

        // Throws if the arguments hold no filter; getArgs builds the expected bundle.
        communityFilter = requireArguments().getParcelable(EXTRA_FILTER)!!

        // IGNORE means the user-type section is hidden, and only the label for NEWEST differs
        // between the two lists.
        sortTypeStringResource = if (communityFilter.userType == UserType.IGNORE) {
            listOf(
                SortType.A_Z to R.string.community_list_sort_by_option_a_z,
                SortType.Z_A to R.string.community_list_sort_by_option_z_a,
                SortType.NEWEST to R.string.community_list_sort_by_option_newest_company
            )
        } else {
            listOf(
                SortType.A_Z to R.string.community_list_sort_by_option_a_z,
                SortType.Z_A to R.string.community_list_sort_by_option_z_a,
                SortType.NEWEST to R.string.community_list_sort_by_option_newest_member
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Get the dialog from the superclass
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expand bottom sheet when shown
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)

            // Set bottom sheet max height
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val cdl = BottomSheetBehavior.from(bottomSheet as FrameLayout)
            // With fit-to-contents off, the expanded state is measured against the full parent
            // height set above rather than the content height.
            cdl.isFitToContents = false
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Return dialog to be displayed
        return dialog
    }

    /**
     * While the keyboard is open, the grid gets a 300 dp minimum height so there is enough content
     * below the search bar to scroll it into view. On close, the minimum drops to 0 and the grid
     * shrinks back to its content.
     */
    fun onKeyboardVisibilityChanged(opened: Boolean) {
        var searchBarContainerHeight = getDp(300)
        if (opened) {
            val degree = fieldsOfWorkContainer
            degree.minimumHeight = searchBarContainerHeight

            // Posting lets the new minimum height take effect in layout before scrolling. The
            // target is searchBar.bottom − scroll_view.top + 50 dp; for example 400 − 100 + 100
            // (if 50 dp is 100 px) gives scrollY 400.
            scroll_view.post {
                ObjectAnimator.ofInt(
                    scroll_view,
                    "scrollY",
                    (searchBar.bottom - scroll_view.top + dpToPx(
                        context!!,
                        50
                    )).toInt()
                )
                    .setDuration(200)
                    .start()
            }
        } else {
            searchBarContainerHeight = getDp(0)

        }
        val degree = fieldsOfWorkContainer
        degree.minimumHeight = searchBarContainerHeight
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so analytics is set before onViewCreated logs
        // with it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_community_list_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logScreenEntryEvent("CommunityPeopleTabFilter")

        reset_filter.setOnClickListener {
            resetFilter()
        }
        apply_filters_button.setOnClickListener { returnFiltersAndFinish() }
        close_button.setOnClickListener {
            dismiss()
        }

        // Sort By
        sort_by_spinner.selectionChanged = {
            updateClearFiltersBtn()
        }

        // Finds the index of the pair whose sort type matches the incoming filter, for example
        // NEWEST gives 2. The !! throws if that sort type is not in the list.
        sort_by_spinner.selection = (
            sortTypeStringResource.indexOf(
                sortTypeStringResource.lastOrNull { it.first == communityFilter.sortType }!!
            )
        )
        sort_by_spinner.setItems(sortTypeStringResource.map { getString(it.second) })

        // User Type
        if (communityFilter.userType != UserType.IGNORE) {
            // toggleUserType flips the state, so with both buttons starting unselected this
            // selects the button matching the incoming type.
            toggleUserType(communityFilter.userType)
            user_type_members.setOnClickListener {
                // Tapping an already selected button deselects it, and the user type falls back to
                // ALL.
                toggleUserType(UserType.MEMBER)
                updateClearFiltersBtn()
            }
            user_type_staff.setOnClickListener {
                toggleUserType(UserType.STAFF)
                updateClearFiltersBtn()
            }
        } else {
            user_type_label.visibility = View.GONE
            user_type_layout.visibility = View.GONE
        }

        // SearchBar
        with(searchBarInput) {
            // updateSelectedFieldsOfWork must run before performSearch, because the search removes
            // the current views and their selection state would be lost otherwise.
            afterTextChanged {
                updateClearFiltersBtn()
                updateSelectedFieldsOfWork()
                performSearch(it)
            }
        }
        searchBarInput.setOnFocusChangeListener { _, hasFocus ->
            searchBar.isActivated = hasFocus
        }

        // Keyboard visibility
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The keyboard counts as open when the hidden part of the window is more than 15% of
            // the root height. For example, root 2000 px and visible bottom 1200 px gives a
            // difference of 800, which is more than 300, so the keyboard is open.
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val heightDiff: Int = view.rootView.height - r.bottom
            if (heightDiff > view.rootView.height * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(false)
                }
            }
        }

        // Interests
        fieldsOfWork = communityFilter.availableInterests.map { interestType ->
            FieldOfWorkItem(
                interestType.id, interestType.name, interestType.iconName,
                isSelected = communityFilter.interests.any { it.id == interestType.id }
            )
        }.toMutableList()
        // The grid is first filled after 100 ms. The view check skips this if the view was
        // destroyed in the meantime.
        view.postDelayed({
            if (this.view != null) updateFieldsOfWork(fieldsOfWork)
        }, 100)

        updateClearFiltersBtn()
    }

    /**
     * Rebuilds the grid from the given list, giving each item a column weight of 1 so the items
     * share the row width equally.
     */
    private fun updateFieldsOfWork(fieldsOfWork: List<FieldOfWorkItem>) {
        fieldsOfWorkContainer.removeAllViews()

        fieldsOfWork.forEach {
            val item = SelectableFieldsOfWorkView(
                requireContext(),
                selectedListener = selectedListner
            ).apply {
                setFieldOfWork(it)
                setFlat()
            }
            fieldsOfWorkContainer.addView(item)

            (item.layoutParams as GridLayout.LayoutParams).apply {
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }.also {
                item.layoutParams = it
            }
        }
        view?.requestLayout()
    }

    /**
     * An empty query shows every item (every string contains "") in two columns. Any other query
     * shows case-insensitive substring matches in one column; for example "des" matches "Design".
     */
    private fun performSearch(fieldOfWork: String) {
        fieldsOfWorkContainer.removeAllViews()

        if (fieldOfWork.isEmpty()) {
            fieldsOfWorkContainer.columnCount = 2
        } else {
            fieldsOfWorkContainer.columnCount = 1
        }
        fieldsOfWorkContainer.requestLayout()

        val filteredData: List<FieldOfWorkItem> = fieldsOfWork.filter {
            it.name.contains(fieldOfWork, ignoreCase = true)
        }

        fieldsOfWorkFiltered.clear()
        fieldsOfWorkFiltered.addAll(filteredData)

        updateFieldsOfWork(fieldsOfWorkFiltered)
    }

    /**
     * The filter is at its default when the sort index is 0, the user type is ALL or IGNORE, the
     * search text is empty and no interests are selected. Selected interests come from
     * fieldsOfWork, not from the views.
     */
    private fun isFilterInDefaultState() = sort_by_spinner.selection == 0
            && (communityFilter.userType == UserType.ALL || communityFilter.userType == UserType.IGNORE)
            && searchBarInput.text.isNullOrEmpty()
            && getSelectedFieldsOfWork().isEmpty()

    private fun updateClearFiltersBtn() {
        val isEnabled = !isFilterInDefaultState()
        reset_filter.isEnabled = isEnabled
    }

    /**
     * Clearing the search text fires afterTextChanged, which rebuilds the grid with all items.
     * Selections are cleared afterwards on the views only; fieldsOfWork picks this up at the next
     * updateSelectedFieldsOfWork.
     */
    private fun resetFilter() {
        sort_by_spinner.selection = 0
        sort_by_spinner.setItems(sortTypeStringResource.map { getString(it.second) })
        if (communityFilter.userType != UserType.IGNORE) {
            toggleUserType(UserType.ALL)
        }
        searchBarInput.setText(null)
        clearSelectedFieldsOfWork()
    }

    /**
     * Every grid item reports taps here, which syncs the master list and refreshes the reset
     * button.
     */
    private val selectedListner = object : FieldOfWorkSelectListener {
        override fun onItemSelected(view: View, isSelected: Boolean) {
            updateSelectedFieldsOfWork()
            updateClearFiltersBtn()
        }
    }

    /**
     * Selecting one user-type button clears the other, and the filter's user type is then read
     * back from the buttons; with neither selected it becomes ALL.
     */
    private fun toggleUserType(userType: UserType) {
        when (userType) {
            UserType.MEMBER -> {
                user_type_staff.isSelected = false
                user_type_members.isSelected = !user_type_members.isSelected
            }
            UserType.STAFF -> {
                user_type_members.isSelected = false
                user_type_staff.isSelected = !user_type_staff.isSelected
            }
            else -> {
                user_type_members.isSelected = false
                user_type_staff.isSelected = false
            }
        }
        communityFilter.userType = when {
            user_type_members.isSelected -> UserType.MEMBER
            user_type_staff.isSelected -> UserType.STAFF
            else -> UserType.ALL
        }
    }

    /**
     * Visible selections are synced first so getSelectedFieldsOfWork sees the latest taps. The
     * result goes straight to the target fragment with request code 1.
     */
    private fun returnFiltersAndFinish() {
        hideKeyboard(this)
        updateSelectedFieldsOfWork()
        val intent = Intent().apply {
            putExtra(EXTRA_FILTER, communityFilter)
        }
        communityFilter.interests = getSelectedFieldsOfWork()
        // Throws if the spinner has no selection.
        communityFilter.sortType = sortTypeStringResource[sort_by_spinner.selection!!].first

        targetFragment?.onActivityResult(1, Activity.RESULT_OK, intent)
        dismiss()
    }

    /**
     * Items with no visible view keep their previous flag, while visible ones take the view's
     * state. The list is replaced in place with new items.
     */
    private fun updateSelectedFieldsOfWork() {
        val visibleFieldsOfWorkSelectedState: Map<Int, Boolean> = getVisibleFieldsOfWorkSelectedState()

        fieldsOfWork.map { fieldOfWorkItem ->
                val isSelectedVisible = visibleFieldsOfWorkSelectedState[fieldOfWorkItem.id]
                FieldOfWorkItem(
                    fieldOfWorkItem.id, fieldOfWorkItem.name, fieldOfWorkItem.iconName,
                    isSelectedVisible ?: fieldOfWorkItem.isSelected
                )
            }.also {
                fieldsOfWork.clear()
                fieldsOfWork.addAll(it)
            }
    }

    /**
     * Every grid child is cast to SelectableFieldsOfWorkView, so any other child type would throw.
     */
    private fun getVisibleFieldsOfWorkSelectedState(): Map<Int, Boolean> =
        mutableMapOf<Int, Boolean>().apply {
            fieldsOfWorkContainer.forEach { view ->
                (view as SelectableFieldsOfWorkView).also {
                    put(it.fieldId, it.isFieldSelected)
                }
            }
        }

    /**
     * Returns an empty list if called before onViewCreated fills fieldsOfWork. Otherwise it maps
     * the selected ids back to Interest objects, in availableInterests order.
     */
    private fun getSelectedFieldsOfWork(): List<Interest> =
        if (!::fieldsOfWork.isInitialized) {
            arrayListOf()
        } else {
            val selectedFieldOfWorkIds = fieldsOfWork
                .filter { it.isSelected }
                .map { it.id }

            communityFilter.availableInterests.filter { it.id in selectedFieldOfWorkIds }
        }

    /**
     * Only views currently in the grid are cleared.
     */
    private fun clearSelectedFieldsOfWork() {
        fieldsOfWorkContainer.forEach { view ->
            (view as SelectableFieldsOfWorkView).also {
                it.isFieldSelected = false
            }
        }
    }

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"

        /**
         * Builds the arguments onCreate expects, with the filter under EXTRA_FILTER.
         */
        fun getArgs(filter: CommunityFilter): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_FILTER, filter)
            return args
        }
    }
}
