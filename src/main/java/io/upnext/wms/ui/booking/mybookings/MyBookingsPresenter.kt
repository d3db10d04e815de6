/*
 * Loads the user's bookings for a view. getEvents fetches bookings grouped by day, and
 * callForEvent fetches one event's details. Each shows the loader while it runs and hands its
 * result to the matching view method. Every subscription goes into one CompositeDisposable that
 * onDestroyView clears.
 */
package io.upnext.wms.ui.booking.mybookings

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.Event
import io.upnext.wms.data.booking.model.EventDate
import io.upnext.wms.extension.applySchedulers
import io.reactivex.schedulers.Schedulers

class MyBookingsPresenter(
    private val bookingService: BookingService,
    private val myBookingsView: MyBookingsView
) {
    /**
     * Holds the last day map from a successful getEvents and stays null until then.
     */
    private var events: Map<EventDate, List<Event>>? = null
    private val subscriptionList = CompositeDisposable()

    fun getEvents() {
        // doOnTerminate hides the loader after both success and error.
        val disposable = bookingService.getMyBookingsByDay()
            .applySchedulers()
            .doOnSubscribe { myBookingsView.showLoader() }
            .doOnTerminate { myBookingsView.hideLoader() }
            .subscribe({ this.onSuccess(it) }, { this.onError(it) })
        subscriptionList.add(disposable)
    }

    /**
     * The threads are set here explicitly: the request runs on the io scheduler and the results
     * are delivered on the main thread, where the view calls run.
     */
    fun callForEvent(eventId: Int) {
        val disposable = bookingService.getEventById(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { myBookingsView.showLoader() }
            .doOnTerminate { myBookingsView.hideLoader() }
            .subscribe({ this.onSuccess(it) }, { this.onError(it) })
        subscriptionList.add(disposable)
    }

    /**
     * Kotlin picks the onSuccess overload from the emitted type, so a single Event goes to the
     * details screen.
     */
    private fun onSuccess(event: Event) {
        myBookingsView.showBookingsDetails(event)
    }

    private fun onSuccess(events: Map<EventDate, List<Event>>) {
        this.events = events
        myBookingsView.showEventsOfTheDay(events)
    }

    /**
     * The throwable is not inspected, and the retry listener re-runs getEvents.
     */
    private fun onError(throwable: Throwable) {
        myBookingsView.showError(View.OnClickListener { getEvents() })
    }

    /**
     * clear disposes the running requests but keeps the container usable, so later calls can still
     * add to it.
     */
    fun onDestroyView() {
        this.subscriptionList.clear()
    }
}
