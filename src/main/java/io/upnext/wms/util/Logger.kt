/*
 * Logging contract with one method per severity, each taking a tag, a message and a nullable
 * throwable.
 */
package io.upnext.wms.util

interface Logger {
    fun i(tag: String, message: String, exception: Throwable?)
    fun v(tag: String, message: String, exception: Throwable?)
    fun d(tag: String, message: String, exception: Throwable?)
    fun e(tag: String, message: String, exception: Throwable?)
    fun w(tag: String, message: String, exception: Throwable?)
    fun wtf(tag: String, message: String, exception: Throwable?)
}
