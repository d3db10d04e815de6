/*
 * String form field checked by isEmail, with an empty default value.
 */
package io.upnext.wms.util

class FormDataEmail : FormLiveData<String>(FormLiveData<String>::isEmail, "")
