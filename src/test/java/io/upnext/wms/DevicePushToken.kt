package io.upnext.wms

import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.util.concurrent.Executor

/**
 * The device's Firebase instance id, as Google Play services would hold it: Robolectric has neither
 * Play services nor Firebase's servers, so the push token the app reads and deletes is kept here.
 * Tests use it with @Config(shadows = [DevicePushToken::class]).
 */
@Implements(FirebaseInstanceId::class)
class DevicePushToken {
    companion object {
        const val TOKEN = "robolectric-device-push-token"
        /**
         * The token is static: once deleted it stays null for later tests in the same JVM until a
         * test sets it again.
         */
        var token: String? = TOKEN

        private val device: FirebaseInstanceId by lazy {
            // The constructor that computes nothing before its body, which is skipped (__constructor__ below).
            val types = FirebaseInstanceId::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!.parameterTypes
            // All arguments are null, which is harmless because __constructor__ below replaces the
            // constructor's body.
            Shadow.newInstance(FirebaseInstanceId::class.java, types, arrayOfNulls(types.size))
        }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseInstanceId = device
    }

    @Implementation
    fun __constructor__(
        app: FirebaseApp?, @ClassName("com.google.firebase.iid.zzao") metadata: Any?, executor: Executor?, other: Executor?,
        subscriber: Subscriber?, userAgent: UserAgentPublisher?, heartBeat: HeartBeatInfo?, installations: FirebaseInstallationsApi?
    ) {
    }

    @Implementation
    fun getToken(): String? = token

    @Implementation
    fun deleteInstanceId() {
        token = null
    }
}
