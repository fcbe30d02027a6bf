/*
 * Stores and reads per-service menu layouts in the more_serve_position table through Room. Each
 * row is one EditMenuPosition with a service name, a city ID, an enum list kept as one string, and
 * a numeric sysID. The constructor builds three reusable statements against the given database: an
 * insert-or-replace adapter, an update adapter keyed on sysID, and a shared update that matches on
 * service name and city. Each write runs in its own transaction. Both queries turn rows back into
 * objects by decoding the enumList column with the same converter that encoded it.
 */
package com.wy.gxyibaoapplication.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wy.gxyibaoapplication.bean.EditMenuPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoreServeDao_Impl implements MoreServeDao {
  // Database that every statement here runs against; each write begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditMenuPosition> __insertionAdapterOfEditMenuPosition;

  private final EntityDeletionOrUpdateAdapter<EditMenuPosition> __updateAdapterOfEditMenuPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByServeName;

  // One converter instance is shared by both write adapters and both queries, so enumList text
  // written by one is read back by the same rules.
  private final YiBaoMenuEnumConverter __yiBaoMenuEnumConverter = new YiBaoMenuEnumConverter();

  public MoreServeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditMenuPosition = new EntityInsertionAdapter<EditMenuPosition>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sysID of 0 into NULL, so an entity whose sysID is still 0 is
        // inserted without an explicit key value. Any other sysID, say 7, is written as 7, and OR
        // REPLACE then replaces a row already holding a clashing unique value instead of failing.
        return "INSERT OR REPLACE INTO `more_serve_position` (`serveName`,`cityID`,`enumList`,`sysID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditMenuPosition value) {
        if (value.getServeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServeName());
        }
        if (value.getCityID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityID());
        }
        // The list is flattened to text by the converter; a null result from it is stored as SQL
        // NULL rather than as a string.
        final String _tmp;
        _tmp = __yiBaoMenuEnumConverter.enumListToString(value.getEnumList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // bindLong takes the primitive sysID, so there is no null branch here; the value 0 is the
        // case nullif handles.
        stmt.bindLong(4, value.getSysID());
      }
    };
    this.__updateAdapterOfEditMenuPosition = new EntityDeletionOrUpdateAdapter<EditMenuPosition>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on sysID, so an entity whose sysID is not in the table changes nothing.
        // OR ABORT makes a constraint violation throw, which leaves the caller's transaction to
        // roll back.
        return "UPDATE OR ABORT `more_serve_position` SET `serveName` = ?,`cityID` = ?,`enumList` = ?,`sysID` = ? WHERE `sysID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditMenuPosition value) {
        if (value.getServeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServeName());
        }
        if (value.getCityID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityID());
        }
        final String _tmp;
        _tmp = __yiBaoMenuEnumConverter.enumListToString(value.getEnumList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Slot 4 rewrites sysID with the same value that slot 5 matches on, so the key of the
        // updated row stays the same.
        stmt.bindLong(4, value.getSysID());
        stmt.bindLong(5, value.getSysID());
      }
    };
    this.__preparedStmtOfUpdateByServeName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The service name and city pair select the rows. Because SQL's = never matches NULL, a
        // null serveName or cityID updates no row.
        final String _query = "update  more_serve_position set enumList = ? where serveName =  ? AND cityID=?";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EditMenuPosition data) {
    // Throws if this blocking call is made from inside a suspending Room transaction, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the written row. The transaction is marked successful only
      // after the insert returns, so an exception leaves endTransaction to roll it back.
      long _result = __insertionAdapterOfEditMenuPosition.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final EditMenuPosition data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; this method does not pass that count on.
      __updateAdapterOfEditMenuPosition.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByServeName(final String serveName, final String cityID, final String enumList) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and given back in the finally block below,
    // after the transaction ends, so the next call can reuse it even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByServeName.acquire();
    // Bind order follows the SQL, not the parameter list: enumList fills slot 1, serveName slot 2
    // and cityID slot 3.
    if (enumList == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, enumList);
    }
    if (serveName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, serveName);
    }
    if (cityID == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, cityID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByServeName.release(_stmt);
    }
  }

  @Override
  public List<EditMenuPosition> queryAll() {
    // SELECT * returns every column, so positions are looked up by name below rather than assumed.
    final String _sql = "SELECT * FROM more_serve_position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing, before any row is read.
      final int _cursorIndexOfServeName = CursorUtil.getColumnIndexOrThrow(_cursor, "serveName");
      final int _cursorIndexOfCityID = CursorUtil.getColumnIndexOrThrow(_cursor, "cityID");
      final int _cursorIndexOfEnumList = CursorUtil.getColumnIndexOrThrow(_cursor, "enumList");
      final int _cursorIndexOfSysID = CursorUtil.getColumnIndexOrThrow(_cursor, "sysID");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<EditMenuPosition> _result = new ArrayList<EditMenuPosition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditMenuPosition _item;
        final String _tmpServeName;
        if (_cursor.isNull(_cursorIndexOfServeName)) {
          _tmpServeName = null;
        } else {
          _tmpServeName = _cursor.getString(_cursorIndexOfServeName);
        }
        final String _tmpCityID;
        if (_cursor.isNull(_cursorIndexOfCityID)) {
          _tmpCityID = null;
        } else {
          _tmpCityID = _cursor.getString(_cursorIndexOfCityID);
        }
        final String _tmpEnumList;
        if (_cursor.isNull(_cursorIndexOfEnumList)) {
          _tmpEnumList = null;
        } else {
          _tmpEnumList = _cursor.getString(_cursorIndexOfEnumList);
        }
        final ArrayList<String> _tmpEnumList1;
        // Decodes the stored text back to a list; a NULL column reaches the converter as null.
        _tmpEnumList1 = __yiBaoMenuEnumConverter.stringToEnumList(_tmpEnumList);
        _item = new EditMenuPosition(_tmpServeName,_tmpCityID,_tmpEnumList1);
        // sysID is not a constructor argument, so it is set from the row after the object is
        // built.
        _item.setSysID(_cursor.getLong(_cursorIndexOfSysID));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query statement released even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EditMenuPosition> queryMenuByName(final String serveName, final String cityID) {
    // A null serveName or cityID binds NULL, and since = never matches NULL, the result is then an
    // empty list.
    final String _sql = "SELECT * FROM more_serve_position WHERE serveName=? AND cityID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serveName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serveName);
    }
    _argIndex = 2;
    if (cityID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServeName = CursorUtil.getColumnIndexOrThrow(_cursor, "serveName");
      final int _cursorIndexOfCityID = CursorUtil.getColumnIndexOrThrow(_cursor, "cityID");
      final int _cursorIndexOfEnumList = CursorUtil.getColumnIndexOrThrow(_cursor, "enumList");
      final int _cursorIndexOfSysID = CursorUtil.getColumnIndexOrThrow(_cursor, "sysID");
      final List<EditMenuPosition> _result = new ArrayList<EditMenuPosition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditMenuPosition _item;
        final String _tmpServeName;
        if (_cursor.isNull(_cursorIndexOfServeName)) {
          _tmpServeName = null;
        } else {
          _tmpServeName = _cursor.getString(_cursorIndexOfServeName);
        }
        final String _tmpCityID;
        if (_cursor.isNull(_cursorIndexOfCityID)) {
          _tmpCityID = null;
        } else {
          _tmpCityID = _cursor.getString(_cursorIndexOfCityID);
        }
        final String _tmpEnumList;
        if (_cursor.isNull(_cursorIndexOfEnumList)) {
          _tmpEnumList = null;
        } else {
          _tmpEnumList = _cursor.getString(_cursorIndexOfEnumList);
        }
        final ArrayList<String> _tmpEnumList1;
        _tmpEnumList1 = __yiBaoMenuEnumConverter.stringToEnumList(_tmpEnumList);
        _item = new EditMenuPosition(_tmpServeName,_tmpCityID,_tmpEnumList1);
        _item.setSysID(_cursor.getLong(_cursorIndexOfSysID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters to be supplied from outside; the enum converter is created by this class
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
