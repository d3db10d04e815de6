/*
 * Fetches the app configuration from the test server through ConfigService, which writes each part
 * into the config store it was given. The test then reads two of those stores back. Only
 * dashboardConfig and accessControlConfig are kept, because only they are checked: the enabled
 * modules in order with their fragment ids, and whether access control is on.
 */
package io.upnext.wms.data.netservice.config

import io.upnext.wms.TestBackend
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.config.BookingDurationFormatter
import io.upnext.wms.config.CafeConfig
import io.upnext.wms.config.CommunityConfig
import io.upnext.wms.config.DashboardConfig
import io.upnext.wms.config.LanguagesConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.config.LoginConfig
import io.upnext.wms.config.PaymentsConfig
import io.upnext.wms.config.ThemeConfig
import io.upnext.wms.config.VersionsConfig
import io.upnext.wms.data.accesscontrol.AccessControlConfig
import io.upnext.wms.data.model.config.ModuleType
import io.upnext.wms.data.payments.StripeConfig
import io.upnext.wms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {

    @Test
    fun savesTheServedConfigIntoTheStoresAndReadsItBackAsTheEnabledModules() {
        val context = TestBackend.context
        val dashboardConfig = DashboardConfig(context)
        val accessControlConfig = AccessControlConfig(context)
        // Uses the unauthenticated client, so the config is read without logging in.
        val service = ConfigService(
            TestBackend.unauthenticated().instance.create(ConfigApi::class.java),
            VersionsConfig(context), dashboardConfig, BookingConfig(context, BookingDurationFormatter(context)),
            ThemeConfig(context), CafeConfig(context), LocationsConfig(context), CommunityConfig(context),
            PaymentsConfig(context), accessControlConfig, StripeConfig(context), LanguagesConfig(context),
            LoginConfig(context)
        )

        // blockingFirst returns only after the first emission, so the config is fetched and saved
        // before the stores are read.
        service.fetchAndSaveConfig().blockingFirst()

        val modules = dashboardConfig.enabledModules
        // The first enabled module is the news feed, and it maps to homeFragment.
        assertEquals(ModuleType.NEWS_FEED, modules.first().moduleType)
        assertEquals(R.id.homeFragment, modules.first().moduleFragmentId)
        assertTrue(modules.any { it.moduleFragmentId == R.id.eventsFragment })
        assertTrue(accessControlConfig.enabled)
    }
}
