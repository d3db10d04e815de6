/*
 * Nullable list of featured works read from the "featured_works" JSON key.
 */
package io.upnext.wms.data.model.company

import com.google.gson.annotations.SerializedName

data class FeaturedWorksResponse(@SerializedName("featured_works") val featuredWorks: List<FeaturedWork>?)
