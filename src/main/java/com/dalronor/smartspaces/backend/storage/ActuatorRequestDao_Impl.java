/*
 * Implements ActuatorRequestDao on a RoomDatabase. insert and delete each run in a transaction,
 * through adapters that bind an ActuatorRequest's fields to a prepared statement. oldest runs the
 * ordered, limited query and turns each cursor row back into an ActuatorRequest. Insertion uses
 * INSERT OR REPLACE, so a row with the same request_id is overwritten. Deletion matches on
 * request_id alone.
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
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

/**
 * What Room's annotation processor generates for ActuatorRequestDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActuatorRequestDao_Impl implements ActuatorRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActuatorRequest> __insertionAdapterOfActuatorRequest;

  private final EntityDeletionOrUpdateAdapter<ActuatorRequest> __deletionAdapterOfActuatorRequest;

  // Both adapters are created once per DAO and are reused for every call.
  public ActuatorRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActuatorRequest = new EntityInsertionAdapter<ActuatorRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `actuator_request` (`request_id`,`lock_id`,`gateway_id`,`created_at`,`result`,`detail`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActuatorRequest value) {
        // A null field is bound as SQL NULL. The indices 1 to 6 follow the column order in the
        // INSERT statement.
        if (value.getRequestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestId());
        }
        if (value.getLockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockId());
        }
        if (value.getGatewayId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGatewayId());
        }
        // createdAt is a primitive long, so it needs no null check.
        stmt.bindLong(4, value.getCreatedAt());
        if (value.getResult() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResult());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetail());
        }
      }
    };
    this.__deletionAdapterOfActuatorRequest = new EntityDeletionOrUpdateAdapter<ActuatorRequest>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the objects passed to delete make
        // no difference.
        return "DELETE FROM `actuator_request` WHERE `request_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActuatorRequest value) {
        if (value.getRequestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestId());
        }
      }
    };
  }

  @Override
  public void insert(final ActuatorRequest request) {
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the
    // transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActuatorRequest.insert(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ActuatorRequest> requests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every request in the list is deleted within one transaction. An empty list deletes
      // nothing, and a request_id with no row affects zero rows.
      __deletionAdapterOfActuatorRequest.handleMultiple(requests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActuatorRequest> oldest(final int limit) {
    // The limit is bound as the single parameter. Backend passes UPLOAD_BATCH, or Int.MAX_VALUE to
    // read every row.
    final String _sql = "SELECT * FROM actuator_request ORDER BY created_at LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws.
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_id");
      final int _cursorIndexOfGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "gateway_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      // The list is sized to the cursor's row count before the rows are read.
      final List<ActuatorRequest> _result = new ArrayList<ActuatorRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActuatorRequest _item;
        final String _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final String _tmpLockId = _cursor.getString(_cursorIndexOfLockId);
        final String _tmpGatewayId = _cursor.getString(_cursorIndexOfGatewayId);
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpResult = _cursor.getString(_cursorIndexOfResult);
        final String _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item = new ActuatorRequest(_tmpRequestId,_tmpLockId,_tmpGatewayId,_tmpCreatedAt,_tmpResult,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
