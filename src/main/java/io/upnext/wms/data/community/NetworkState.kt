/*
 * The three loading states that the data sources post to observers.
 */
package io.upnext.wms.data.community

enum class NetworkState {
    LOADING,
    LOADED,
    ERROR
}
