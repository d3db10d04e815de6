/*
 * String form field checked by nonEmpty, with an empty default value.
 */
package io.upnext.wms.util

class FormDataNonEmpty : FormLiveData<String>(FormLiveData<String>::nonEmpty, "")
