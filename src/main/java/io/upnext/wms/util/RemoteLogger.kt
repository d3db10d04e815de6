package io.upnext.wms.util

import android.util.Log

/**
 * Diagnostic log meant for the remote crash reporter. The build has no crash reporting backend
 * (Crashlytics is a no-op kit), so entries go to the Android log, tagged with the user identifier
 * once it is known.
 */
object RemoteLogger {

    private const val TAG_PREFIX = "SpaceOS"

    @Volatile
    private var userIdentifier: String? = null

    @JvmStatic
    fun setUserIdentifier(identifier: String?) {
        userIdentifier = identifier
    }

    /**
     * @param priority one of the android.util.Log priorities, e.g. Log.DEBUG
     */
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, TAG_PREFIX + tag, withUser(message))
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG_PREFIX + "RemoteLogger", withUser(throwable.message ?: throwable.javaClass.name), throwable)
    }

    private fun withUser(message: String): String =
        userIdentifier?.let { "[$it] $message" } ?: message
}
