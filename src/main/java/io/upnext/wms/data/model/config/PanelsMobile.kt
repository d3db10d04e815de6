/*
 * Gson fills one nullable Panel per mobile feature from its snake_case JSON key and leaves absent
 * keys null. Each isXEnabled call passes its panel to isPanelEnabled, so a feature counts as on
 * only when its panel exists and its enabled flag is true.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * The properties are mutable and default to null, so Gson can create an instance and then set only
 * the keys present in the JSON.
 */
class PanelsMobile {

    @SerializedName("booking")
    var booking: Panel? = null

    @SerializedName("cafe")
    var cafe: Panel? = null

    @SerializedName("support")
    var support: Panel? = null

    @SerializedName("news_feed")
    var newsFeed: Panel? = null

    @SerializedName("events")
    var events: Panel? = null

    @SerializedName("prototyping")
    var prototyping: Panel? = null

    @SerializedName("community")
    var community: Panel? = null

    @SerializedName("user_settings")
    var userSettings: Panel? = null

    @SerializedName("faq")
    var faq: Panel? = null

    @SerializedName("refer_a_friend")
    var referAFriend: Panel? = null

    @SerializedName("marketplace")
    var marketplace: Panel? = null

    @SerializedName("access_control")
    var accessControl: Panel? = null

    fun isBookingEnabled() = isPanelEnabled(booking)

    fun isCafeEnabled() = isPanelEnabled(cafe)

    fun isSupportEnabled() = isPanelEnabled(support)

    fun isNewsFeedEnabled() = isPanelEnabled(newsFeed)

    fun isEventsEnabled() = isPanelEnabled(events)

    fun isPrototypingEnabled() = isPanelEnabled(prototyping)

    fun isCommunityEnabled() = isPanelEnabled(community)

    fun isUserSettingsEnabled() = isPanelEnabled(userSettings)

    fun isFaqEnabled() = isPanelEnabled(faq)

    fun isReferAFriendEnabled() = isPanelEnabled(referAFriend)

    fun isMarketplaceEnabled() = isPanelEnabled(marketplace)

    fun isAccessControlEnabled() = isPanelEnabled(accessControl)

    /**
     * A missing panel counts as disabled rather than failing: JSON with no "cafe" key leaves cafe
     * null, so isCafeEnabled returns false.
     */
    private fun isPanelEnabled(panel: Panel?): Boolean {
        return panel != null && panel.enabled
    }
}
