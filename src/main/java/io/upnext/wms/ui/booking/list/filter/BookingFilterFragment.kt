/*
 * Shows a full-height bottom sheet where the user edits a booking filter: minimum seats on a range
 * seek bar, a day on a calendar, and equipment in a grid of selectable views. Edits go into a
 * working copy built in onCreate from the filter passed as an argument. The equipment views hold
 * the live selection until updateSelectedEquipment copies it into equipmentList. Apply copies the
 * working values into the original filter, sends it to the target fragment through
 * onActivityResult, and dismisses. The reset button stays enabled only while the working copy
 * differs from the default state.
 */
package io.upnext.wms.ui.booking.list.filter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.booking.model.BookingFilter
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.ui.booking.list.view.EquipmentSelectListener
import io.upnext.wms.ui.booking.list.view.SelectableEquipmentView
import io.upnext.wms.util.DateUtil
import kotlinx.android.synthetic.main.fragment_booking_list_filter.*
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

class BookingFilterFragment : BottomSheetDialogFragment() {

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"
        private const val MIN_SEATS = 1

        /**
         * onCreate reads the filter back with requireArguments, so the fragment must be created
         * with this bundle or onCreate throws.
         */
        fun getArgs(filter: BookingFilter) = Bundle().apply {
            putParcelable(EXTRA_FILTER, filter)
        }
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var analytics: Analytics

    private var seatsList: List<Int>? = null
    private lateinit var bookingFilter: BookingFilter
    /**
     * Working copy that the seek bar and calendar write into; the original filter changes only on
     * apply.
     */
    private lateinit var bookingFilterTmp: BookingFilter
    /**
     * Assigned in onViewCreated, so getSelectedEquipment checks isInitialized before reading it.
     */
    private lateinit var equipmentList: MutableList<ConferenceRoomEquipmentSelectable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        bookingFilter = requireArguments().getParcelable(EXTRA_FILTER)
        bookingFilterTmp = BookingFilter.defaultFilter(bookingFilter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet transparent, full height and expanded
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.run {
                setBackgroundResource(android.R.color.transparent)
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Turning off fit-to-contents together with MATCH_PARENT height lets the expanded
                // sheet take the parent's full height instead of wrapping its content.
                BottomSheetBehavior.from(bottomSheet).isFitToContents = false
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so analytics is set by the time onViewCreated uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_booking_list_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logScreenEntryEvent("BookingMeetingRoomsFilter")

        reset_filter.setOnClickListener {
            resetFilter()
            updateClearFiltersBtn()
        }
        apply_filters_button.setOnClickListener { returnFiltersAndFinish() }

        close_button.setOnClickListener {
            dismiss()
        }

        val sAtLeastLabel = resources.getString(R.string.booking_filter_at_least_label)
        // The "0" pattern makes the indicator show whole seat counts, and the label string formats
        // that number.
        rangeSeekbar.setIndicatorTextDecimalFormat("0")
        rangeSeekbar.setIndicatorTextStringFormat(sAtLeastLabel)
        rangeSeekbar.setOnRangeChangedListener(rangeChangeListener)
        rangeSeekbar.setProgress(bookingFilterTmp.seatsQuantityMin.toFloat())

        calendarView.date = bookingFilterTmp.whenDate.time
        calendarView.setOnDateChangeListener(calendarViewChangeDateListener)

        // Copies the list so equipmentList can be refilled with new items without resizing the
        // filter's own equipment list.
        equipmentList = bookingFilterTmp.equipment.toMutableList()
        updateEquipment(equipmentList)

        updateClearFiltersBtn()
    }

    private fun updateEquipment(equipmentList: List<ConferenceRoomEquipmentSelectable>) {
        equipmentItemsContainer.removeAllViews()

        for (eq in equipmentList) {
            val equipmentView = SelectableEquipmentView(
                requireContext(), null, 0, equipmentSelectedListener
            )
            equipmentView.setEquipment(eq)
            equipmentView.setFlat()

            equipmentItemsContainer.addView(equipmentView)

            // A column weight of 1f makes the grid columns share the row width equally.
            val layoutParams = equipmentView.layoutParams as GridLayout.LayoutParams
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            equipmentView.layoutParams = layoutParams
        }
    }

    private val rangeChangeListener = object : OnRangeChangedListener {

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

        }

        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

        override fun onRangeChanged(
            view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean
        ) {
            // Only the left thumb is used; maximum is pinned to minimum, so a left value of 4.6
            // gives min = max = 5.
            bookingFilterTmp.seatsQuantityMin = leftValue.roundToInt()
            bookingFilterTmp.seatsQuantityMax = bookingFilterTmp.seatsQuantityMin
            updateClearFiltersBtn()
        }

    }

    private val equipmentSelectedListener = object : EquipmentSelectListener {
        override fun onItemSelected(view: View, isSelected: Boolean) {
            // Pulls the selection from all views into equipmentList before the default-state check
            // reads it.
            updateSelectedEquipment()
            updateClearFiltersBtn()
        }
    }

