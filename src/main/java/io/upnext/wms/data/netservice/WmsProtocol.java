/*
 * Holds HTTP status 422 to compare with WmsException.getHttpCode(); fromHttpCode classes it as
 * BUSINESS.
 */
package io.upnext.wms.data.netservice;

public class WmsProtocol {

    public static final int CODE_EMAIL_NOT_FOUND = 422;

}
