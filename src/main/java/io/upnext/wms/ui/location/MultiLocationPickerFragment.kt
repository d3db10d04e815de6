/*
 * Lets the user switch the current location from a list. onViewCreated fills the list from
 * locationsConfig with the current entry flagged, and a tap goes to onLocationPicked. That method
 * stores the new id and date settings and changes the default time zone and locale. It then
 * reloads news categories followed by support ticket types. The listener is told and the sheet
 * closed only after both loads succeed; a failure hides the spinner, reports the error and keeps
 * the sheet open.
 */
package io.upnext.wms.ui.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.upnext.wms.R
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.config.Location
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.data.repository.feed.NewsFeedRepository
import io.upnext.wms.data.repository.support.SupportTicketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.BaseBottomSheetDialogFragment
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Bottom sheet listing the user's locations with the current one marked. Picking another one
 * makes it the current location (with its date settings, time zone and locale), reloads the
 * location-dependent news categories and support ticket types, and reports the change to the
 * listener.
 */
class MultiLocationPickerFragment : BaseBottomSheetDialogFragment() {

    /**
     * Host callback: onChange follows a finished reload, and onError receives the error from
     * either load.
     */
    interface OnMultiLocationChangeListener {
        fun onChange(location: Location)

        fun onError(error: Throwable)
    }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var locationsConfig: LocationsConfig

    @Inject
    lateinit var dateTimeConfig: DateTimeConfig

    @Inject
    lateinit var newsFeedRepository: NewsFeedRepository

    @Inject
    lateinit var supportTicketRepository: SupportTicketRepository

    /**
     * May stay null, in which case the switch still happens but no one hears of success or
     * failure.
     */
    private var changeListener: OnMultiLocationChangeListener? = null

    private val disposables = CompositeDisposable()

    fun setChangeListener(listener: OnMultiLocationChangeListener) {
        changeListener = listener
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // lifecycle method reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_multi_location_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentLocationId = locationsConfig.getCurrentLocationId()
        val adapter = MultiLocationsAdapter { onLocationPicked(it) }
        view.findViewById<RecyclerView>(R.id.locationsList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // isSelected is set only where the id matches the current one. With current id 7, only the
        // entry with id 7 is flagged.
        adapter.submitList(locationsConfig.getLocations().map { it.copy(isSelected = it.id == currentLocationId) })
    }

    private fun onLocationPicked(location: Location) {
        // The current location needs no switch.
        if (location.id == locationsConfig.getCurrentLocationId()) {
            dismiss()
            return
        }
        locationsConfig.saveLastLocationId(location.id)
        // Skipped when the location has no date settings, which leaves the previous time zone and
        // locale in place. Both setDefault calls affect the whole process, not just this screen.
        location.dateConfig?.run {
            userRepository.saveDateConfig(this)
            TimeZone.setDefault(TimeZone.getTimeZone(timeZone))
            Locale.setDefault(dateTimeConfig.localeForDateTime)
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // The ticket-type load starts only after the categories load emits, and a categories
        // failure skips it entirely. So onChange runs only once both saves are done.
        disposables.add(
            newsFeedRepository.getCategoriesAndSave()
                .flatMap { supportTicketRepository.getSupportTicketsAndSave() }
                .applySchedulers()
                .subscribe({
                    changeListener?.onChange(location)
                    dismiss()
                }, {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    changeListener?.onError(it)
                })
        )
    }

    /**
     * clear, unlike dispose, leaves the container usable for a view created again later.
     */
    override fun onDestroyView() {
        // Results arriving after the view is gone are dropped.
        disposables.clear()
        super.onDestroyView()
    }
}
