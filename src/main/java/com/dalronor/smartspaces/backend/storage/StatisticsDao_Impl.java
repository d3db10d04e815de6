/*
 * Implements StatisticsDao on the database passed in, which is the only state it shares. insert
 * and delete run through adapters built once in the constructor, each inside its own transaction.
 * oldest runs a pooled query and maps every row back into a StatisticsEntry. Entries read with
 * oldest can go straight to delete, which matches rows by id alone.
 */
package com.dalronor.smartspaces.backend.storage;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

/**
 * What Room's annotation processor generates for StatisticsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatisticsEntry> __insertionAdapterOfStatisticsEntry;

  private final EntityDeletionOrUpdateAdapter<StatisticsEntry> __deletionAdapterOfStatisticsEntry;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsEntry = new EntityInsertionAdapter<StatisticsEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT assigns one. An entry with
        // the default id 0 gets a new id larger than any used before, while an entry with id 7 is
        // stored as 7. OR ABORT makes a second row with an existing id fail instead of replacing
        // it.
        return "INSERT OR ABORT INTO `statistics` (`id`,`lock_id`,`channel`,`started_at`,`scan_ms`,`connect_ms`,`total_ms`,`rssi`,`result`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsEntry value) {
        stmt.bindLong(1, value.getId());
        // The column is NOT NULL, so the null branch makes SQLite reject the insert and the
        // transaction roll back.
        if (value.getLockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockId());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannel());
        }
        stmt.bindLong(4, value.getStartedAt());
        // Absent timings and rssi bind NULL, which their nullable columns accept.
        if (value.getScanMillis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScanMillis());
        }
        if (value.getConnectMillis() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getConnectMillis());
        }
        stmt.bindLong(7, value.getTotalMillis());
        if (value.getRssi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRssi());
        }
        if (value.getResult() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResult());
        }
      }
    };
    // Rows are matched by id only; the other fields are ignored, and an id with no row deletes
    // nothing.
    this.__deletionAdapterOfStatisticsEntry = new EntityDeletionOrUpdateAdapter<StatisticsEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `statistics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final StatisticsEntry entry) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatisticsEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StatisticsEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entry under one transaction, so a failure leaves every row in
      // place. An empty list deletes nothing and commits.
      __deletionAdapterOfStatisticsEntry.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StatisticsEntry> oldest(final int limit) {
    final String _sql = "SELECT * FROM statistics ORDER BY started_at LIMIT ?";
    // The statement comes from Room's shared pool and is returned by release in the finally block,
    // even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Under SQLite's rules, a limit of 0 yields an empty list and a negative limit removes the
    // bound.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name; a missing column throws rather than reading the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
      final int _cursorIndexOfScanMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_ms");
      final int _cursorIndexOfConnectMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "connect_ms");
      final int _cursorIndexOfTotalMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ms");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      // Rows arrive in ascending started_at order. With rows started at 300, 100 and 200 and a
      // limit of 2, the list holds the entries from 100 and 200. Rows with equal started_at have
      // no set order.
      final List<StatisticsEntry> _result = new ArrayList<StatisticsEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsEntry _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLockId = _cursor.getString(_cursorIndexOfLockId);
        final String _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final long _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
        // isNull is tested first so that an absent timing or rssi comes back as null rather than
        // as a number.
        final Long _tmpScanMillis = _cursor.isNull(_cursorIndexOfScanMillis) ? null : _cursor.getLong(_cursorIndexOfScanMillis);
        final Long _tmpConnectMillis = _cursor.isNull(_cursorIndexOfConnectMillis) ? null : _cursor.getLong(_cursorIndexOfConnectMillis);
        final long _tmpTotalMillis = _cursor.getLong(_cursorIndexOfTotalMillis);
        final Integer _tmpRssi = _cursor.isNull(_cursorIndexOfRssi) ? null : _cursor.getInt(_cursorIndexOfRssi);
        final String _tmpResult = _cursor.getString(_cursorIndexOfResult);
        _item = new StatisticsEntry(_tmpId,_tmpLockId,_tmpChannel,_tmpStartedAt,_tmpScanMillis,_tmpConnectMillis,_tmpTotalMillis,_tmpRssi,_tmpResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
