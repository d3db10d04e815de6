/*
 * Supplies the API date pattern and the HTTP read and connect timeouts in seconds.
 */
package io.upnext.wms.data.netservice

interface DataServiceConfig {

    val apiDateFormat: String
    val httpReadTimeoutSeconds: Int
    val httpConnectTimeoutSeconds: Int

}
