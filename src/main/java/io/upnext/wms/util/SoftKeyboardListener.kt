/*
 * Callback contract reporting whether the soft keyboard opened or closed.
 */
package io.upnext.wms.util

interface SoftKeyboardListener {
    fun OnSoftKeyboardEvent(isOpen: Boolean)
}
