/*
 * Exercises the app's network layer against the test server. Login through DataServiceImpl stores
 * a token and the user, an authenticated call then reads the profile, and a bad token becomes an
 * unauthorized WmsException. BookingService creates and lists a booking and has an overlapping one
 * refused. The token storage and the authenticated provider are fields of the test, so whatever
 * token login() or a test saves is the one later authenticated calls send.
 */
package io.upnext.wms.data.netservice

import io.upnext.wms.TestBackend
import io.upnext.wms.api.bookings.BookingErrorParser
import io.upnext.wms.api.bookings.CreateEvent
import io.upnext.wms.awaitOnMain
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.model.AuthToken
import io.upnext.wms.data.repository.common.UserApi
import io.upnext.wms.data.storage.TokenStorageProvider
import io.upnext.wms.data.storage.CurrentUserCacheInPreferences
import io.upnext.wms.di.NetworkModule
import io.upnext.wms.fcm.DeviceDeletionService
import io.upnext.wms.fcm.DeviceRegistrationService
import io.upnext.wms.fcm.FcmTokenRetrievalService
import io.upnext.wms.data.netservice.user.profile.ProfileService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BackendServicesTest {

    private val context = TestBackend.context
    private val gson = TestBackend.gson
    private val tokenStorage = TokenStorageProvider.get(context)
    private val currentUserCache = CurrentUserCacheInPreferences(context, gson)
    /**
     * Given TokenStorageProvider.get(context), the same call that tokenStorage comes from.
     */
    private val authenticated = TestBackend.authenticated()

    private fun login() {
        val network = NetworkModule()
        val unauthenticated = TestBackend.unauthenticated()
        // Wired as the app wires it: the unauthenticated client serves login and the profile, and
        // the authenticated one serves device registration and deletion.
        val dataService = DataServiceImpl(
            tokenStorage, currentUserCache, network.provideWmsService(unauthenticated),
            ProfileService(network.provideProfileApi(unauthenticated)),
            DeviceRegistrationService(context, FcmTokenRetrievalService(), network.provideDeviceRegistrationApi(authenticated)),
            DeviceDeletionService(FcmTokenRetrievalService(), network.provideDeviceDeletionApi(authenticated))
        )
        // The result is delivered on the main thread, so awaitOnMain runs the main looper until a
        // value, an error or completion arrives.
        val login = dataService.login("user@example.com", "secret").test().awaitOnMain()
        login.assertNoErrors()
        // single() also fails the test unless login emitted exactly one value.
        assertEquals("user@example.com", login.values().single().user!!.email)
    }

    @Test
    fun logsInThenReadsTheProfileWithTheStoredToken() {
        login()

        // This request sends the token login stored, and the profile's user must match the user
        // login cached.
        val profile = authenticated.instance.create(UserApi::class.java).getProfile().blockingFirst()

        assertEquals(currentUserCache.user.id, profile.user.id)
        assertTrue(tokenStorage.token.authHeaderValue.startsWith("Bearer "))
    }

    @Test
    fun aCallWithABadTokenTurnsIntoAnUnauthorizedWmsException() {
        // Overwrites any stored token with one the server does not accept.
        tokenStorage.saveToken(AuthToken("not-a-token", "bearer", 7200, "none", 0))

        // awaitTerminalEvent blocks until the call ends, and single() requires exactly one error.
        val error = authenticated.instance.create(UserApi::class.java).getProfile().test().apply { awaitTerminalEvent() }.let {
            it.errors().single()
        }

        assertTrue(WmsException.from(error).isUnauthorized)
    }

    @Test
    fun aBookingIsCreatedListedAndAnOverlappingOneRefused() {
        login()
        // BookingService is given this LocationsConfig with location 1 saved as the last one.
        val locations = LocationsConfig(context).apply { saveLastLocationId(1) }
        val service = BookingService(NetworkModule().provideBookingsApi(authenticated), locations, currentUserCache)
        val format = SimpleDateFormat(TestBackend.config.apiDateFormat, Locale.US)
        // Five days ahead at 12:00:00.000 keeps the booking in the future and whole to the second,
        // so startsAt can be compared exactly. The end is 13:00.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 5); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val end = (start.clone() as Calendar).apply { add(Calendar.MINUTE, 60) }
        fun booking(from: Calendar, to: Calendar) =
            CreateEvent(2L, format.format(from.time), format.format(to.time), "Planning", null, emptyList())

        service.create(booking(start, end)).blockingGet()
        val booked = service.getMyBookingsByDay().blockingGet().values.flatten()
        assertTrue(booked.any { it.title == "Planning" && it.startsAt == start.time })

        // 12:30 to 13:00 lies inside the first booking, so the server refuses it.
        val overlapStart = (start.clone() as Calendar).apply { add(Calendar.MINUTE, 30) }
        val refused = service.create(booking(overlapStart, end)).test().apply { awaitTerminalEvent() }.errors().single()
        val error = WmsException.from(refused)
        assertEquals(false, error.isUnauthorized)
        // The parsed errors must hold exactly one entry, and it names the overlap.
        assertTrue(BookingErrorParser(gson).getErrorsFromException(error)!!.single().contains("already booked"))
    }
}
