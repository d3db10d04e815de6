package com.dalronor.smartspaces.sdk

import android.content.Context
import android.content.Intent
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.response.CustomTypeAdapter
import com.dalronor.smartspaces.sdk.internal.SmartSpacesSdkImpl
import com.dalronor.smartspaces.sdk.internal.debug.DebugActivity
import com.dalronor.smartspaces.sdk.internal.dependencies.Kreator
import com.dalronor.smartspaces.sdk.internal.dependencies.moduleFactory

/**
 * The SmartSpacesSdk the main entry point of the Smart Spaces Android SDK namespace.
 * All other entry points can be retrieved through this SDK interface.
 *
 * Initialize or create an instance of an SmartSpacesSdk with the [Builder] class.
 */
interface SmartSpacesSdk {

    /**
     * Controller used for unit usage. Can be used for booking a unit probably the most
     * interesting entry point in the SDK.
     */
    val unitController: UnitController

    /**
     * Controller to get the upcoming bookings.
     */
    val bookingManager: BookingManager

    /**
     * Controller used for user usage. It can be used to log in and out of the SDK.
     * But overall, its purpose is to provide the current logged in user state and other
     * possible observations on such area.
     */
    val userManager: UserManager

    /**
     * A [TapController] to be used to interact with the physical devices.
     *
     * This may be null.
     */
    val tapController: TapController?

    val iotDevicesController: IotDeviceController?

    /**
     * Retrieve the [GraphQl] interface, an interface that exposes operations for using the Smart Spaces GraphQl
     * layer directly.
     */
    val graphQl: GraphQl

    /**
     * With no arguments every area is refreshed, since the default is a single Refresh.All;
     * passing any values replaces that default entirely.
     */
    fun refresh(vararg refresh: Refresh = arrayOf(Refresh.All))

    /**
     * Builder for creating the [SmartSpacesSdk], the main and only entry point of the SDK.
     */
    class Builder(
        private val context: Context,
        private val baseUrl: String,
        private val oauthId: String,
        private val certificate: String
    ) {

        // Keyed by scalar type, so adding a second adapter for the same type replaces the first
        // one.
        private val adapters: MutableMap<ScalarType, CustomTypeAdapter<out Any>> = mutableMapOf()
        // Tap detection stays on unless the caller turns it off before build.
        private var enableTapDetection: Boolean = true

        /**
         * Enable Blue Id Tap Detection module to be used to your app. Will enable tap detection by default.
         *
         * @param enable: enable tab detection
         */
        fun enableTapDetection(enable: Boolean): Builder {
            this.enableTapDetection = enable
            return this
        }

        /**
         * Adds a custom GraphQl adapter for the given scalar type.
         *
         * @param type: scalar to add the adapter
         */
        fun addGraphQlAdapter(type: ScalarType, adapter: CustomTypeAdapter<out Any>): Builder {
            adapters[type] = adapter
            return this
        }

        /**
         * Creates an instance of [SmartSpacesSdk] according to the configuration in this builder.
         */
        fun build(): SmartSpacesSdk {
            // The adapters map is passed as it stands at build time; adapters added after build
            // are not part of that call.
            val kreator = Kreator(moduleFactory(context, baseUrl, oauthId, certificate, adapters))
            // The application context is passed rather than the given context, so the instance
            // does not hold on to an activity.
            return SmartSpacesSdkImpl(
                context.applicationContext,
                enableTapDetection,
                kreator.userManager,
                kreator.unitController,
                kreator.bookingManager,
                kreator.iotDeviceController,
                kreator.tapController,
                kreator.graphQl,
                kreator.refreshHandler
            )
        }
    }

    /**
     * Provides debugging capabilities for the apps using this SDK.
     */
    @Suppress("FunctionOnlyReturningConstant")
    object Debug {

        /**
         * Set the DebugActivity as launcher visible, so that the first view the user will see is
         * the DebugActivity, of the App that is using this SDK.
         *
         * @see isDebugActivityOnLauncherShown
         */
        fun showDebugActivityOnLauncher(context: Context, show: Boolean) =
            DebugActivity.setLauncherActivityEnabled(context, show)

        /**
         * Reports the launcher state last set by showDebugActivityOnLauncher.
         */
        fun isDebugActivityOnLauncherShown(context: Context) = DebugActivity.isLauncherActivityEnabled(context)

        /**
         * Launch the DebugActivity of the App that is using this SDK.
         */
        fun launchDebugActivity(context: Context) = context.startActivity(
            Intent(context, DebugActivity::class.java).apply {
                // Needed because the context may not be an activity, and starting an activity
                // outside one requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}
