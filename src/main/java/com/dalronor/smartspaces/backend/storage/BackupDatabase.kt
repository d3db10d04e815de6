/*
 * Declares the Room database that keeps queued actuator requests and opening statistics and hands
 * out one DAO for each table. A version 1 file is upgraded by MIGRATION_1_2, which only adds the
 * statistics table.
 */
package com.dalronor.smartspaces.backend.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * What must survive until the backend has it: actuator requests and opening statistics.
 * Version 1 held the actuator requests only.
 */
@Database(entities = [ActuatorRequest::class, StatisticsEntry::class], version = 2, exportSchema = false)
abstract class BackupDatabase : RoomDatabase() {
    abstract fun actuatorRequestDao(): ActuatorRequestDao

    abstract fun userDeviceStatisticsDao(): StatisticsDao

    companion object {
        /**
         * This text must match the statistics table that BackupDatabase_Impl creates and
         * validates, or an upgraded file fails the schema check when it opens.
         */
        internal const val CREATE_STATISTICS = "CREATE TABLE IF NOT EXISTS `statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`lock_id` TEXT NOT NULL, `channel` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `scan_ms` INTEGER, " +
            "`connect_ms` INTEGER, `total_ms` INTEGER NOT NULL, `rssi` INTEGER, `result` TEXT NOT NULL)"

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(CREATE_STATISTICS)
            }
        }
    }
}
