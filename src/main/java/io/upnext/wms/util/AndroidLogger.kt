/*
 * Implements Logger by forwarding each severity to the matching android.util.Log call. The tag is
 * first passed through formatTag, which adds an optional fixed prefix.
 */
package io.upnext.wms.util

import android.util.Log

class AndroidLogger constructor(private val tagPrefix: String?) : Logger {

    companion object {
        /**
         * Shared instance used by the Log.kt helpers. Tag "Foo" becomes "SpaceOSFoo".
         */
        val simple: AndroidLogger = AndroidLogger("SpaceOS")
    }

    override fun i(tag: String, message: String, exception: Throwable?) {
        Log.i(formatTag(tag), message, exception)
    }

    override fun v(tag: String, message: String, exception: Throwable?) {
        Log.v(formatTag(tag), message, exception)
    }

    override fun d(tag: String, message: String, exception: Throwable?) {
        Log.d(formatTag(tag), message, exception)
    }

    override fun e(tag: String, message: String, exception: Throwable?) {
        Log.e(formatTag(tag), message, exception)
    }

    override fun w(tag: String, message: String, exception: Throwable?) {
        Log.w(formatTag(tag), message, exception)
    }

    override fun wtf(tag: String, message: String, exception: Throwable?) {
        Log.wtf(formatTag(tag), message, exception)
    }

    private fun formatTag(tag: String): String {
        // A null prefix leaves the tag unchanged; otherwise the prefix and tag are joined with no
        // separator.
        return if (tagPrefix != null) "$tagPrefix$tag" else tag
    }

}
