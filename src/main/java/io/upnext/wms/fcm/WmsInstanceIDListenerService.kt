package io.upnext.wms.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sends a refreshed FCM token to the backend (POST gcm_devices through DeviceRegistrationService).
 */
class WmsInstanceIDListenerService : FirebaseMessagingService() {

    /**
     * Set by WmsInstanceIDListenerService_MembersInjector.
     */
    @Inject
    lateinit var registrationService: DeviceRegistrationService

    override fun onCreate() {
        // Injected before super.onCreate, so registrationService is set before any token callback.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is not passed on; call takes no argument.
        registrationService.call()
    }
}
