package com.dalronor.smartspaces.backend.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An opening request handed to a gateway, kept until the backend has received it (the gateway
 * may be offline, the phone too). result is APPROVED, DENIED or FAILED.
 */
@Entity(tableName = "actuator_request")
data class ActuatorRequest(
    @PrimaryKey @ColumnInfo(name = "request_id") @SerializedName("request_id") val requestId: String,
    @ColumnInfo(name = "lock_id") @SerializedName("lock_id") val lockId: String,
    @ColumnInfo(name = "gateway_id") @SerializedName("gateway_id") val gatewayId: String,
    @ColumnInfo(name = "created_at") @SerializedName("created_at") val createdAt: Long,
    @ColumnInfo(name = "result") @SerializedName("result") val result: String,
    @ColumnInfo(name = "detail") @SerializedName("detail") val detail: String?
)
