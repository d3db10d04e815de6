/*
 * Backs BackupDatabase with the Room plumbing that opens the SQLite file. createOpenHelper wires a
 * RoomOpenHelper delegate that creates both tables on a fresh file, lets Room check both against
 * their expected columns, and on open hands the connection to the tracker that
 * createInvalidationTracker builds. clearAllTables empties both tables. The two DAO getters each
 * build their implementation lazily, once per database object, and share this database with it.
 */
package com.dalronor.smartspaces.backend.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room's annotation processor generates for BackupDatabase (the build runs no annotation
 * processor, so it is kept as source).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupDatabase_Impl extends BackupDatabase {
  // Null until actuatorRequestDao first runs. It is volatile so that a thread taking the unlocked
  // path in the getter sees a fully built instance.
  private volatile ActuatorRequestDao _actuatorRequestDao;

  private volatile StatisticsDao _statisticsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 must equal the @Database version. The two hash arguments after the
    // delegate are what Room compares with the identity_hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and nullability here are exactly what onValidateSchema later demands.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actuator_request` (`request_id` TEXT NOT NULL, `lock_id` TEXT NOT NULL, `gateway_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `result` TEXT NOT NULL, `detail` TEXT, PRIMARY KEY(`request_id`))");
        // Same text as CREATE_STATISTICS, so a fresh version 2 file and one upgraded by
        // MIGRATION_1_2 end up with identical statistics tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lock_id` TEXT NOT NULL, `channel` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `scan_ms` INTEGER, `connect_ms` INTEGER, `total_ms` INTEGER NOT NULL, `rssi` INTEGER, `result` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single hash row, however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9b115a852e3d1794e4561db17e7ac99')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `actuator_request`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics`");
        // Callbacks hear of the wipe after both tables are gone, so queued requests and statistics
        // are already lost by then.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before the callbacks run, so they
        // already see an attached database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's real shape, read from the file, with the expected one and reports
      // the first table that differs. Room refuses to open the database on a false result.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsActuatorRequest = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not null, position in the primary key (1 for the
        // key, 0 otherwise) and no default. For example, detail is TEXT, nullable and outside the
        // key.
        _columnsActuatorRequest.put("request_id", new TableInfo.Column("request_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuatorRequest.put("lock_id", new TableInfo.Column("lock_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuatorRequest.put("gateway_id", new TableInfo.Column("gateway_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuatorRequest.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuatorRequest.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuatorRequest.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActuatorRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActuatorRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActuatorRequest = new TableInfo("actuator_request", _columnsActuatorRequest, _foreignKeysActuatorRequest, _indicesActuatorRequest);
        // TableInfo.read inspects the live table, so an extra, missing or retyped column makes the
        // equals below fail.
        final TableInfo _existingActuatorRequest = TableInfo.read(_db, "actuator_request");
        if (! _infoActuatorRequest.equals(_existingActuatorRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "actuator_request(com.dalronor.smartspaces.backend.storage.ActuatorRequest).\n"
                  + " Expected:\n" + _infoActuatorRequest + "\n"
                  + " Found:\n" + _existingActuatorRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsStatistics = new HashMap<String, TableInfo.Column>(9);
        // id is the single-column key. scan_ms, connect_ms and rssi are the only nullable columns,
        // matching the three optional fields of StatisticsEntry.
        _columnsStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("lock_id", new TableInfo.Column("lock_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("scan_ms", new TableInfo.Column("scan_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("connect_ms", new TableInfo.Column("connect_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("total_ms", new TableInfo.Column("total_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("rssi", new TableInfo.Column("rssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatistics = new TableInfo("statistics", _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
        final TableInfo _existingStatistics = TableInfo.read(_db, "statistics");
        if (! _infoStatistics.equals(_existingStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics(com.dalronor.smartspaces.backend.storage.StatisticsEntry).\n"
                  + " Expected:\n" + _infoStatistics + "\n"
                  + " Found:\n" + _existingStatistics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9b115a852e3d1794e4561db17e7ac99", "f9b115a852e3d1794e4561db17e7ac99");
    // configuration.name names the file, and the callback above drives create, upgrade and open
    // for it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whoever builds the database chooses the SQLite
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so observers hear of changes to the two named tables
    // only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "actuator_request","statistics");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if the second fails the first table keeps its rows
      // too.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `actuator_request`");
      _db.execSQL("DELETE FROM `statistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failed delete. A full checkpoint moves the write-ahead log
      // into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so the file is not compacted while a caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ActuatorRequestDao actuatorRequestDao() {
    // Returns without locking once the instance exists. The second null check under the lock stops
    // two threads from each creating one.
    if (_actuatorRequestDao != null) {
      return _actuatorRequestDao;
    } else {
      synchronized(this) {
        if(_actuatorRequestDao == null) {
          _actuatorRequestDao = new ActuatorRequestDao_Impl(this);
        }
        return _actuatorRequestDao;
      }
    }
  }

  @Override
  public StatisticsDao userDeviceStatisticsDao() {
    // Same double-checked creation as actuatorRequestDao, locking on the same database object.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }
}
