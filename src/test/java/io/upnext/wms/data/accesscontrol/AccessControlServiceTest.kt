/*
 * Lists access-control units by joining the two IotUnits returned by the test's UnitController
 * with the spaces served by the access-control API. listUnits points that API at the test server
 * with a given key and builds an AccessControlService over the object sdk. It then observes
 * getUnits and pumps the main looper until a result other than PROGRESS arrives. The two tests
 * compare ids, display names and descriptions, once with the key the server accepts and once with
 * one it refuses.
 */
package io.upnext.wms.data.accesscontrol

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.Availability
import com.dalronor.smartspaces.sdk.BookingManager
import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.GraphQl
import com.dalronor.smartspaces.sdk.IotDeviceController
import com.dalronor.smartspaces.sdk.OpeningProgress
import com.dalronor.smartspaces.sdk.Refresh
import com.dalronor.smartspaces.sdk.SmartSpacesSdk
import com.dalronor.smartspaces.sdk.Sorting
import com.dalronor.smartspaces.sdk.TapController
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.Openable
import io.upnext.wms.TestBackend
import io.upnext.wms.api.accesscontrol.AccessControlApiProvider
import io.upnext.wms.data.accesscontrol.model.AccessControlUnit
import io.upnext.wms.data.service.RepositoryResultStatus
import io.upnext.wms.data.service.ServiceResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's units (the SDK is a stand-in that is logged in and Ready) joined with the spaces of the
 * access-control server (the backend stand-in, which serves the spaces main-entrance, makerspace
 * and bike-room).
 */
@RunWith(RobolectricTestRunner::class)
class AccessControlServiceTest {

    private val context = TestBackend.context
    /**
     * lock-1 belongs to the space makerspace, which the server serves, and lock-2 to storage,
     * which it does not. The expected names and descriptions below depend on that split.
     */
    private val units = listOf(
        IotUnit("lock-1", "makerspace", IotUnit.Type.DOOR, "SDK door 1", "smart_door_lock", emptyList(), ConnectionDetails.Gateway("gw-1")),
        IotUnit("lock-2", "storage", IotUnit.Type.DOOR, "SDK door 2", "smart_door_lock", emptyList(), ConnectionDetails.BlueId("so-2"))
    )

    private fun listUnits(apiKey: String): List<AccessControlUnit> {
        // The URL and key are set on this instance, yet the service below gets a separate
        // provider. The test therefore relies on these settings reaching that other instance.
        AccessControlApiProvider(TestBackend.config, TestBackend.gson).initialize(TestBackend.server.accessControlUrl, apiKey)
        val service = AccessControlService(
            AccessControlConfig(context),
            { sdk },
            context.getSharedPreferences("AccessControlUnitRelevancy", Context.MODE_PRIVATE),
            AccessControlApiProvider(TestBackend.config, TestBackend.gson)
        )
        var result: ServiceResult<List<AccessControlUnit>, Exception>? = null
        // observeForever keeps the LiveData active without a lifecycle, and every emission,
        // PROGRESS ones included, overwrites result.
        service.getUnits().observeForever { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first result that is neither null nor PROGRESS, or after 10 seconds. A
        // timeout leaves result null or in progress, and the assertion below then fails.
        while (result.let { it == null || it.status == RepositoryResultStatus.PROGRESS } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(RepositoryResultStatus.SUCCESS, result?.status)
        return result!!.data!!
    }

    @Test
    fun aUnitOfAKnownSpaceShowsTheSpaceAndTheOthersTheirOwnName() {
        val listed = listUnits(apiKey = "ac-standin-key-4f2a")

        // The units keep the order in which the UnitController returned them.
        assertEquals(listOf("lock-1", "lock-2"), listed.map { it.id })
        // lock-1 takes the name of its known space, while lock-2's space is not served, so it
        // keeps the unit's own name.
        assertEquals(listOf("Makerspace", "SDK door 2"), listed.map { it.displayName })
        // The description comes from the space. A unit without a known space gets an empty string.
        assertEquals(listOf("Room 0.12", ""), listed.map { it.description })
    }

    @Test
    fun whenTheSpacesAreRefusedTheUnitsAreStillListedUnderTheirOwnNames() {
        val listed = listUnits(apiKey = "not-the-key")

        // With the spaces refused, listing still succeeds (listUnits asserts SUCCESS) and both
        // units fall back to their own names.
        assertEquals(listOf("SDK door 1", "SDK door 2"), listed.map { it.displayName })
    }

    private val unitController = object : UnitController {
        override val status: LiveData<UnitController.Status> = MutableLiveData(UnitController.Status.Ready)
        // Ignores availability, sorting and types, and always answers SUCCESS with the same two
        // units.
        override fun getUnits(availability: Availability, sorting: Sorting, vararg types: IotUnit.Type): LiveData<Response<List<IotUnit>, Void>> =
            MutableLiveData(Response(Response.Status.SUCCESS, units))
        override fun open(openable: Openable, cancellation: CancellationSignal): LiveData<Response<IotUnit, OpeningProgress>> = TODO()
    }

    private val sdk = object : SmartSpacesSdk {
        override val unitController: UnitController = this@AccessControlServiceTest.unitController
        override val bookingManager: BookingManager get() = TODO()
        override val userManager: UserManager get() = TODO()
        override val tapController: TapController? get() = null
        override val iotDevicesController: IotDeviceController? get() = null
        override val graphQl: GraphQl get() = TODO()
        override fun refresh(vararg refresh: Refresh) = Unit
    }
}
