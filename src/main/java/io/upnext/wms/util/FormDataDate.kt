/*
 * Calendar form field checked by validDate, defaulting to the Calendar created at construction.
 */
package io.upnext.wms.util

import java.util.Calendar

class FormDataDate : FormLiveData<Calendar>(FormLiveData<Calendar>::validDate, Calendar.getInstance())
