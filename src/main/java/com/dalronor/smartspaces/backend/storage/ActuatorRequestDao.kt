/*
 * Room access to the opening results waiting for upload. A request_id seen again replaces the
 * stored row, and oldest returns rows by created_at, up to the limit.
 */
package com.dalronor.smartspaces.backend.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActuatorRequestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(request: ActuatorRequest)

    @Query("SELECT * FROM actuator_request ORDER BY created_at LIMIT :limit")
    fun oldest(limit: Int): List<ActuatorRequest>

    @Delete
    fun delete(requests: List<ActuatorRequest>)
}
