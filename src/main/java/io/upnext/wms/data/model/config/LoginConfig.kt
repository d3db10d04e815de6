/*
 * Carries the login setting read from the "request_invite_url" key, nullable.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

class LoginConfig(
    @SerializedName("request_invite_url")
    val requestInviteUrl: String?
)