    private fun updateClearFiltersBtn() {
        val isFilterDefaultState = isFilterInDefaultState()
        reset_filter.isEnabled = !isFilterDefaultState
    }

    /**
     * Default means minimum seats of 1, a date that is today, and no selected item in either the
     * working copy's equipment or equipmentList; any one difference enables reset.
     */
    private fun isFilterInDefaultState(): Boolean {
        return !(bookingFilterTmp.seatsQuantityMin != MIN_SEATS ||
                !DateUtil.isSameDay(bookingFilterTmp.whenDate, Date()) ||
                bookingFilterTmp.equipment.any { it.isSelected } ||
                getSelectedEquipment().any { it.isSelected })
    }

    private val calendarViewChangeDateListener = object : CalendarView.OnDateChangeListener {
        override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, day: Int) {
            var date = Calendar.getInstance()
            date.set(Calendar.YEAR, year)
            date.set(Calendar.MONTH, month)
            date.set(Calendar.DAY_OF_MONTH, day)
            // A past day is replaced with the current moment and the calendar moves back to it. A
            // valid day keeps the current time of day, because only year, month and day were set.
            if (DateUtil.isDayInAPast(date)) {
                date = Calendar.getInstance()
                calendarView.date = date.timeInMillis
            }
            bookingFilterTmp.whenDate = date.time
            updateClearFiltersBtn()
        }
    }

    private fun resetFilter() {
        // Unchecks the views only; equipmentList keeps its old flags until updateSelectedEquipment
        // reads the views again.
        clearSelectedEquipment()
        val currentDate = Date()
        calendarView.date = currentDate.time
        bookingFilterTmp.whenDate = currentDate
        bookingFilterTmp.seatsQuantityMin = MIN_SEATS
        bookingFilterTmp.seatsQuantityMax = bookingFilter.seatsQuantityMin
        // Moves the seek bar so the shown value matches the reset minimum.
        rangeSeekbar.setProgress(bookingFilterTmp.seatsQuantityMin.toFloat())
    }

    private fun returnFiltersAndFinish() {
        hideKeyboard()

        // Syncs view selection into equipmentList first, since getSelectedEquipment below reads
        // only that list.
        updateSelectedEquipment()

        bookingFilter.seatsQuantityMin = bookingFilterTmp.seatsQuantityMin
        bookingFilter.seatsQuantityMax = bookingFilterTmp.seatsQuantityMax
        bookingFilter.whenDate = bookingFilterTmp.whenDate
        // The result's equipment holds only selected items, not the whole catalogue shown in the
        // grid.
        bookingFilter.equipment.clear()
        bookingFilter.equipment.addAll(getSelectedEquipment())

        val intent = Intent()
        intent.putExtra(EXTRA_FILTER, bookingFilter)

        // With no target fragment set, the sheet still closes but no result is delivered.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    /**
     * Rebuilds every item with its selection taken from the view of the same id; an item with no
     * matching view keeps its own flag.
     */
    private fun updateSelectedEquipment() {

        val visibleEquipmentSelectedState: Map<Long, Boolean> = getVisibleEquipmentSelectedState()

        // For example, if the views hold {3 to true} and the list holds ids 3 and 7 (both
        // unselected), id 3 becomes selected and id 7 stays unselected.
        val newList = equipmentList.map {
            ConferenceRoomEquipmentSelectable(
                it.id,
                it.name,
                it.iconUrl,
                visibleEquipmentSelectedState.getOrElse(it.id) { it.isSelected }
            )

        }

        equipmentList.run {
            clear()
            addAll(newList)
        }
    }

    /**
     * Merges one map per child view into a map from fieldId to isFieldSelected; when two views
     * share an id, the later view's state wins. The cast holds because only updateEquipment adds
     * children.
     */
    private fun getVisibleEquipmentSelectedState() =
        (0 until equipmentItemsContainer.childCount)
            .map {
                equipmentItemsContainer.getChildAt(it) as SelectableEquipmentView
            }.map {
                mutableMapOf(Pair(it.fieldId, it.isFieldSelected))
            }.fold(mutableMapOf<Long, Boolean>()) { acc, selectedState ->
                acc.putAll(selectedState)
                acc
            }

    /**
     * Keeps every item whose id belongs to a selected item, so an unselected entry sharing an id
     * with a selected one is kept too. Before onViewCreated it returns an empty list.
     */
    private fun getSelectedEquipment() = if (this::equipmentList.isInitialized) {
        val selectedIds =
            equipmentList.filter { eq -> eq.isSelected }.map { eq -> eq.id }

        equipmentList.filter { eq -> selectedIds.contains(eq.id) }
    } else {
        mutableListOf()
    }

    private fun clearSelectedEquipment() {
        (0 until equipmentItemsContainer.childCount).map {
            val equipmentView = equipmentItemsContainer.getChildAt(it)
            (equipmentView as SelectableEquipmentView).isFieldSelected = false
        }
    }

}
