package com.dalronor.smartspaces.backend.model

import com.google.gson.annotations.SerializedName

/**
 * This phone as registered with the backend; the id goes in the x-mobile-device-uid header and
 * blueIdIdentifier binds the phone in the BlueID system. Stored as JSON.
 */
data class UserDevice(
    @SerializedName("id") val id: String?,
    @SerializedName("blue_id_identifier") val blueIdIdentifier: String?
)
