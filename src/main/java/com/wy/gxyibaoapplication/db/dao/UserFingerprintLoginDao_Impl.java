/*
 * Reads and writes fingerprint-login records in the user_fingerprint_login table through Room.
 * Each record holds an account, a password, an open flag and a numeric sysID. The constructor
 * prepares an insert-or-replace adapter and an update adapter keyed on sysID. Each adapter is
 * reached both through a blocking method and through a coroutine variant that hands the same work
 * to CoroutinesRoom.execute. Writes run inside a transaction, and reads map every row back by
 * column name. The flag is stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.wy.gxyibaoapplication.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFingerprintLoginDao_Impl implements UserFingerprintLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginUserFingerprint> __insertionAdapterOfLoginUserFingerprint;

  private final EntityDeletionOrUpdateAdapter<LoginUserFingerprint> __updateAdapterOfLoginUserFingerprint;

  public UserFingerprintLoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginUserFingerprint = new EntityInsertionAdapter<LoginUserFingerprint>(__db) {
      @Override
      public String createQuery() {
        // A sysID of 0 is written as NULL through nullif, so a new record is inserted without an
        // explicit key value. A nonzero sysID such as 3 is written as 3, and OR REPLACE swaps out
        // any row that clashes on a unique value.
        return "INSERT OR REPLACE INTO `user_fingerprint_login` (`account`,`password`,`isOpen`,`sysID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserFingerprint value) {
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        final int _tmp;
        // The boolean flag is stored as an integer: true becomes 1, false becomes 0.
        _tmp = value.getOpen() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSysID());
      }
    };
    this.__updateAdapterOfLoginUserFingerprint = new EntityDeletionOrUpdateAdapter<LoginUserFingerprint>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by sysID, so a record whose sysID is absent from the table updates
        // nothing. OR ABORT turns a constraint violation into an exception.
        return "UPDATE OR ABORT `user_fingerprint_login` SET `account` = ?,`password` = ?,`isOpen` = ?,`sysID` = ? WHERE `sysID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserFingerprint value) {
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        final int _tmp;
        _tmp = value.getOpen() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSysID());
        // Slot 5 is the WHERE key, and slot 4 sets sysID to that same value, so the row keeps its
        // key.
        stmt.bindLong(5, value.getSysID());
      }
    };
  }

  @Override
  public long insertUser(final LoginUserFingerprint data) {
    // Throws if this blocking insert is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID of the written row. Success is marked only after the insert, so a
      // failure rolls back in endTransaction.
      long _result = __insertionAdapterOfLoginUserFingerprint.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertUserScope(final LoginUserFingerprint data,
      Continuation<? super Long> $completion) {
    // Passing true tells Room the callable opens a transaction, so the work is dispatched through
    // Room's transaction context rather than run by the caller directly. The Object result is
    // either the Long row ID or Kotlin's suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLoginUserFingerprint.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateUser(final LoginUserFingerprint data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed-row count; this method does not pass it on.
      __updateAdapterOfLoginUserFingerprint.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateUserScope(final LoginUserFingerprint data,
      Continuation<? super Unit> $completion) {
    // Performs the same update as updateUser through CoroutinesRoom.execute, returning
    // Unit.INSTANCE because the Kotlin signature returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLoginUserFingerprint.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<LoginUserFingerprint> queryAll() {
    // Column positions are found by name below, so the table's column order does not matter.
    final String _sql = "SELECT * FROM user_fingerprint_login";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfSysID = CursorUtil.getColumnIndexOrThrow(_cursor, "sysID");
      // The list is sized to the row count; an empty table gives an empty list rather than null.
      final List<LoginUserFingerprint> _result = new ArrayList<LoginUserFingerprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginUserFingerprint _item;
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpen);
        // Any nonzero integer reads as true, so 1 and, say, 2 both give true, and only 0 gives
        // false.
        _tmpOpen = _tmp != 0;
        _item = new LoginUserFingerprint(_tmpAccount,_tmpPassword,_tmpOpen);
        // sysID is not a constructor argument, so it is set from the row after construction.
        _item.setSysID(_cursor.getLong(_cursorIndexOfSysID));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryAllScope(Continuation<? super List<LoginUserFingerprint>> $completion) {
    final String _sql = "SELECT * FROM user_fingerprint_login";
    // The statement is acquired here, outside the callable, and released in the callable's finally
    // block once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute along with the callable. The false argument
    // marks this as a read that opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoginUserFingerprint>>() {
      @Override
      public List<LoginUserFingerprint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfSysID = CursorUtil.getColumnIndexOrThrow(_cursor, "sysID");
          final List<LoginUserFingerprint> _result = new ArrayList<LoginUserFingerprint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoginUserFingerprint _item;
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp != 0;
            _item = new LoginUserFingerprint(_tmpAccount,_tmpPassword,_tmpOpen);
            _item.setSysID(_cursor.getLong(_cursorIndexOfSysID));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No converters need to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
