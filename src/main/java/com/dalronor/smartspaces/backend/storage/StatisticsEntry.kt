package com.dalronor.smartspaces.backend.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Timings of one opening, kept until uploaded. Durations are ms, null when the step was not
 * reached; result is APPROVED, DENIED, FAILED or CANCELLED.
 */
@Entity(tableName = "statistics")
data class StatisticsEntry(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @Transient val id: Long = 0,
    @ColumnInfo(name = "lock_id") @SerializedName("lock_id") val lockId: String,
    @ColumnInfo(name = "channel") @SerializedName("channel") val channel: String,
    @ColumnInfo(name = "started_at") @SerializedName("started_at") val startedAt: Long,
    @ColumnInfo(name = "scan_ms") @SerializedName("scan_ms") val scanMillis: Long?,
    @ColumnInfo(name = "connect_ms") @SerializedName("connect_ms") val connectMillis: Long?,
    @ColumnInfo(name = "total_ms") @SerializedName("total_ms") val totalMillis: Long,
    @ColumnInfo(name = "rssi") @SerializedName("rssi") val rssi: Int?,
    @ColumnInfo(name = "result") @SerializedName("result") val result: String
)
