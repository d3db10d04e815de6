/*
 * Declares one method for showing a picker of several locations.
 */
package io.upnext.wms.ui.main

interface HasMultiLocationPicker {
    fun showMultiLocationPicker();
}
