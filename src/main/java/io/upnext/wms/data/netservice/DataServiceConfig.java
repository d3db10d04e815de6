package io.upnext.wms.data.netservice;

/**
 * Timeouts are given in seconds.
 */
public interface DataServiceConfig {

    String getApiDateFormat();
    int getHttpReadTimeoutSeconds();
    int getHttpConnectTimeoutSeconds();

}
