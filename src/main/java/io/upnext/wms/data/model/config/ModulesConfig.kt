/*
 * Groups the per-module configuration objects Gson reads from one JSON object, with one property
 * per module key.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so a missing key such as "payments" leaves that module's config null;
 * "cafe" maps to cafeConfigResponse.
 */
class ModulesConfig(
    @SerializedName("dashboard")
    val dashboard: DashboardConfig?,
    @SerializedName("booking")
    val booking: BookingConfig?,
    @SerializedName("cafe")
    val cafeConfigResponse: CafeConfigResponse?,
    @SerializedName("multilocation")
    val multilocation: MultilocationConfig?,
    @SerializedName("community")
    val community: CommunityConfig?,
    @SerializedName("payments")
    val paymentsConfig: PaymentsConfig?,
    @SerializedName("access_control")
    val accessControl: AccessControlConfig?
)
