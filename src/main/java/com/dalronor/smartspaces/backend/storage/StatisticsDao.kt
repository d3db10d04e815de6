/*
 * Declares the queries for stored opening statistics: add one entry, read the earliest-started
 * entries up to a limit, and delete given entries.
 */
package com.dalronor.smartspaces.backend.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface StatisticsDao {
    @Insert
    fun insert(entry: StatisticsEntry)

    @Query("SELECT * FROM statistics ORDER BY started_at LIMIT :limit")
    fun oldest(limit: Int): List<StatisticsEntry>

    @Delete
    fun delete(entries: List<StatisticsEntry>)
}
