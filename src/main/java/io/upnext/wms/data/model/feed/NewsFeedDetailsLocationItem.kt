/*
 * Location detail element with place fields and coordinates, all nullable strings, latitude and
 * longitude included.
 */
package io.upnext.wms.data.model.feed

data class NewsFeedDetailsLocationItem(
    val name: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val postcode: String?,
    val region: String?,
    val country: String?,
    val latitude: String?,
    val longitude: String?
) : NewsFeedDetailsItem(NewsFeedElementType.LOCATION)
