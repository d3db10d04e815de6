/*
 * Top-level logging helpers. The Any extensions take their tag from the receiver's runtime class
 * and call the tag-taking functions. Those in turn send every call to the shared AndroidLogger
 * instance, so each tag gets its prefix.
 */
package io.upnext.wms.util

/**
 * The tag is the runtime class's simple name, so a subclass logs under its own name, not the
 * declaring class's.
 */
fun Any.logv(msg: String, e: Throwable? = null) = logv(getTag(this), msg, e)
fun Any.logd(msg: String, e: Throwable? = null) = logd(getTag(this), msg, e)
fun Any.logi(msg: String, e: Throwable? = null) = logi(getTag(this), msg, e)
fun Any.logw(msg: String, e: Throwable? = null) = logw(getTag(this), msg, e)
fun Any.loge(msg: String, e: Throwable? = null) = loge(getTag(this), msg, e)
fun Any.logwtf(msg: String, e: Throwable? = null) = logwtf(getTag(this), msg, e)

fun logv(tag: String, msg: String, e: Throwable? = null) = getLogger().v(tag, msg, e)
fun logd(tag: String, msg: String, e: Throwable? = null) = getLogger().d(tag, msg, e)
fun logi(tag: String, msg: String, e: Throwable? = null) = getLogger().i(tag, msg, e)
fun logw(tag: String, msg: String, e: Throwable? = null) = getLogger().w(tag, msg, e)
fun loge(tag: String, msg: String, e: Throwable? = null) = getLogger().e(tag, msg, e)
fun logwtf(tag: String, msg: String, e: Throwable? = null) = getLogger().wtf(tag, msg, e)

/**
 * Every helper goes through this one function, so changing it redirects all logging in this file.
 */
private fun getLogger(): Logger = AndroidLogger.simple
private fun getTag(obj: Any): String = obj.javaClass.simpleName
